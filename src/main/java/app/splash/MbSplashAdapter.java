/*
 * Splash-ad adapter that takes its IDs from the request config, starts SDK initialization and
 * later shows the ad inside the given container. load stores the activity, callback and container,
 * copies four config fields, starts initialization with MbSplashLoadCallback and registers a
 * fragment lifecycle listener; an exception from either step is logged and reported as an ad
 * error. The load and show listeners forward SDK events to the stored callback. The static
 * accessors expose fields to helper callbacks, including splashHandler, which show dereferences
 * and so must be set beforehand.
 */
package app.splash;

import android.app.Activity;
import android.view.ViewGroup;

import ad.cache.AdHelper;
import loader.SplashLoader;

import com.mbridge.msdk.out.MBSplashHandler;
import com.mbridge.msdk.out.MBSplashLoadListener;
import com.mbridge.msdk.out.MBSplashShowListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.yk.e.BigoAdState;
import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.callBack.MainSplashAdCallBack;
import com.yk.e.util.AdLog;
import com.yk.e.util.Constant;

public final class MbSplashAdapter extends BaseSplashAdapter {
    public Activity activity;

    public MainSplashAdCallBack callback;
    public ViewGroup container;
    public MBSplashHandler splashHandler;
    public int timeout = 10;//超时时间
    public String appKey = "";
    public String appId = "";
    public String placementId = "";
    public String unitId = "";

    @Override
    public final void load(Activity activity, ViewGroup viewContainer, SplashLoader.SplashCallback callback) {
        this.activity = activity;
        // The SplashLoader callback is kept as a MainSplashAdCallBack, which the listeners below
        // use for load, show, click and close events.
        this.callback = callback;
        container = viewContainer;
        // The config fields map crosswise: adId becomes appId, sourceId becomes appKey, platform
        // becomes placementId and extraMsg becomes unitId, so keep this mapping when the config
        // changes.
        appId = requestConfig.adId;
        appKey = requestConfig.sourceId;
        placementId = requestConfig.platform;
        unitId = requestConfig.extraMsg;
        AdLog.i(String.format("appKey %s, appID %s, placementId %s, unitID %s", new Object[]{appKey,
                appId, placementId, unitId}));
        try {
            BigoAdState.initMBridge(activity.getApplicationContext(), appId, appKey, new MbSplashLoadCallback(this, activity));
            // Runs only if initialization did not throw, so a failed init leaves no fragment
            // listener registered.
            Constant.addFragmentListener(activity, new FragmentLifecycleListener(this));
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            onAdError(e.getMessage());
        }
    }


    /**
     * onLoadSuccessed calls callback without a null check, so load must have stored a callback
     * before any load result arrives.
     */
    public MBSplashLoadListener loadListener = new MBSplashLoadListener() {
        @Override
        public void onLoadSuccessed(final MBridgeIds unitID, final int i) {
            callback.onAdLoaded();
        }

        @Override
        public void onLoadFailed(final MBridgeIds unitID, final String s, final int i) {
            onAdError(s);
        }

        @Override
        public void isSupportZoomOut(final MBridgeIds unitID, final boolean b) {
            AdLog.d("isSupportZoomOut " + b);
        }

    };

    /**
     * Show failures go to onAdError, while show, click and dismiss events reach the callback only
     * when it is non-null; tick and zoom-out events are only logged.
     */
    public MBSplashShowListener showListener = new MBSplashShowListener() {
        @Override
        public void onShowFailed(final MBridgeIds unitID, final String s) {
            onAdError(s);

        }

        @Override
        public void onShowSuccessed(final MBridgeIds unitID) {
            MainSplashAdCallBack splashCallBack = callback;
            if (splashCallBack != null) {
                splashCallBack.onAdShow(AdHelper.toAdInfo(null, adSource));
            }
        }

        @Override
        public void onAdClicked(final MBridgeIds unitID) {
            MainAdCallBack adCallBack = callback;
            if (adCallBack != null) {
                adCallBack.onAdClick();
            }
        }

        @Override
        public void onAdTick(final MBridgeIds unitID, final long l) {
            AdLog.d("onAdTick");

        }

        @Override
        public void onZoomOutPlayStart(final MBridgeIds unitID) {
            AdLog.d("onZoomOutPlayStart");
        }

        @Override
        public void onZoomOutPlayFinish(final MBridgeIds unitID) {
            AdLog.d("onZoomOutPlayFinish");
        }

        @Override
        public void onDismiss(final MBridgeIds unitID, final int i) {
            MainSplashAdCallBack splashCallBack = callback;
            if (splashCallBack != null) {
                splashCallBack.onAdClose();
            }
        }
    };

    // Static accessors used by the helper callbacks of this adapter
    public static String getUnitId(MbSplashAdapter adapter) {
        return adapter.unitId;
    }

    public static MBSplashHandler getSplashHandler(MbSplashAdapter adapter) {
        return adapter.splashHandler;
    }

    public static void setSplashHandler(MbSplashAdapter adapter, MBSplashHandler handler) {
        adapter.splashHandler = handler;
    }

    public static String getPlacementId(MbSplashAdapter adapter) {
        return adapter.placementId;
    }

    public static MBSplashLoadListener getLoadListener(MbSplashAdapter adapter) {
        return adapter.loadListener;
    }

    public static int getTimeout(MbSplashAdapter adapter) {
        return adapter.timeout;
    }

    public static MBSplashShowListener getShowListener(MbSplashAdapter adapter) {
        return adapter.showListener;
    }

    @Override
    public final void show() {
        try {
            // A missing or finishing activity is reported as an ad error instead of attempting to
            // show.
            if (activity == null || activity.isFinishing()) {
                onAdError("SplashAD activity is finish!");
            } else {
                //开始加载广告
                if (splashHandler.isReady()) {
                    // When isReady reports a preloaded ad it is shown at once; otherwise
                    // loadAndShow fetches and displays it in one call.
                    splashHandler.show(container);
                } else {
                    splashHandler.loadAndShow(container);
                }
            }
        } catch (Exception e) {
            // Unlike load, failures here go to onAdException with the exception itself, including
            // the NullPointerException raised when splashHandler was never set.
            AdLog.e(e.getMessage(), e);
            onAdException(e);
        }

    }

}
