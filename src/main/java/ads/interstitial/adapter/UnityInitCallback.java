/*
 * Second step of the Unity load: when SDK initialization completes it loads the adapter's
 * placement through the adapter's load listener. When initialization fails it passes only the
 * message to onInitError and drops the error enum.
 */
package ads.interstitial.adapter;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitCallback implements IUnityAdsInitializationListener {
    public final UnityInterstitialAd ad;

    public UnityInitCallback(UnityInterstitialAd unityInterstitialAd) {
        this.ad = unityInterstitialAd;
    }

    @Override
    public final void onInitializationComplete() {
        UnityAds.load(UnityInterstitialAd.getPlacementId(this.ad), UnityInterstitialAd.getLoadListener(this.ad));
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String str) {
        this.ad.onInitError(str);
    }
}
