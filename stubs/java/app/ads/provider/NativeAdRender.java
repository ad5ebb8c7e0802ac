// Stand-in for the YK ad SDK (not served): the rendered native ad view.
package app.ads.provider;

import android.view.View;

public final class NativeAdRender {
    public static final class AdLoadResult {
        public View adView;
    }
}
