/*
 * When the IComCallback signals success, creates an MBridge splash handler for the owner's
 * placement and unit ids and stores it on the owner. It then sets zoom-out, the load timeout,
 * listeners and orientation before starting preLoad. A failure is reported with its code and
 * message joined.
 */
package app.splash;

import android.app.Activity;

import com.mbridge.msdk.out.MBSplashHandler;
import com.mbridge.msdk.out.ZoomOutTypeEnum;
import com.yk.e.inf.IComCallback;

import util.AdAppUtils;

public final class MbSplashLoadCallback implements IComCallback {
    public final Activity activity;
    public final MbSplashAdapter owner;

    public MbSplashLoadCallback(MbSplashAdapter owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        owner.splashHandler = new MBSplashHandler(owner.placementId, owner.unitId);
        owner.splashHandler.setSupportZoomOut(true);
        owner.splashHandler.createZoomOutByType(ZoomOutTypeEnum.BigView);
        owner.splashHandler.setLoadTimeOut(owner.timeoutMillis);
        // Both listeners are set before preLoad, so load and show results from this handler reach
        // the owner.
        owner.splashHandler.setSplashLoadListener(owner.loadListener);
        owner.splashHandler.setSplashShowListener(owner.showListener);

        boolean isLandscape = AdAppUtils.isLandscape(activity);
        // 2 = landscape, 1 = portrait
        owner.splashHandler.setOrientation(isLandscape ? 2 : 1);
        owner.splashHandler.preLoad();
    }

    @Override
    public void onFailed(int code, String msg) {
        owner.reportError(code + ", " + msg);
    }
}
