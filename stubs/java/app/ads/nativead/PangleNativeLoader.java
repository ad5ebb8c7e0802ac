// Stand-in for the YK ad SDK (not served): the Pangle feed adapter's state that its init callback uses.
package app.ads.nativead;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.yk.e.util.AdLog;

public final class PangleNativeLoader {
    public ActivityBinder callback = activity -> { };
    public String placementId = "";
    public PAGNativeAdLoadListener listener;

    public void notifyLoadError(String msg) {
        AdLog.e("pangle feed: " + msg);
    }

    public interface ActivityBinder {
        void bindActivity(Activity activity);
    }
}
