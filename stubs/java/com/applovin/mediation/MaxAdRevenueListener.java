// Stand-in for the AppLovin MAX ad SDK (not served): paid-revenue event.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
