// Stand-in for the YK ad SDK (not served): passes a MAX feed ad's load, failure and revenue to its adapter.
package app.ads.nativead;

import ad.cache.MaxAdLoader;

import com.applovin.mediation.MaxAd;

public final class AppLovinListenerAdapter implements MaxAdLoader.AdLoadListener {
    private final MaxNativeAd ad;

    public AppLovinListenerAdapter(MaxNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public void onLoadFailed(String msg) {
        ad.loadFailed(msg);
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        ad.onAdLoaded(maxAd);
    }

    @Override
    public void onRevenue(double revenue) {
        ad.reportRevenue(revenue);
    }
}
