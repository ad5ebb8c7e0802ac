// Stand-in for the YK ad SDK (not served): the Pangle native banner adapter's state that its callbacks use.
package Ilil;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.yk.e.util.AdLog;

public final class PangleNativeController {
    public Initializer initializer = activity -> { };
    public String slotId = "";
    public PAGNativeAdLoadListener listener;

    public void onLoadError(String msg) {
        AdLog.e("pangle native: " + msg);
    }

    public interface Initializer {
        void init(Activity activity);
    }
}
