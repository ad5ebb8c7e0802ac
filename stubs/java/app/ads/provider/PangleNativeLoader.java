// Stand-in for the YK ad SDK (not served): the Pangle pause-interstitial adapter's state that its init callback uses.
package app.ads.provider;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.yk.e.util.AdLog;

public final class PangleNativeLoader {
    public ActivityTracker activityTracker = activity -> { };
    public String slotId = "";
    public PAGNativeAdLoadListener loadListener;

    public void reportError(String msg) {
        AdLog.e("pangle pause-interstitial: " + msg);
    }

    public interface ActivityTracker {
        void attach(Activity activity);
    }
}
