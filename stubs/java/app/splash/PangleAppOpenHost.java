// Stand-in for the YK ad SDK (not served): the Pangle app-open adapter's state that its init callback uses.
package app.splash;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.yk.e.util.AdLog;

public final class PangleAppOpenHost {
    public int timeout;
    public String placementId = "";
    public PAGAppOpenAdLoadListener loadListener;

    public void onAdError(String msg) {
        AdLog.e("pangle app-open: " + msg);
    }
}
