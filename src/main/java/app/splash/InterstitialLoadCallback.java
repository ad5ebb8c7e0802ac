/*
 * Runs after a prerequisite step completes: on failure it passes the message to the host as an ad
 * error, and on success it creates an interstitial ad for the host's placement and starts loading
 * it.
 */
package app.splash;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;
import com.yk.e.inf.IComCallback;

public final class InterstitialLoadCallback implements IComCallback {
    public final FacebookRewardAd host;
    public final Activity activity;

    public InterstitialLoadCallback(FacebookRewardAd host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void onFailed(int i, String s) {
        host.onAdError(s);
    }

    @Override
    public final void onSuccess() {
        host.interstitialAd = new InterstitialAd(activity.getApplicationContext(), host.placementId);
        InterstitialAd ad = host.interstitialAd;
        // Load results arrive at host.adListener, not here; this callback only starts the load.
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(host.adListener).build());
    }
}
