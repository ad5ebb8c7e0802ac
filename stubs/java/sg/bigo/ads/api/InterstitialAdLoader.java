// Stand-in for the Bigo Ads SDK (not served): a interstitial ad loader; the ad is handed over after a posted message.
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;

public class InterstitialAdLoader {
    private AdLoadListener<InterstitialAd> listener;

    public void loadAd(InterstitialAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new InterstitialAd()));
    }

    public static class Builder {
        private final InterstitialAdLoader loader = new InterstitialAdLoader();

        public Builder withAdLoadListener(AdLoadListener<InterstitialAd> listener) {
            loader.listener = listener;
            return this;
        }

        public InterstitialAdLoader build() {
            return loader;
        }
    }
}
