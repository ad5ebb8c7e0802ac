// Stand-in for the Vungle (Liftoff) ad SDK (not served): rewarded ad events.
package com.vungle.ads;

public interface RewardedAdListener extends BaseAdListener {
    void onAdRewarded(BaseAd ad);
}
