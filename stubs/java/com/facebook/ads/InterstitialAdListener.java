// Stand-in for Meta Audience Network (not served): interstitial events.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
}
