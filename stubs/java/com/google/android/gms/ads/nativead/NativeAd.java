// Stand-in for the Google Mobile Ads SDK (not served): a native ad.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.OnPaidEventListener;

public class NativeAd {
    public void destroy() {
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
