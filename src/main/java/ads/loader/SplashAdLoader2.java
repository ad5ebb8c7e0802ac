/*
 * Loads a splash ad into a container supplied by the host, through the shared slice-loading base
 * class, and shows it either automatically or when the host asks. requestAd asks
 * MainSDK.reqSplashAd for slots. createSubLoader builds a SplashSubAdLoader bound to that
 * container, and its SplashLoadListener reports the load outcome to the base class. handleAdLoaded
 * only installs SplashAdCallBack and tells the host that the ad loaded; no view is wrapped or
 * returned. When autoShow is false, the host calls show, which does nothing once destroy has set
 * the destroyed flag.
 */
package ads.loader;

import android.app.Activity;
import android.view.ViewGroup;

import com.yk.e.MainSDK;
import com.yk.e.callBack.MainSplashAdCallBack;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

import config.AdConfig;
import config.SplashAdConfig;

import model.LoadResult;
import model.LoadedAd;
import model.LoaderHolder;

import org.json.JSONArray;

import request.AdRequester;

import slice.BaseLoader;
import slice.BaseSliceLoader;
import slice.SplashSubAdLoader;
import slice.SubAdLoader;

/**
 * 开屏广告加载器
 */
public final class SplashAdLoader2 extends BaseSliceLoader {
    /**
     * Host callback. Every use is null-checked, so with a null callback all events are silently
     * dropped.
     */
    public MainSplashAdCallBack splashCallBack;

    /**
     * Copied into each sub-loader's autoShowAdWhenLoaded when that sub-loader is created. Changing
     * it afterwards does not affect sub-loaders that already exist.
     */
    public boolean autoShow = true;

    /**
     * Handed to every SplashSubAdLoader at creation; this class never adds views to it itself.
     */
    public ViewGroup container;

    public SplashAdLoader2(Activity activity, String adsId, ViewGroup container, MainSplashAdCallBack splashCallBack) {
        // The base class gets the splash label and the same callback that is stored below.
        super(activity, "开屏", adsId, splashCallBack);
        this.container = container;
        this.splashCallBack = splashCallBack;

    }

    @Override
    public void handleAdLoaded(SubAdLoader loader, LoadedAd adData) {
        super.handleAdLoaded(loader, adData);
        try {
            // A sub-loader of another type throws ClassCastException here, which the catch turns
            // into handleException.
            SplashSubAdLoader adLoader = (SplashSubAdLoader) loader;
            // From here on, this sub-loader's show, skip, complete, close, click and show-failure
            // events go through SplashAdCallBack.
            adLoader.mainAdCallBack = new SplashAdCallBack();
            if (splashCallBack != null) {
                // No view is passed, because the ad's view is never handled by this class.
                splashCallBack.onAdLoaded();
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            handleException(e);
        }
    }

    @Override
    public void handleAdFail(int code, String message) {
        // Base failure handling runs before the host is told.
        super.handleAdFail(code, message);
        if (splashCallBack != null) {
            splashCallBack.onAdFail(code, message);
        }
    }

    @Override
    public int getAdType() {
        // Same value that requestAd passes to reqSplashAd.
        return 13;
    }

    @Override
    public AdConfig getConfig() {
        // Lazily creates one shared SplashAdConfig. The class lock plus the second null check
        // prevent two threads from each constructing one.
        if (SplashAdConfig.instance == null) {
            synchronized (SplashAdConfig.class) {
                if (SplashAdConfig.instance == null) {
                    SplashAdConfig.instance = new SplashAdConfig(0);
                }
            }
        }
        return SplashAdConfig.instance;
    }

    @Override
    public LoaderHolder createSubLoader(int category, Object... params) {
        SplashLoadListener splashCallback = new SplashLoadListener();
        SplashSubAdLoader adLoader = new SplashSubAdLoader(context, adId, this.container, splashCallback);
        LoaderHolder adLoaderHolder = new LoaderHolder();
        adLoader.setLoadTimeOut(loadTimeOut);
        // The flag is set before loadAd and startLoadData, so it is already in place while this
        // sub-loader loads.
        adLoader.autoShowAdWhenLoaded = autoShow;
        adLoader.loadAd();
        adLoader.startLoadData((Integer) params[0], (JSONArray) params[1]);
        adLoader.setRefreshAdCache(refreshAdCache);

        splashCallback.loader = adLoader;
        splashCallback.parent = this;
        // The listener reads these fields when it builds its LoadResult.
        splashCallback.async = params.length >= 3 ? (boolean) params[2] : false;

        return adLoaderHolder;
    }

    @Override
    public void requestAd() {
        super.requestAd();
        MainSDK.getInstance().reqSplashAd(context, 13, reqParam, adId, 1,
                new AdRequester.RequestCallBack() {

                    @Override
                    public void onSuccess(Object... args) {
                        // The reply is unpacked by position as Integer, JSONArray, Integer,
                        // Integer, JSONArray; any other shape throws here.
                        onRequestSuccess(
                                (Integer) args[0],
                                (JSONArray) args[1],
                                (Integer) args[2],
                                (Integer) args[3],
                                (JSONArray) args[4]);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        // Request failures are passed unchanged to the base class.
                        onRequestFail(code, error);
                    }
                });
    }

    /**
     * Affects only sub-loaders created after this call; see autoShow.
     */
    public void setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
    }

    /**
     * 展示已加载的开屏广告
     */
    public void show() {
        try {
            // Once destroy has run, show only logs an error and returns.
            if (destroyed) {
                logError("SplashAd is destroyed!");
                return;
            }
            // subAdLoader is the field inherited from the base class. When it is null, nothing is
            // shown and an error is logged instead.
            final SplashSubAdLoader adLoader = (SplashSubAdLoader) subAdLoader;
            if (adLoader != null) {
                adLoader.showAd();
            } else {
                logError("Sub AdLoader is null!");
            }
        } catch (Exception e) {
            // A wrong sub-loader type, or an exception from showAd, is routed to handleException.
            handleException(e);
        }
    }

    public void destroy() {
        // Only the flag is set and a line is logged; show checks this flag before doing anything.
        this.destroyed = true;
        AdLog.i("BaseSliceLoader", "splash onDestroy");

    }

    /**
     * Load-phase listener, one per sub-loader. It turns load success or failure into a LoadResult
     * for the base class and ignores every other event.
     */
    public final class SplashLoadListener implements MainSplashAdCallBack {
        /**
         * One result object serves both outcomes. Because onAdLoaded has no view, result.view is
         * never set here.
         */
        public LoadResult result = new LoadResult();
        public SubAdLoader loader = null;
        public BaseLoader parent = null;
        public boolean async = false;

        @Override
        public void onAdLoaded() {
            result.revenue = loader.getRevenue();
            result.loader = loader;
            result.parent = parent;
            if (async) {
                onAsyncLoadSuccess(result);
            } else {
                onLoadSuccess(result);
            }
        }

        @Override
        public void onAdShow(AdInfo info) {

        }

        @Override
        public void onAdSkipped() {

        }

        @Override
        public void onAdClose() {

        }

        @Override
        public void onAdComplete() {

        }

        @Override
        public void onAdFail(int code, String message) {
            result.code = code;
            result.message = message;
            // The async flag set in createSubLoader chooses the base handler.
            if (async) {
                onAsyncLoadFail(result);
            } else {
                onLoadFail(result);
            }
        }

        @Override
        public void onAdClick() {

        }
    }

    /**
     * Show-phase callback installed by handleAdLoaded. Each event is logged and forwarded to the
     * host callback when one is set.
     */
    public final class SplashAdCallBack implements MainSplashAdCallBack {

        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdShow(AdInfo info) {
            logEvent("onAdShow");
            if (splashCallBack != null) {
                splashCallBack.onAdShow(info);
            }
        }

        @Override
        public void onAdComplete() {
            // Logged under the name onAdVideoComplete, while the host receives onAdComplete.
            logEvent("onAdVideoComplete");
            if (splashCallBack != null) {
                splashCallBack.onAdComplete();
            }
        }

        @Override
        public void onAdSkipped() {
            logEvent("onAdSkipped");
            if (splashCallBack != null) {
                splashCallBack.onAdSkipped();
            }
        }

        @Override
        public void onAdClose() {
            logEvent("onAdClose");
            if (splashCallBack != null) {
                splashCallBack.onAdClose();
            }
        }

        @Override
        public void onAdClick() {
            logEvent("onAdClick");
            if (splashCallBack != null) {
                splashCallBack.onAdClick();
            }
        }

        @Override
        public void onAdFail(int code, String info) {
            // A failure after loading goes to handleShowFail, not handleAdFail, so the host's
            // onAdFail is not called from here.
            handleShowFail(code, info);
        }

    }

}
