// Stand-in for the YK ad SDK (not served): starts a Unity splash load once Unity Ads is up.
package app.splash;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitCallback implements IUnityAdsInitializationListener {
    private final UnityAdapter adapter;

    public UnityInitCallback(UnityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInitializationComplete() {
        UnityAds.load(adapter.placementId, adapter.loadListener);
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        adapter.reportError(message);
    }
}
