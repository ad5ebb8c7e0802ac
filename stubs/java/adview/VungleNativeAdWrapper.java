// Stand-in for the YK ad SDK (not served): builds the view of a Vungle native ad (empty, sized to the ad's aspect).
package adview;

import android.app.Activity;
import android.view.View;

import com.vungle.ads.NativeAd;
import com.yk.e.util.ScreenUtil;

public final class VungleNativeAdWrapper {
    public final View view;

    public VungleNativeAdWrapper(Activity activity, NativeAd ad, int adWidth, int adHeight, int width, int height) {
        view = ScreenUtil.wrap(activity, null, adWidth, adHeight, width, height);
    }
}
