/*
 * Placeholder interstitial that does nothing: load never reports back to its callback and show is
 * empty, and neither constructor keeps any state.
 */
package ads.interstitial.adapter;

import android.app.Activity;

import app.ad.banner.FacebookRewardAd;

public final class NoOpInterstitialAdapter extends InterstitialAdBase {
    public NoOpInterstitialAdapter() {}

    @Override
    public final void load(Activity activity, FacebookRewardAd.AdLoadCallback callback) {}

    @Override
    public final void show() {}

    public NoOpInterstitialAdapter(int i) {}
}
