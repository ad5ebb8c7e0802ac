/*
 * Bridges the end of an SDK initialization step to an AdMob interstitial load. On success it
 * builds a default request and loads with the adapter's unit id and listener. On failure it passes
 * the message on to the adapter.
 */
package ads.interstitial.adapter;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.yk.e.inf.IComCallback;

public final class AdMobInterstitialCallback implements IComCallback {
    public final AdMobInterstitialAdapter adapter;
    public final Activity activity;

    public AdMobInterstitialCallback(AdMobInterstitialAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this.activity, adapter.adUnitId, adRequest, adapter.listener);
    }

    @Override
    public final void onFailed(int errorCode, String errorMessage) {
        // The error code is dropped, so only the message reaches the adapter.
        adapter.onInitFailed(errorMessage);
    }
}
