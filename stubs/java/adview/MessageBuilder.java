// Stand-in for the YK ad SDK (not served): builds the view of a Bigo native ad (empty, sized to the ad's aspect).
package adview;

import android.app.Activity;
import android.view.View;

import com.yk.e.util.ScreenUtil;

import sg.bigo.ads.api.NativeAd;

public final class MessageBuilder {
    public View view;

    public MessageBuilder(Activity activity, NativeAd ad) {
    }

    public void configure(Activity activity, int adWidth, int adHeight, int width, int height) {
        view = ScreenUtil.wrap(activity, null, adWidth, adHeight, width, height);
    }
}
