// Stand-in for Meta Audience Network (not served): a native ad: after a posted message it reports loaded, then an impression.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAdBase implements Ad {
    public NativeAdBase(Context context, String placementId) {
    }

    public LoadConfig<NativeAdListener> buildLoadAdConfig() {
        return new LoadConfig<>();
    }

    public void loadAd(LoadConfig<NativeAdListener> config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            config.listener.onAdLoaded(this);
            config.listener.onLoggingImpression(this);
        });
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public void destroy() {
    }
}
