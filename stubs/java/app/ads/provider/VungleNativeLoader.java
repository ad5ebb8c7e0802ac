// Stand-in for the YK ad SDK (not served): the Vungle pause-interstitial adapter's state that its init callback uses.
package app.ads.provider;

import com.vungle.ads.NativeAdListener;
import com.yk.e.util.AdLog;

public final class VungleNativeLoader {
    public String unitId = "";
    public NativeAdListener adListener;

    public void reportError(String msg) {
        AdLog.e("vungle pause-interstitial: " + msg);
    }
}
