package ads.interstitial.adapter;

import android.app.Activity;

import banner.FacebookRewardAd;

// Interstitial adapter that neither loads nor shows anything.
public final class NoOpInterstitialAd extends InterstitialAdBase {
    @Override
    public final void load(Activity activity, FacebookRewardAd.LoadCallback loadCallback) {
    }

    @Override
    public final void show() {
    }

    public NoOpInterstitialAd() {
    }

    public NoOpInterstitialAd(int i) {
    }
}
