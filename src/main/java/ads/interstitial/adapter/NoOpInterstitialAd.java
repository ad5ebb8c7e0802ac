/*
 * Placeholder adapter: load never calls the supplied callback, so a caller waiting for a load
 * result gets none, and the int constructor ignores its argument.
 */
package ads.interstitial.adapter;

import android.app.Activity;

import app.ad.banner.FacebookRewardAd;

// Interstitial adapter that neither loads nor shows anything.
public final class NoOpInterstitialAd extends InterstitialAdBase {
    @Override
    public final void load(Activity activity, FacebookRewardAd.AdLoadCallback loadCallback) {
    }

    @Override
    public final void show() {
    }

    public NoOpInterstitialAd() {
    }

    public NoOpInterstitialAd(int i) {
    }
}
