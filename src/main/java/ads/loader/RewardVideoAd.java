/*
 * Wraps a rewarded video for one placement. requestAd fetches the source configuration, and
 * createLoadTask builds a RewardVideoLoader with the scene, position and style settings.
 * RewardLoadCallback reports the cached video to BaseAd on either the normal or the asynchronous
 * path. After BaseAd accepts it, onAdLoaded installs RewardVideoCallback and tells the app the
 * video is cached; no view is produced. refreshSubAd acts on the loader that BaseAd holds as
 * currentLoader.
 */
package ads.loader;

import core.BaseAd;
import core.BaseAdLoader;
import core.LoadListener;
import core.RewardVideoLoader;

import android.app.Activity;

import com.yk.e.MainSDK;
import com.yk.e.callBack.MainRewardVideoAdCallBack;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

import helper.AdHelper;
import helper.RewardVideoHelper;

import load.LoadResult;
import load.LoadTask;
import load.LoadedAd;

import request.AdRequest;

import source.AdSource;

import org.json.JSONArray;

/**
 * 激励视频
 *
 */
public final class RewardVideoAd extends BaseAd {

    /**
     * Copied into each loader at creation; it stays 1 unless setAdStyle is called.
     */
    public int adStyle = 1;
    /**
     * Empty strings rather than null until set, and copied into each new loader.
     */
    public String scene = "";
    public String position = "";

    public MainRewardVideoAdCallBack callback;

    public RewardVideoAd(Activity activity, String posId, MainRewardVideoAdCallBack adCallBack) {
        super(activity, "激励视频", posId, adCallBack);
        this.callback = adCallBack;
    }

    @Override
    public final void onAdLoaded(BaseAdLoader adLoader, LoadedAd loadedAd) {
        super.onAdLoaded(adLoader, loadedAd);
        try {
            RewardVideoLoader subAdLoader = (RewardVideoLoader) adLoader;
            // Replaces the load callback, so reward, show, click, close and completion events now
            // reach RewardVideoCallback.
            subAdLoader.adCallback = new RewardVideoCallback();
            if (this.callback != null) {
                // Unlike the view-based ads, no view is passed here: the app is only told that the
                // video is cached.
                this.callback.onAdVideoCache();
            }
        } catch (Exception e) {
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
        // Lazily creates one RewardVideoHelper shared by every instance, re-checking under the
        // class lock so only one is created.
        if (RewardVideoHelper.instance == null) {
            synchronized (RewardVideoHelper.class) {
                if (RewardVideoHelper.instance == null) {
                    RewardVideoHelper.instance = new RewardVideoHelper();
                }
            }
        }
        return RewardVideoHelper.instance;
    }

    /**
     * 设置广告样式
     */
    public final void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }

    /**
     * 设置场景
     */
    public final void setScene(String scene) {
        this.scene = scene;
    }

    /**
     * 刷新子广告
     */
    public final void refreshSubAd() {
        // Errors while refreshing, including a currentLoader that is not a RewardVideoLoader, go
        // to handleException.
        try {
            RewardVideoLoader loader = (RewardVideoLoader) this.currentLoader;
            if (loader != null) {
                AdSource adSource = loader.adSource;
                // A loader without a source is skipped silently, whereas a missing loader is
                // reported through handleError.
                if (adSource != null) {
                    adSource.refresh();
                }
            } else {
                this.handleError("Sub AdLoader is null!");
            }
        } catch (Exception e) {
            this.handleException(e);
        }
    }

    /**
     * 设置广告位
     */
    public final void setPosition(String position) {
        this.position = position;
    }

    @Override
    public final int getAdType() {
        // Type code that requestAd sends as the same literal.
        return 14;
    }

    @Override
    public final LoadTask createLoadTask(int i, Object... objArr) {
        final RewardLoadCallback callback = new RewardLoadCallback();
        final RewardVideoLoader loader = new RewardVideoLoader(this.hostActivity, this.posId, callback);
        LoadTask task = new LoadTask();
        loader.setLoadTimeOut(loadTimeOut);
        loader.loadAd();
        loader.scene = this.scene;
        loader.position = this.position;
        loader.adStyle = this.adStyle;
        // objArr[0] must be an Integer and objArr[1] a JSONArray, otherwise the casts throw.
        loader.startLoadData((Integer) objArr[0], (JSONArray) objArr[1]);
        loader.setRefreshAdCache(refreshAdCache);
        callback.loader = loader;
        callback.host = this;
        // A third element selects the asynchronous path: createLoadTask(i, 3, arr) loads normally,
        // while createLoadTask(i, 3, arr, true) reports through
        // onAsyncLoadSuccess/onAsyncLoadFail.
        callback.async = objArr.length >= 3 ? (Boolean) objArr[2] : false;

        return task;
    }

    @Override
    public final void requestAd() {
        super.requestAd();

        // Besides the type code and tag, a fixed 1 is passed. The success arguments are unpacked
        // in the same positional order as the other ad kinds: id, sub-source array, load type,
        // interval, refresh array.
        MainSDK.getInstance().reqRewardVideoAd(this.hostActivity, 14, requestTag, posId, 1, new AdRequest.Callback() {
            @Override
            public void onSuccess(Object... objArr) {
                int adId = (int) objArr[0];
                JSONArray subJsonArray = (JSONArray) objArr[1];
                int adLoadType = (int) objArr[2];
                int interval = (int) objArr[3];
                JSONArray refreshArray = (JSONArray) objArr[4];
                RewardVideoAd.this.onRequestSuccess(adId, subJsonArray, adLoadType, interval, refreshArray);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                RewardVideoAd.this.onRequestFail(errCode,errMsg);
            }
        });

    }

    /**
     * Show-time listener: each event is logged and forwarded to the app callback, a failure
     * becomes onShowFail, and onAdVideoCache is empty because caching was reported during loading.
     */
    public final class RewardVideoCallback implements MainRewardVideoAdCallBack {

        @Override
        public final void onAdVideoCache() {

        }

        @Override
        public final void onReward(String rewardName) {
            // The reward name is passed on to the app unchanged after logging.
            RewardVideoAd.this.logEvent("onReward");
            if (RewardVideoAd.this.callback != null) {
                RewardVideoAd.this.callback.onReward(rewardName);
            }
        }

        @Override
        public final void onAdFail(int error, String msg) {
            RewardVideoAd.this.onShowFail(error, msg);
        }

        @Override
        public final void onAdShow(AdInfo adInfo) {
            RewardVideoAd.this.logEvent("onAdShow");
            if (RewardVideoAd.this.callback != null) {
                RewardVideoAd.this.callback.onAdShow(adInfo);
            }
        }

        @Override
        public final void onAdClick() {
            RewardVideoAd.this.logEvent("onAdClick");
            if (RewardVideoAd.this.callback != null) {
                RewardVideoAd.this.callback.onAdClick();
            }
        }

        @Override
        public final void onAdClose() {
            RewardVideoAd.this.logEvent("onAdClose");
            if (RewardVideoAd.this.callback != null) {
                RewardVideoAd.this.callback.onAdClose();
            }
        }

        @Override
        public final void onAdVideoComplete() {
            RewardVideoAd.this.logEvent("onAdVideoComplete");
            if (RewardVideoAd.this.callback != null) {
                RewardVideoAd.this.callback.onAdVideoComplete();
            }
        }
    }

    /**
     * Load-time listener; its async flag, set by createLoadTask, decides which pair of BaseAd
     * methods receives the result.
     */
    public final class RewardLoadCallback implements MainRewardVideoAdCallBack {

        public BaseAdLoader loader = null;
        public LoadListener host = null;
        public boolean async = false;
        public LoadResult result = new LoadResult();

        @Override
        public final void onAdVideoCache() {
            // A cached video counts as the load success; no adView is set on the result, unlike in
            // the view-based ads.
            final double price = loader.getRevenue();
            result.revenue = price;
            result.loader = this.loader;
            result.host = this.host;
            if (this.async) {
                RewardVideoAd.this.onAsyncLoadSuccess(result);
            } else {
                RewardVideoAd.this.onLoadSuccess(result);
            }
        }

        @Override
        public final void onReward(String s) {

        }

        @Override
        public final void onAdFail(int error, String msg) {
            result.errorCode = error;
            result.errorMsg = msg;
            // Failures take the same async branch as success, so within one callback both outcomes
            // are reported on the same path.
            if (this.async) {
                RewardVideoAd.this.onAsyncLoadFail(result);
            } else {
                RewardVideoAd.this.onLoadFail(result);
            }
        }

        /**
         * Events after loading are ignored here; they reach RewardVideoCallback once it is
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

        @Override
        public final void onAdVideoComplete() {

        }
    }

}
