/*
 * Loads and shows a Unity Ads rewarded video behind the RewardAdBase contract. loadAd saves the
 * activity and callback, reads the app key and placement from requestConfig, and starts Unity
 * initialization with a UnityInitCallback. loadListener reports caching or load failure.
 * showListener, passed to UnityAds.show, reports start, click, failure and completion to the saved
 * callback.
 */
package ad.reward;

import android.app.Activity;

import app.ad.banner.AdManager.AdCallback;
import ad.cache.AdHelper;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.yk.e.BigoAdState;
import com.yk.e.callBack.MainRewardVideoAdCallBack;

public final class UnityRewardAd extends RewardAdBase {

    /**
     * Set by loadAd and read by showAd, so loadAd must run first.
     */
    public Activity activity;
    public String appKey = "";
    public String placementId = "";

    public MainRewardVideoAdCallBack callback;

    public IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
        @Override
        public final void onUnityAdsAdLoaded(String placementId) {
            // 广告加载完成回调
            callback.onAdVideoCache();
        }

        @Override
        public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            // 广告加载失败回调
            notifyError(" with error: ["+error+"] "+message);
        }
    };

    public IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
        @Override
        public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            // 广告展示失败回调
            notifyError(" with error: ["+error+"] "+message);
        }

        @Override
        public final void onUnityAdsShowStart(String placementId) {
            // 广告开始播放
            callback.onAdShow(AdHelper.toAdInfo(null, adSource));
        }

        @Override
        public final void onUnityAdsShowClick(String placementId) {
            // 广告被点击
            callback.onAdClick();
        }

        @Override
        public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            if(state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
                // 完成状态不影响奖励发放
            }
            // Every completion state reaches this point, so a reward is always sent, followed by
            // completion and then close.
            callback.onReward("");
            // 广告播放完成，隐藏全屏广告
            callback.onAdVideoComplete();
            callback.onAdClose();
        }
    };

    public UnityRewardAd() {
        super(0);
    }

    @Override
    public final void loadAd(Activity activity, int width, AdCallback callback) {
        this.activity = activity;
        this.callback = callback;
        // adId holds the app key and platform holds the placement id.
        appKey = requestConfig.adId;
        placementId = requestConfig.platform;
        BigoAdState.initUnity(activity.getApplicationContext(), appKey, new UnityInitCallback(this));
    }

    @Override
    public final void showAd() {
        // Uses the placement read in loadAd, and showing is not gated on the load callback.
        UnityAds.show(activity, placementId, new UnityAdsShowOptions(), showListener);
    }
}
