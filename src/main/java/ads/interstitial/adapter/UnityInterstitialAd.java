/*
 * Unity Ads interstitial adapter. load stores the activity and callback, takes the game id from
 * adConfig.adId and the placement from adConfig.platform, and then starts Unity initialization
 * with a UnityInitCallback. That callback loads the placement once initialization finishes. Load
 * and show events flow through the two listener fields to the stored callback, and errors go to
 * onAdError. show depends on state that load set.
 */
package ads.interstitial.adapter;

import android.app.Activity;

import app.ad.banner.FacebookRewardAd;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.yk.e.BigoAdState;
import com.yk.e.callBack.MainInterstitialAdCallBack;
import ad.cache.AdHelper;

public final class UnityInterstitialAd extends InterstitialAdBase {
    public Activity activity;
    public String gameId = "";
    public MainInterstitialAdCallBack callback;
    public String placementId = "";
    /**
     * A load success reports onAdLoaded. A load failure builds error text that starts with " with
     * error: [" followed by the enum value and the SDK message.
     */
    public IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
        @Override
        public final void onUnityAdsAdLoaded(final String str) {
            UnityInterstitialAd.this.callback.onAdLoaded();
        }

        @Override
        public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
            UnityInterstitialAd.this.onAdError(" with error: [" + unityAdsLoadError + "] " + str2);
        }
    };
    /**
     * Show start reports onAdShow with ad info built from adData, a click reports onAdClick, and
     * completion reports onAdClose whatever the completion state.
     */
    public IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
        @Override
        public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
            UnityInterstitialAd.this.onAdError(" with error: [" + unityAdsShowError + "] " + str2);
        }

        @Override
        public final void onUnityAdsShowStart(final String str) {
            UnityInterstitialAd.this.callback.onAdShow(AdHelper.toAdInfo(null, UnityInterstitialAd.this.adData));
        }

        @Override
        public final void onUnityAdsShowClick(final String str) {
            UnityInterstitialAd.this.callback.onAdClick();
        }

        @Override
        public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
            UnityInterstitialAd.this.callback.onAdClose();
        }
    };

    /**
     * Static accessors through which UnityInitCallback reads the placement and the load listener.
     */
    public static String getPlacementId(UnityInterstitialAd unityInterstitialAd) {
        return unityInterstitialAd.placementId;
    }

    public static IUnityAdsLoadListener getLoadListener(UnityInterstitialAd unityInterstitialAd) {
        return unityInterstitialAd.loadListener;
    }

    public UnityInterstitialAd() {
    }

    @Override
    public final void load(Activity activity, FacebookRewardAd.AdLoadCallback loadCallback) {
        this.activity = activity;
        // The callback must be set before initialization starts, because both listeners call it
        // when events arrive.
        this.callback = loadCallback;
        this.gameId = this.adConfig.adId;
        // The placement id comes from adConfig.platform.
        this.placementId = this.adConfig.platform;
        BigoAdState.initUnity(activity.getApplicationContext(), this.gameId, new UnityInitCallback(this));
    }

    @Override
    public final void show() {
        // Uses the activity and placement stored by load, so load must run before show.
        UnityAds.show(this.activity, this.placementId, new UnityAdsShowOptions(), this.showListener);
    }
}
