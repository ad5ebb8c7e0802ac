/*
 * Loads native feed ads through the shared slice-loading base class and gives the host a view
 * wrapped to its container. requestAd asks MainSDK.reqNaturalAd for slots and forwards the reply
 * to onRequestSuccess. createSubLoader builds a NativeSubAdLoader whose NativeLoadListener turns
 * its load outcome into a LoadResult for the base class. handleAdLoaded then installs
 * NativeAdCallBack, which relays show, click, close, video start and video complete events to the
 * host. Unlike the banner loader, handleAdLoaded here does not prepare, render or show the
 * sub-loader, and it wraps the view at a fixed ad size.
 */
package ads.loader;

import android.app.Activity;
import android.view.View;

import com.yk.e.MainSDK;
import com.yk.e.callBack.MainNativeAdCallBack;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

import config.AdConfig;
import config.NativeAdConfig;

import model.LoadResult;
import model.LoadedAd;
import model.LoaderHolder;

import org.json.JSONArray;

import request.AdRequester;

import slice.BaseLoader;
import slice.BaseSliceLoader;
import slice.NativeSubAdLoader;
import slice.SubAdLoader;

/**
 * 信息流广告加载器
 */
public final class NativeAdLoader extends BaseSliceLoader {
    /**
     * Host callback. Every use is null-checked, so with a null callback all events are silently
     * dropped.
     */
    public MainNativeAdCallBack adCallBack;
    /**
     * Set only by setSize and 0 until then; copied into each sub-loader and passed to wrapView.
     */
    public int containerWidth;
    public int containerHeight;
    /**
     * Kept for the wrapView call in handleAdLoaded.
     */
    public Activity activity;

    public NativeAdLoader(Activity activity, String dotId, MainNativeAdCallBack adCallBack) {
        // The base class gets the feed label and the same callback that is stored below.
        super(activity, "信息流", dotId, adCallBack);
        this.activity = activity;
        this.adCallBack = adCallBack;

    }

    @Override
    public void handleAdLoaded(SubAdLoader loader, LoadedAd adData) {
        // Base handling runs first; an exception thrown from it is not caught here.
        super.handleAdLoaded(loader, adData);
        try {
            // A sub-loader of another type throws ClassCastException here, which the catch turns
            // into handleException.
            NativeSubAdLoader adLoader = (NativeSubAdLoader) loader;
            // From here on, this sub-loader's show, click, close, video and show-failure events go
            // through NativeAdCallBack.
            adLoader.mainAdCallBack = new NativeAdCallBack();
            View ownerView = adData.ownerView;
            // The ad size is fixed at 1056 x 465 whatever the sub-loader reports. The container
            // size comes from setSize and is 0 if setSize was never called.
            View viewWrapper = wrapView(activity, ownerView, 1056, 465, containerWidth, containerHeight, false);
            if (adCallBack != null) {
                adCallBack.onAdLoaded(viewWrapper);
            }
        } catch (Exception e) {
            // Only the message is logged here; the exception itself still reaches handleException.
            AdLog.e(e.getMessage());
            handleException(e);
        }
    }

    @Override
    public void handleAdFail(int code, String message) {
        // Base failure handling runs before the host is told.
        super.handleAdFail(code, message);
        if (adCallBack != null) {
            adCallBack.onAdFail(code, message);
        }
    }

    @Override
    public int getAdType() {
        // Same value that requestAd passes to reqNaturalAd.
        return 11;
    }

    @Override
    public AdConfig getConfig() {
        // Lazily creates one shared NativeAdConfig. The check is repeated under the class lock, so
        // two threads that both saw null do not each build one.
        if (NativeAdConfig.instance == null) {
            synchronized (NativeAdConfig.class) {
                if (NativeAdConfig.instance == null) {
                    NativeAdConfig.instance = new NativeAdConfig();
                }
            }
        }
        return NativeAdConfig.instance;
    }

    @Override
    public LoaderHolder createSubLoader(int category, Object... params) {
        NativeLoadListener nativeCallback = new NativeLoadListener();
        NativeSubAdLoader adLoader = new NativeSubAdLoader(context, adId, nativeCallback);
        LoaderHolder adLoaderHolder = new LoaderHolder();
        adLoader.setLoadTimeOut(loadTimeOut);
        adLoader.loadAd();
        // The container size is captured now; later setSize calls do not reach this sub-loader.
        adLoader.width = containerWidth;
        adLoader.height = containerHeight;
        adLoader.startLoadData((Integer) params[0], (JSONArray) params[1]);
        adLoader.setRefreshAdCache(refreshAdCache);

        // The listener needs its sub-loader to read revenue, and this loader as the parent named
        // in the result.
        nativeCallback.loader = adLoader;
        nativeCallback.parent = this;
        nativeCallback.async = params.length >= 3 ? (boolean) params[2] : false;

        return adLoaderHolder;
    }

    public void setSize(int containerWidth, int containerHeight) {
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
    }

    @Override
    public void requestAd() {
        super.requestAd();
        MainSDK.getInstance().reqNaturalAd(context, 11, reqParam, adId,
                new AdRequester.RequestCallBack() {

                    @Override
                    public void onSuccess(Object... args) {
                        // Reply slots are cast by position: Integer, JSONArray, Integer, Integer,
                        // JSONArray.
                        onRequestSuccess(
                                (Integer) args[0],
                                (JSONArray) args[1],
                                (Integer) args[2],
                                (Integer) args[3],
                                (JSONArray) args[4]);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        // Request failures go straight to the base class; the host hears about
                        // them only if that path ends in handleAdFail.
                        onRequestFail(code, error);
                    }
                });
    }

    /**
     * Load-phase listener, one per sub-loader. Only load success and load failure are acted on.
     */
    public final class NativeLoadListener implements MainNativeAdCallBack {
        /**
         * One result object serves both outcomes; a failure fills only code and message.
         */
        public LoadResult result = new LoadResult();
        public SubAdLoader loader = null;
        public BaseLoader parent = null;
        public boolean async = false;

        @Override
        public void onAdLoaded(View view) {
            result.revenue = loader.getRevenue();
            result.loader = loader;
            result.parent = parent;
            result.view = view;
            // The async flag set in createSubLoader decides which base handler gets the result.
            if (async) {
                onAsyncLoadSuccess(result);
            } else {
                onLoadSuccess(result);
            }
        }

        @Override
        public void onAdVideoStart() {

        }

        @Override
        public void onAdVideoComplete() {

        }

        @Override
        public void onAdShow(AdInfo info) {

        }

        @Override
        public void onAdClose() {

        }

        @Override
        public void onAdClick() {

        }

        @Override
        public void onAdFail(int code, String message) {
            result.code = code;
            result.message = message;
            if (async) {
                onAsyncLoadFail(result);
            } else {
                onLoadFail(result);
            }
        }
    }

    /**
     * Show-phase callback installed by handleAdLoaded. Each event is logged, then forwarded to the
     * host callback if one is set.
     */
    public final class NativeAdCallBack implements MainNativeAdCallBack {

        /**
         * 广告显示
         */
        @Override
        public void onAdShow(AdInfo info) {
            logEvent("onAdShow");
            if (adCallBack != null) {
                adCallBack.onAdShow(info);
            }
        }

        /**
         * 广告点击
         */
        @Override
        public void onAdClick() {
            logEvent("onAdClick");
            if (adCallBack != null) {
                adCallBack.onAdClick();
            }
        }

        /**
         * 广告关闭
         */
        @Override
        public void onAdClose() {
            logEvent("onAdClose");
            if (adCallBack != null) {
                adCallBack.onAdClose();
            }
        }

        @Override
        public void onAdLoaded(View view) {

        }

        @Override
        public void onAdFail(int code, String message) {
            // A failure after loading goes to handleShowFail rather than handleAdFail, so the
            // host's onAdFail is not called from here.
            handleShowFail(code, message);
        }

        /**
         * Video start and completion reach the host only through this callback.
         */
        @Override
        public void onAdVideoStart() {
            logEvent("onAdVideoStart");
            if (adCallBack != null) {
                adCallBack.onAdVideoStart();
            }
        }

        @Override
        public void onAdVideoComplete() {
            logEvent("onAdVideoComplete");
            if (adCallBack != null) {
                adCallBack.onAdVideoComplete();
            }
        }
    }


}
