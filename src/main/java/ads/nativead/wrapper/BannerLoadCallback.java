/*
 * Builds and starts a Mintegral native advanced ad once an IComCallback reports success; failure
 * forwards code and message to the MintegralNativeAd.
 */
package ads.nativead.wrapper;

import android.app.Activity;

import com.mbridge.msdk.out.MBMultiStateEnum;
import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.yk.e.inf.IComCallback;
import com.yk.e.util.IDUtil;

public final class BannerLoadCallback implements IComCallback {
    public final MintegralNativeAd loader;
    public final Activity activity;

    public BannerLoadCallback(MintegralNativeAd loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public final void onFailed(int code, String message) {
        this.loader.reportFailure(code + ", " + message);
    }

    @Override
    public final void onSuccess() {
        // Height in pixels comes from the dp_135 dimension resource, so it scales with screen
        // density.
        int height = this.activity.getResources().getDimensionPixelOffset(IDUtil.getDimen(this.activity, "dp_135"));
        MintegralNativeAd.adjustExpressSize(this.loader, height);
        this.loader.handler = new MBNativeAdvancedHandler(this.activity, this.loader.placementId, this.loader.unitId);
        // Width is 1.28 times the height, truncated to int; a 135 px height gives 172 px width.
        this.loader.handler.setNativeViewSize((int) (height * 1.28), height);
        this.loader.handler.setCloseButtonState(MBMultiStateEnum.negative);
        this.loader.handler.setPlayMuteState(1);
        this.loader.handler.autoLoopPlay(3);
        // The listener is attached before load() so the loader receives this load's results.
        this.loader.handler.setAdListener(this.loader.listener);
        this.loader.handler.load();
    }
}
