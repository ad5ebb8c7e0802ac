/*
 * Wraps a text-style native feed ad for one placement. requestAd asks MainSDK for the source
 * configuration, after which the inherited flow calls createLoadTask to build a WorldNativeLoader.
 * That loader is given the size and layout parameters set through the setters, and it reports back
 * through NativeTextLoadCallback. Once BaseAd accepts a loaded result, onAdLoaded swaps the
 * loader's callback for NativeTextCallback, wraps the view with createAdView and hands it to the
 * app callback. Each setter value is copied into a loader once, when the loader is created, so
 * later setter calls do not reach loaders that already exist.
 */
package ads.loader;

import helper.AdHelper;
import helper.WorldNativeHelper;

import core.BaseAd;
import core.BaseAdLoader;
import core.LoadListener;
import core.WorldNativeLoader;

import android.app.Activity;
import android.view.View;

import com.yk.e.MainSDK;
import com.yk.e.callBack.MainWdNativeAdCallback;
import com.yk.e.object.AdInfo;
import com.yk.e.object.WorldNativeImgParams;
import com.yk.e.object.WorldNativeLyParams;
import com.yk.e.object.WorldNativeTagParams;
import com.yk.e.object.WorldNativeTvParams;
import com.yk.e.util.AdLog;
import com.yk.e.util.IDUtil;

import load.LoadResult;
import load.LoadTask;
import load.LoadedAd;

import request.AdRequest;

import org.json.JSONArray;

/**
 * 原生文案信息流
 */
public final class NativeTextAd extends BaseAd {

    /**
     * Kept alongside hostActivity; onAdLoaded uses it both for the dimension lookup and as the
     * context passed to createAdView.
     */
    public Activity activity;
    /**
     * App-facing listener that may be null, so every forward below checks it first.
     */
    public MainWdNativeAdCallback callback;

    /**
     * Copied into each new loader by createLoadTask; both stay 0 until setSize is called.
     */
    public int width;
    public int height;
    public WorldNativeLyParams rootLayout;//根布局参数
    public WorldNativeTvParams titleParams;//标题参数
    public WorldNativeImgParams imageParams;//图片参数
    public WorldNativeTagParams tagParams;//广告标参数
    public WorldNativeLyParams contentLayout;//内容布局
    public WorldNativeTvParams bodyParams;//描述参数
    public WorldNativeTvParams actionParams;//按钮参数
    public WorldNativeLyParams bottomLayout;//底部布局参数

    /**
     * Keeps a typed copy of the callback so the forwards below can call its native-ad methods
     * directly.
     */
    public NativeTextAd(Activity activity, String posId, MainWdNativeAdCallback adCallBack) {
        super(activity, "文案信息流", posId, adCallBack);
        this.activity = activity;
        this.callback = adCallBack;
    }

    @Override
    public final void onAdLoaded(BaseAdLoader adLoader, LoadedAd loadedAd) {
        super.onAdLoaded(adLoader, loadedAd);
        try {
            // The cast holds for loaders built by createLoadTask; any other loader type throws
            // here, ends in handleException, and the app callback is not told of the load.
            WorldNativeLoader subAdLoader = (WorldNativeLoader) adLoader;
            // Replaces the load-phase NativeTextLoadCallback, so later show, click, close and
            // show-failure events from this loader reach NativeTextCallback instead of
            // onLoadSuccess/onLoadFail.
            subAdLoader.adCallback = new NativeTextCallback();
            View adView = loadedAd.adView;
            // Resolves the dimension resource named dp_135 by name at run time and converts it to
            // whole pixels; that height goes into both height arguments below, with -1 for both
            // widths.
            int height = activity.getResources().getDimensionPixelOffset(IDUtil.getDimen(activity, "dp_135"));
            adView = createAdView(this.activity, adView, -1, height, -1, height, true);

            if (this.callback != null) {
                this.callback.onAdLoaded(adView);
            }

        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            this.handleException(e);
        }
    }

    @Override
    public final void onAdLoadFailed(int error, String msg) {
        // Lets BaseAd record the failure first, then relays the code and message unchanged.
        super.onAdLoadFailed(error, msg);
        if (this.callback != null) {
            this.callback.onAdFail(error, msg);
        }
    }

    @Override
    public final AdHelper getAdHelper() {
        // Lazily creates one WorldNativeHelper shared by every NativeTextAd, checking again inside
        // the class lock so two threads racing here create only one instance.
        if (WorldNativeHelper.instance == null) {
            synchronized (WorldNativeHelper.class) {
                if (WorldNativeHelper.instance == null) {
                    WorldNativeHelper.instance = new WorldNativeHelper();
                }
            }
        }
        return WorldNativeHelper.instance;
    }

    /********************** 自定义广告参数 **************/

    /**
     * 设置根布局参数
     */
    public final void setRootLayout(WorldNativeLyParams params) {
        this.rootLayout = params;
    }

    /**
     * 设置底部布局参数
     */
    public final void setBottomLayout(WorldNativeLyParams params) {
        this.bottomLayout = params;
    }

    /**
     * 设置标题参数
     */
    public final void setTitleParams(WorldNativeTvParams params) {
        this.titleParams = params;
    }

    /**
     * 设置广告宽高
     */
    public final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * 设置图片参数
     */
    public final void setImageParams(WorldNativeImgParams params) {
        this.imageParams = params;
    }

    /**
     * 设置广告标识参数
     */
    public final void setTagParams(WorldNativeTagParams params) {
        this.tagParams = params;
    }

    /**
     * 设置按钮参数
     */
    public final void setActionParams(WorldNativeTvParams params) {
        this.actionParams = params;
    }

    @Override
    public final int getAdType() {
        // Constant type code for this ad kind; requestAd sends the same literal to MainSDK.
        return 29;
    }

    public final void setContentLayout(WorldNativeLyParams params) {
        this.contentLayout = params;
    }

    /**
     * objArr must hold an Integer at index 0 and a JSONArray at index 1; a shorter array or other
     * types throw here.
     */
    @Override
    public final LoadTask createLoadTask(int i, Object... objArr) {
        final NativeTextLoadCallback callback = new NativeTextLoadCallback();
        final WorldNativeLoader loader = new WorldNativeLoader(this.hostActivity, this.posId, callback);
        LoadTask task = new LoadTask();
        loader.setLoadTimeOut(loadTimeOut);
        loader.loadAd();

        // Layout and size settings are copied by reference into the loader at this moment, so
        // later setter calls on this ad do not reach it.
        loader.width = this.width;
        loader.height = this.height;
        loader.rootLayout = this.rootLayout;
        loader.tagParams = this.tagParams;
        loader.bottomLayout = this.bottomLayout;
        loader.contentLayout = this.contentLayout;
        loader.actionParams = this.actionParams;
        loader.imageParams = this.imageParams;
        loader.bodyParams = this.bodyParams;
        loader.titleParams = this.titleParams;

        loader.startLoadData((Integer) objArr[0], (JSONArray) objArr[1]);
        loader.setRefreshAdCache(refreshAdCache);
        // The callback reads loader and host when it fires, and reports against this ad as its
        // LoadListener.
        callback.loader = loader;
        callback.host = this;

        // The returned task is a new object not linked to the loader; the load outcome arrives
        // only through the callback.
        return task;
    }

    /**
     * 设置描述参数
     */
    public final void setBodyParams(WorldNativeTvParams params) {
        this.bodyParams = params;
    }

    @Override
    public final void requestAd() {
        super.requestAd();
        // The success arguments arrive in a fixed order: ad id, sub-source JSON array, load type,
        // refresh interval, refresh JSON array. Each is cast, so a different order throws
        // ClassCastException.
        MainSDK.getInstance().reqWorldNativeAd(this.hostActivity, 29, requestTag, posId, new AdRequest.Callback() {
            @Override
            public void onSuccess(Object... objArr) {
                int adId = (int) objArr[0];
                JSONArray subJsonArray = (JSONArray) objArr[1];
                int adLoadType = (int) objArr[2];
                int interval = (int) objArr[3];
                JSONArray refreshArray = (JSONArray) objArr[4];
                NativeTextAd.this.onRequestSuccess(adId, subJsonArray, adLoadType, interval, refreshArray);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                NativeTextAd.this.onRequestFail(errCode,errMsg);
            }
        });

    }

    /**
     * Show-phase listener installed by onAdLoaded; it logs each event before forwarding it to the
     * app callback, while a failure goes to onShowFail rather than to the app.
     */
    public final class NativeTextCallback implements MainWdNativeAdCallback {
        @Override
        public final void onAdFail(int error, String msg) {
            NativeTextAd.this.onShowFail(error, msg);
        }

        @Override
        public final void onAdShow(AdInfo adInfo) {
            NativeTextAd.this.logEvent("onAdShow");
            if (NativeTextAd.this.callback != null) {
                NativeTextAd.this.callback.onAdShow(adInfo);
            }
        }

        @Override
        public final void onAdClick() {
            NativeTextAd.this.logEvent("onAdClick");
            if (NativeTextAd.this.callback != null) {
                NativeTextAd.this.callback.onAdClick();
            }
        }

        @Override
        public final void onAdClose() {
            NativeTextAd.this.logEvent("onAdClose");
            if (NativeTextAd.this.callback != null) {
                NativeTextAd.this.callback.onAdClose();
            }
        }

        /**
         * Empty because loading has already been reported through NativeTextLoadCallback and
         * onAdLoaded above.
         */
        @Override
        public final void onAdLoaded(View view) {

        }
    }

    /**
     * Load-phase listener, one per loader; it turns that loader's outcome into its own LoadResult
     * and reports it to this ad.
     */
    public final class NativeTextLoadCallback implements MainWdNativeAdCallback {
        public BaseAdLoader loader = null;
        public LoadListener host = null;
        public LoadResult result = new LoadResult();

        @Override
        public final void onAdLoaded(View view) {
            // Reads the loader's revenue at callback time so the price travels with the result;
            // loader must already be set, or this throws NullPointerException.
            final double price = loader.getRevenue();
            result.revenue = price;
            result.loader = this.loader;
            result.host = this.host;
            result.adView = view;
            NativeTextAd.this.onLoadSuccess(result);
        }

        @Override
        public final void onAdFail(int error, String msg) {
            // Only the error fields are filled here; revenue, loader, host and view are left as
            // they are in the LoadResult.
            result.errorCode = error;
            result.errorMsg = msg;
            NativeTextAd.this.onLoadFail(result);
        }

        /**
         * Events after loading are ignored here; they reach NativeTextCallback once it is
         * installed.
         */
        @Override
        public final void onAdShow(AdInfo adInfo) {

        }

        @Override
        public final void onAdClick() {

        }

        @Override
        public final void onAdClose() {

        }


    }

}
