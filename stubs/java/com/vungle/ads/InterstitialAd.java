// Stand-in for the Vungle (Liftoff) ad SDK (not served): a interstitial ad.
package com.vungle.ads;

import android.content.Context;

public class InterstitialAd extends BaseAd {
    public InterstitialAd(Context context, String placementId, AdConfig config) {
        super(context, placementId, config);
    }
}
