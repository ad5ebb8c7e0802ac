/*
 * Runs once SDK initialization for a Max interstitial reports back. On success it first tries to
 * reuse an ad cached in InterstitialCacheUtil for the adapter's unit id. If that ad is ready and
 * carries its MaxAd, the ad is rewired to the adapter's listener and reported as loaded at once.
 * Otherwise a fresh ad is created and a network load starts.
 */
package ads.interstitial.adapter;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.yk.e.inf.IComCallback;

import ad.cache.InterstitialCacheUtil;

public final class MaxInterstitialCallback implements IComCallback {
    public final MaxInterstitialAdapter adapter;
    public final Activity activity;

    public MaxInterstitialCallback(MaxInterstitialAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        InterstitialCacheUtil cacheUtil = InterstitialCacheUtil.getInstance();
        InterstitialCacheUtil.CachedAd ready = cacheUtil.takeCache(this.adapter.adUnitId);
        if(ready != null) {
            adapter.maxInterstitialAd = ready.interstitialAd;
            MaxAd ad = ready.maxAd;
            // A cache hit that is not ready, or that lacks its MaxAd, falls through, and the
            // cached instance is then replaced by a new one.
            if (this.adapter.maxInterstitialAd.isReady() && ad != null) {
                adapter.maxInterstitialAd.setListener(adapter.listener);
                adapter.listener.onAdLoaded(ad);
                return;
            }
        }
        adapter.maxInterstitialAd = new MaxInterstitialAd(adapter.adUnitId, activity);
        adapter.maxInterstitialAd.setListener(adapter.listener);
        adapter.maxInterstitialAd.loadAd();
    }

    @Override
    public final void onFailed(int errorCode, String errorMessage) {
        adapter.onInitFailed(errorMessage);
    }
}
