/*
 * Relays MaxAdLoader results to the owning ApplovinBannerLoader: failures and revenue pass
 * straight through, and a loaded ad first sets the loader's network name.
 */
package Ilil;

import ad.cache.MaxAdLoader;

import com.applovin.mediation.MaxAd;
import com.yk.e.StringBuilderHelper;

public final class ApplovinAdListener implements MaxAdLoader.AdLoadListener {
    public final ApplovinBannerLoader loader;

    public ApplovinAdListener(ApplovinBannerLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onLoadFailed(String msg) {
        this.loader.reportFailure(msg);
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        // Set before onAdLoaded so the loader already holds the name; a network named X gives
        // "applovin_X".
        this.loader.networkName = StringBuilderHelper.newBuilder("applovin_").append(ad.getNetworkName()).toString();
        this.loader.onAdLoaded(ad);
    }

    @Override
    public final void onRevenue(double revenue) {
        this.loader.reportRevenue(revenue);
    }
}
