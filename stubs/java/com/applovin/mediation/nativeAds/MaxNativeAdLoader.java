// Stand-in for the AppLovin MAX ad SDK (not served): the native ad loader (only its clean-up is called).
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    /**
     * Empty in this stub; the SDK's loader releases the ad's resources.
     */
    public void destroy(MaxAd ad) {
    }

    public void destroy() {
    }
}
