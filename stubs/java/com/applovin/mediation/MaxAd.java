// Stand-in for the AppLovin MAX ad SDK (not served): a loaded ad with its network and revenue.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public class MaxAd {
    public MaxNativeAd getNativeAd() {
        return null;
    }

    public String getNetworkName() {
        return "AppLovin";
    }

    public double getRevenue() {
        // Always zero here, whereas MAX reports the ad's actual revenue.
        return 0;
    }
}
