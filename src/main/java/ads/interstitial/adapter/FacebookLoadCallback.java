/*
 * Links a finished setup step to a Facebook interstitial load. On success it builds the ad on the
 * adapter and loads it with the adapter's listener. On failure only the message reaches the
 * adapter's error path and the code is dropped.
 */
package ads.interstitial.adapter;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;
import com.yk.e.inf.IComCallback;

public final class FacebookLoadCallback implements IComCallback {
    public final Activity activity;
    public final FacebookInterstitialAdapter ad;

    public FacebookLoadCallback(FacebookInterstitialAdapter facebookInterstitialAdapter, Activity activity) {
        this.ad = facebookInterstitialAdapter;
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        // The ad is built from the application context, not the activity, and it replaces any
        // earlier ad held by the adapter.
        this.ad.interstitialAd = new InterstitialAd(this.activity.getApplicationContext(), this.ad.placementId);
        this.ad.interstitialAd.loadAd(this.ad.interstitialAd.buildLoadAdConfig().withAdListener(this.ad.adListener).build());
    }

    @Override
    public final void onFailed(final int i, final String str) {
        this.ad.onAdError(str);
    }
}
