// Stand-in for the YK ad SDK (not served): the Vungle text-feed adapter's state that its init callback uses.
package ads.nativead.wrapper;

import com.vungle.ads.NativeAdListener;
import com.yk.e.util.AdLog;

public final class UnityInitCallback {
    public String placementId = "";
    public NativeAdListener listener;

    public void reportFailure(String msg) {
        AdLog.e("vungle native: " + msg);
    }
}
