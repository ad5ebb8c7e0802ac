// Stand-in for the AppLovin MAX ad SDK (not served): the native part of a loaded ad.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
    /**
     * Always false in this stub; the SDK's ad reports its real expiry.
     */
    public boolean isExpired() {
        return false;
    }
}
