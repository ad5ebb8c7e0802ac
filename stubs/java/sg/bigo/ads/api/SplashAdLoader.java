// Stand-in for the Bigo Ads SDK (not served): a splash ad loader; the ad is handed over after a posted message.
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;

public class SplashAdLoader {
    private AdLoadListener<SplashAd> listener;

    public void loadAd(SplashAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new SplashAd()));
    }

    public static class Builder {
        private final SplashAdLoader loader = new SplashAdLoader();

        public Builder withAdLoadListener(AdLoadListener<SplashAd> listener) {
            loader.listener = listener;
            return this;
        }

        public SplashAdLoader build() {
            return loader;
        }
    }
}
