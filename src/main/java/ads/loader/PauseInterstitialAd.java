/*
 * Wraps a pause-style interstitial for one placement and follows a request, load and show
 * sequence. requestAd fetches the source configuration, and createLoadTask builds a
 * PauseInterstitialLoader carrying the size, mute and autoplay settings. PauseLoadCallback then
 * reports the loader's outcome to BaseAd. When BaseAd accepts a result, onAdLoaded installs
 * PauseMaterialCallback for show-time events and wraps the view before handing it to the app.
 * destroyView releases whichever loader BaseAd holds as currentLoader, and only logs when there is
 * none.
 */
package ads.loader;

import core.BaseAd;
import core.BaseAdLoader;
import core.LoadListener;
import core.PauseInterstitialLoader;

import android.app.Activity;
import android.view.View;

import com.yk.e.MainSDK;
import com.yk.e.callBack.MainMaterialCallback;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

import helper.AdHelper;
import helper.PauseInterstitialHelper;

import load.LoadResult;
import load.LoadTask;
import load.LoadedAd;

import request.AdRequest;

import org.json.JSONArray;

/**
 * 暂停插屏
 */
public final class PauseInterstitialAd extends BaseAd {

    public Activity activity;
    public MainMaterialCallback callback;

    /**
     * Requested size from setSize; it is 0 until setSize is called and is passed as given to
     * createAdView and to each new loader.
     */
    public int adWidth;
    public int adHeight;
    /**
     * Defaults are sound on and automatic playback, unless changed before createLoadTask runs.
     */
    public boolean muted = false;
    public boolean autoPlay = true;

    public PauseInterstitialAd(Activity activity, String posId, MainMaterialCallback adCallBack) {
        super(activity, "暂停插屏", posId, adCallBack);
        this.activity = activity;
        this.callback = adCallBack;
    }

    @Override
    public final void onAdLoaded(BaseAdLoader adLoader, LoadedAd loadedAd) {
        super.onAdLoaded(adLoader, loadedAd);
        try {
            PauseInterstitialLoader subAdLoader = (PauseInterstitialLoader) adLoader;
            // From here on, show-time events from this loader go to PauseMaterialCallback rather
            // than to the load callback.
            subAdLoader.adCallback = new PauseMaterialCallback();
            View adView = loadedAd.adView;
            // Fixed 1000 by 570 values go in as the first size pair and the caller's setSize
            // values as the second; if setSize was never called, the second pair is 0 by 0.
            int width = 1000;
            int height = 570;

            adView = createAdView(this.activity, adView, width, height, adWidth, adHeight, false);
            if (this.callback != null) {
                this.callback.onAdLoaded(adView);
            }

        } catch (Exception e) {
            // Any failure here, including a loader of the wrong type, is logged and passed to
            // handleException; the app callback hears nothing.
            AdLog.e(e.getMessage(), e);
            this.handleException(e);
        }
    }

    @Override
    public final void onAdLoadFailed(int error, String msg) {
        super.onAdLoadFailed(error, msg);
        if (this.callback != null) {
            this.callback.onAdFail(error, msg);
        }

    }

    @Override
    public final AdHelper getAdHelper() {
        // Lazily creates one PauseInterstitialHelper shared by every instance, re-checking under
        // the class lock so concurrent first calls create only one.
        if (PauseInterstitialHelper.instance == null) {
            synchronized (PauseInterstitialHelper.class) {
                if (PauseInterstitialHelper.instance == null) {
                    PauseInterstitialHelper.instance = new PauseInterstitialHelper();
                }
            }
        }
        return PauseInterstitialHelper.instance;
    }

    /**
     * 设置广告大小
     */
    public final void setSize(int width, int height) {
        this.adWidth = width;
        this.adHeight = height;
    }

    /**
     * 设置是否静音
     */
    public final void setMuted(boolean muted) {
        this.muted = muted;
    }

    /**
     * 设置是否自动播放
     */
    public final void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * 销毁当前adView
     */
    public final void destroyView() {
        // A ClassCastException from a currentLoader of another type is caught and only logged,
        // like any error thrown by destroy.
        try {
            BaseAdLoader adLoader = this.currentLoader;
            if (adLoader != null) {
                ((PauseInterstitialLoader) adLoader).destroy();
            } else {
                AdLog.ad("destroyView, adLoader is null");
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }

    @Override
    public final int getAdType() {
        // Type code that requestAd also sends as the same literal.
        return 28;
    }

    @Override
    public final LoadTask createLoadTask(int i, Object... objArr) {
        final PauseLoadCallback callback = new PauseLoadCallback();
        final PauseInterstitialLoader loader = new PauseInterstitialLoader(this.hostActivity, this.posId, callback);
        LoadTask task = new LoadTask();
        loader.setLoadTimeOut(loadTimeOut);
        // Settings are copied before loadAd is called, so the loader already holds size, mute and
        // autoplay when it starts.
        loader.width = this.adWidth;
        loader.height = this.adHeight;
        loader.muted = this.muted;
        loader.autoPlay = this.autoPlay;
        loader.loadAd();
        // objArr[0] must be an Integer and objArr[1] a JSONArray, otherwise this throws.
        loader.startLoadData((Integer) objArr[0], (JSONArray) objArr[1]);
        loader.setRefreshAdCache(refreshAdCache);
        callback.loader = loader;
        callback.host = this;

        // The returned task is new and empty; the outcome comes back only through the callback.
        return task;
    }

    @Override
    public final void requestAd() {
        super.requestAd();
        // Success arguments are unpacked by position: id, sub-source array, load type, interval,
        // refresh array; a mismatch throws on the cast.
        MainSDK.getInstance().reqPauseInterstitialAd(this.hostActivity, 28, requestTag, posId, new AdRequest.Callback() {
            @Override
            public void onSuccess(Object... objArr) {
                int adId = (int) objArr[0];
                JSONArray subJsonArray = (JSONArray) objArr[1];
                int adLoadType = (int) objArr[2];
                int interval = (int) objArr[3];
                JSONArray refreshArray = (JSONArray) objArr[4];
                PauseInterstitialAd.this.onRequestSuccess(adId, subJsonArray, adLoadType, interval, refreshArray);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                PauseInterstitialAd.this.onRequestFail(errCode,errMsg);
            }
        });

    }

    /**
     * Show-time listener: each event is logged and then forwarded to the app callback if one is
     * set, while onAdFail becomes a show failure in BaseAd.
     */
    public final class PauseMaterialCallback implements MainMaterialCallback {

        @Override
        public final void onAdVideoStart() {
            PauseInterstitialAd.this.logEvent("onAdVideoStart");
            if (PauseInterstitialAd.this.callback != null) {
                PauseInterstitialAd.this.callback.onAdVideoStart();
            }
        }

        /**
         * Ignored, because the view was already delivered by onAdLoaded in the outer class.
         */
        @Override
        public final void onAdLoaded(View view) {
        }

        @Override
        public final void onAdFail(int err, String errMsg) {
            PauseInterstitialAd.this.onShowFail(err, errMsg);
        }

        @Override
        public final void onAdShow(AdInfo adInfo) {
            PauseInterstitialAd.this.logEvent("onAdShow");
            if (PauseInterstitialAd.this.callback != null) {
                PauseInterstitialAd.this.callback.onAdShow(adInfo);
            }
        }

        @Override
        public final void onAdClick() {
            PauseInterstitialAd.this.logEvent("onAdClick");
            if (PauseInterstitialAd.this.callback != null) {
                PauseInterstitialAd.this.callback.onAdClick();
            }
        }

        @Override
        public final void onAdClose() {
            PauseInterstitialAd.this.logEvent("onAdClose");
            if (PauseInterstitialAd.this.callback != null) {
                PauseInterstitialAd.this.callback.onAdClose();
            }
        }

        @Override
        public final void onAdVideoComplete() {
            PauseInterstitialAd.this.logEvent("onAdVideoComplete");
            if (PauseInterstitialAd.this.callback != null) {
                PauseInterstitialAd.this.callback.onAdVideoComplete();
            }
        }
    }

    /**
     * Load-time listener bound to one loader; it fills its own LoadResult and reports success or
     * failure to this ad.
     */
    public final class PauseLoadCallback implements MainMaterialCallback {
        public BaseAdLoader loader = null;
        public LoadListener host = null;
        public LoadResult result = new LoadResult();

        @Override
        public final void onAdLoaded(View view) {
            // Revenue is read when the ad arrives, so the result carries the loader's price
            // together with the view.
            final double price = loader.getRevenue();
            result.revenue = price;
            result.loader = this.loader;
            result.host = this.host;
            result.adView = view;
            PauseInterstitialAd.this.onLoadSuccess(result);
        }

        @Override
        public final void onAdFail(int err, String errMsg) {
            // On failure only the error code and message are set before the result goes to
            // onLoadFail.
            result.errorCode = err;
            result.errorMsg = errMsg;
            PauseInterstitialAd.this.onLoadFail(result);
        }

        /**
         * Playback and interaction events are not acted on while loading.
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

        @Override
        public final void onAdVideoComplete() {

        }

        @Override
        public final void onAdVideoStart() {

        }
    }
}
