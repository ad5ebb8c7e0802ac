/*
 * Loads and shows a Unity Ads placement as a splash. load keeps the activity and callback, reads
 * the game and placement ids from channelConfig, then starts initialization through
 * BigoAdState.initUnity with a UnityInitCallback for this adapter. The two listener fields turn
 * Unity load and show events into calls on the stored callback. show relies on the activity and
 * placement that load stored, so it has to come after load.
 */
package app.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.yk.e.BigoAdState;
import com.yk.e.callBack.MainSplashAdCallBack;
import com.yk.e.util.AdLog;

import loader.SplashLoader;
import util.AdAppUtils;

public final class UnityAdapter extends BaseSplashAdapter {
    public Activity activity;
    public MainSplashAdCallBack callback;
    public String gameId = "";
    public String placementId = "";

    public IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            callback.onAdLoaded();
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            reportError(" with error: [" + error + "] " + message);
        }
    };

    public IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            reportError(" with error: [" + error + "] " + message);
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
            callback.onAdShow(AdAppUtils.buildShowInfo(null, adChannel));
        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
            callback.onAdClick();
        }

        // Every completion state, including a skipped ad, is reported as complete followed by
        // close, so the splash always closes when the ad ends.
        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            callback.onAdComplete();
            callback.onAdClose();
        }
    };

    @Override
    public void load(Activity activity, ViewGroup container, SplashLoader.SplashCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.gameId = channelConfig.appId;
        this.placementId = channelConfig.unitId;

        BigoAdState.initUnity(activity.getApplicationContext(), gameId, new UnityInitCallback(this));
    }

    @Override
    public void show() {
        // Neither a missing or finishing activity nor an exception thrown while showing escapes
        // this method; they are reported through reportError or reportException.
        try {
            if (activity != null && !activity.isFinishing()) {
                UnityAds.show(activity, placementId, new UnityAdsShowOptions(), showListener);
            } else {
                reportError("SplashAD activity is finish!");
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            reportException(e);
        }
    }
}
