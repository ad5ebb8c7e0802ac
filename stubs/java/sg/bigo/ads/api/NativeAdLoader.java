// Stand-in for the Bigo Ads SDK (not served): a native ad loader; the ad is handed over after a posted message.
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;

public class NativeAdLoader {
    private AdLoadListener<NativeAd> listener;

    public void loadAd(NativeAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new NativeAd()));
    }

    public static class Builder {
        private final NativeAdLoader loader = new NativeAdLoader();

        public Builder withAdLoadListener(AdLoadListener<NativeAd> listener) {
            loader.listener = listener;
            return this;
        }

        public NativeAdLoader build() {
            return loader;
        }
    }
}
