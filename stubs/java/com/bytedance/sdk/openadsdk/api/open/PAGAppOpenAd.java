// Stand-in for the Pangle ad SDK (not served): an app-open ad, handed over after a posted message.
package com.bytedance.sdk.openadsdk.api.open;

import android.os.Handler;
import android.os.Looper;

public class PAGAppOpenAd {
    public static void loadAd(String placementId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new PAGAppOpenAd()));
    }
}
