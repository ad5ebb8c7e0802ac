// Stand-in for the YK ad SDK (not served): a loaded ad.
package load;

import android.view.View;

public final class LoadedAd {
    public View adView;
}
