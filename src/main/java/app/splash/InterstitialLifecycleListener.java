/*
 * Lifecycle listener whose only action is on destroy, where it releases the Facebook interstitial
 * held by the owner; every other lifecycle event is ignored.
 */
package app.splash;

import android.os.Bundle;

import com.facebook.ads.InterstitialAd;
import com.yk.e.object.LifeListener;

public final class InterstitialLifecycleListener implements LifeListener {
    public final InterstitialAdapter owner;

    public InterstitialLifecycleListener(InterstitialAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onDestroy() {
        InterstitialAd ad = owner.interstitialAd;
        // The owner's ad can still be null here if destroy arrives before an ad was assigned.
        if (ad != null) {
            ad.destroy();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }
}
