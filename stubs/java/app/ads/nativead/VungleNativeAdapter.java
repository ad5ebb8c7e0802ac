// Stand-in for the YK ad SDK (not served): the Vungle feed adapter's state that its init callback uses.
package app.ads.nativead;

import com.vungle.ads.NativeAdListener;
import com.yk.e.util.AdLog;

public final class VungleNativeAdapter {
    public String posId = "";
    public NativeAdListener adListener;

    public void reportError(String msg) {
        AdLog.e("vungle feed: " + msg);
    }
}
