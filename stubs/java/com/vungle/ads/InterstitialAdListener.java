// Stand-in for the Vungle (Liftoff) ad SDK (not served): interstitial ad events.
package com.vungle.ads;

public interface InterstitialAdListener extends BaseAdListener {
}
