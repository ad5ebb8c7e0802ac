/*
 * Loads third-party banner ads through the shared slice-loading base class and hands the host a
 * view wrapped to its container. requestAd asks MainSDK for ad slots and passes the five-part
 * reply to onRequestSuccess. createSubLoader builds a ThirdBannerSubAdLoader whose
 * BannerLoadListener reports its load outcome back to the base class, either synchronously or
 * asynchronously. When handleAdLoaded receives a loaded sub-loader, it renders and wraps the ad
 * and installs BannerAdCallBack, so that later show, click and close events reach the host. Call
 * setSize before sub-loaders are created, because each one copies the container size when it is
 * built.
 */
package ads.loader;

import android.app.Activity;
import android.view.View;

import com.yk.e.MainSDK;
import com.yk.e.callBack.MainThirdBannerCallBack;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

import config.AdConfig;
import config.ThirdBannerAdConfig;

import model.LoadResult;
import model.LoadedAd;
import model.LoaderHolder;
import model.ThirdParams;

import org.json.JSONArray;

import request.AdRequester;

import slice.BaseLoader;
import slice.BaseSliceLoader;
import slice.SubAdLoader;
import slice.ThirdBannerSubAdLoader;

public final class BannerAdLoader extends BaseSliceLoader {
    /**
     * Host callback, stored with its banner-specific type. Every use is null-checked, so with a
     * null callback all events are silently dropped.
     */
    public MainThirdBannerCallBack adCallBack;
    /**
     * Set only by setSize and 0 until then; read by createSubLoader and by wrapView in
     * handleAdLoaded.
     */
    public int containerWidth;
    public int containerHeight;
    /**
     * Kept for the wrapView call in handleAdLoaded.
     */
    public Activity activity;
    public BannerAdLoader(Activity activity, String dotId, MainThirdBannerCallBack adCallBack) {
        // The label ThirdBanner and the callback also go to the base class.
        super(activity, "ThirdBanner", dotId, adCallBack);
        this.activity = activity;
        this.adCallBack = adCallBack;

    }

    @Override
    public void handleAdLoaded(SubAdLoader loader, LoadedAd adData) {
        super.handleAdLoaded(loader, adData);
        try {
            // If the base class passes another sub-loader type, this throws ClassCastException,
            // which the catch below hands to handleException.
            ThirdBannerSubAdLoader adLoader = (ThirdBannerSubAdLoader) loader;
            // From here on, this sub-loader's show, click, close and show-failure events go
            // through BannerAdCallBack.
            adLoader.mainAdCallBack = new BannerAdCallBack();
            // The ad is prepared and rendered before its owner view is read and wrapped.
            adLoader.prepareView();
            adLoader.renderView();
            View ownerView = adData.ownerView;
            ThirdParams thirdParams = adLoader.getThirdParams();
            // 未配置尺寸时使用默认宽高
            int wrapW = thirdParams != null && thirdParams.width != 0 ? thirdParams.width : 1000;
            int wrapH = thirdParams != null && thirdParams.height != 0 ? thirdParams.height : 570;

            View viewWrapper = wrapView(activity, ownerView, wrapW, wrapH, containerWidth, containerHeight, false);
            if (adCallBack != null) {
                // The host receives the wrapper before showAd runs.
                adCallBack.onAdLoaded(viewWrapper);
            }
            adLoader.showAd();
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            // A failure in rendering, wrapping or the host callback ends here instead of
            // propagating.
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
        // Same value that requestAd passes to reqThirdBanner.
        return 30;
    }

    @Override
    public AdConfig getConfig() {
        // Lazily creates one shared config. The second null check inside the class lock stops two
        // threads that both saw null from each creating an instance.
        if (ThirdBannerAdConfig.instance == null) {
            synchronized (ThirdBannerAdConfig.class) {
                if (ThirdBannerAdConfig.instance == null) {
                    ThirdBannerAdConfig.instance = new ThirdBannerAdConfig();
                }
            }
        }
        return ThirdBannerAdConfig.instance;
    }


    @Override
    public LoaderHolder createSubLoader(int category, Object... params) {
        BannerLoadListener nativeCallback = new BannerLoadListener();
        ThirdBannerSubAdLoader adLoader = new ThirdBannerSubAdLoader(context, adId, nativeCallback);
        LoaderHolder adLoaderHolder = new LoaderHolder();
        adLoader.setLoadTimeOut(loadTimeOut);
        adLoader.loadAd();
        // The size is copied here, so a later setSize does not change this sub-loader.
        adLoader.width = containerWidth;
        adLoader.height = containerHeight;
        adLoader.startLoadData((Integer) params[0], (JSONArray) params[1]);
        adLoader.setRefreshAdCache(refreshAdCache);
        // Links the listener to its sub-loader and to this loader, so that each LoadResult names
        // both.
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
        MainSDK.getInstance().reqThirdBanner(context, 30, reqParam, adId,
                new AdRequester.RequestCallBack() {

                    @Override
                    public void onSuccess(Object... args) {
                        // The reply is positional: Integer, JSONArray, Integer, Integer,
                        // JSONArray. A different type or a shorter array throws at this point.
                        onRequestSuccess(
                                (Integer) args[0],
                                (JSONArray) args[1],
                                (Integer) args[2],
                                (Integer) args[3],
                                (JSONArray) args[4]);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        onRequestFail(code, error);
                    }
                });
    }

    /**
     * Load-phase listener, one per sub-loader. It turns load success or failure into a LoadResult
     * for the base class and ignores show, close and click.
     */
    public final class BannerLoadListener implements MainThirdBannerCallBack {
        /**
         * One result object serves both outcomes; on failure only code and message are set.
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
            // The async flag comes from the third createSubLoader parameter and picks which base
            // handler receives the result.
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
     * Show-phase callback installed by handleAdLoaded. It logs each event and forwards it to the
     * host callback when one is set.
     */
    public final class BannerAdCallBack implements MainThirdBannerCallBack {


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
            // A failure after loading goes to handleShowFail, not handleAdFail, so the host's
            // onAdFail is not called from here.
            handleShowFail(code, message);
        }
    }

}
