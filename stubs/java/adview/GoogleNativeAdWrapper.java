// Stand-in for the YK ad SDK (not served): builds the view of an AdMob native ad (empty, sized to the ad's aspect).
package adview;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.yk.e.util.ScreenUtil;

public final class GoogleNativeAdWrapper {
    public View view;

    public GoogleNativeAdWrapper(Activity activity, NativeAd ad) {
    }

    public void configure(Activity activity, int adWidth, int adHeight, int width, int height) {
        view = ScreenUtil.wrap(activity, null, adWidth, adHeight, width, height);
    }
}
