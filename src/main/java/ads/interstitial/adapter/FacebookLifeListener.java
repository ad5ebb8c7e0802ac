/*
 * Lifecycle hook that releases the adapter's Facebook interstitial when the host is destroyed;
 * every other lifecycle callback is empty.
 */
package ads.interstitial.adapter;

import android.os.Bundle;

import com.facebook.ads.InterstitialAd;
import com.yk.e.object.LifeListener;

public final class FacebookLifeListener implements LifeListener {
    public final FacebookInterstitialAdapter adapter;

    public FacebookLifeListener(FacebookInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onDestroy() {
        // The field is read at destroy time, so this frees whichever ad the adapter holds then; a
        // null field, such as before any load, is skipped.
        InterstitialAd ad = adapter.interstitialAd;
        if (ad != null) {
            ad.destroy();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
    }
}
