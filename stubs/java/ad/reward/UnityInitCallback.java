// Stand-in for the YK ad SDK (not served): starts a Unity rewarded load once Unity Ads is up.
package ad.reward;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitCallback implements IUnityAdsInitializationListener {
    private final UnityRewardAd ad;

    public UnityInitCallback(UnityRewardAd ad) {
        this.ad = ad;
    }

    @Override
    public void onInitializationComplete() {
        UnityAds.load(ad.placementId, ad.loadListener);
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        ad.notifyError(message);
    }
}
