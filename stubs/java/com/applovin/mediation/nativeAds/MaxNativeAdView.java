// Stand-in for the AppLovin MAX ad SDK (not served): the native ad view type.
package com.applovin.mediation.nativeAds;

/**
 * Not a view in this stub; the SDK's class extends FrameLayout.
 */
public class MaxNativeAdView {
}
