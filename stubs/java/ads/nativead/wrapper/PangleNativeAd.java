// Stand-in for the YK ad SDK (not served): the Pangle text-feed adapter's state that its callbacks use.
package ads.nativead.wrapper;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.yk.e.util.AdLog;

public final class PangleNativeAd {
    public ActivityHelper activityHelper = activity -> { };
    public String placementId = "";
    public PAGNativeAdLoadListener loadListener;

    public void notifyLoadError(String msg) {
        AdLog.e("pangle native: " + msg);
    }

    public interface ActivityHelper {
        void bindActivity(Activity activity);
    }
}
