// Stand-in for the Vungle (Liftoff) ad SDK (not served): an ad, reported loaded after a posted message.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class BaseAd {
    private final String placementId;
    private BaseAdListener listener;
    private boolean loaded;

    protected BaseAd(Context context, String placementId, AdConfig config) {
        this.placementId = placementId;
    }

    public void setAdListener(BaseAdListener listener) {
        this.listener = listener;
    }

    public void load(String adMarkup) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            listener.onAdLoaded(this);
        });
    }

    public boolean canPlayAd() {
        return loaded;
    }

    public String getPlacementId() {
        return placementId;
    }
}
