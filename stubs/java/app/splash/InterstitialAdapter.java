// Stand-in for the YK ad SDK (not served): the Meta interstitial splash adapter's ad that its lifecycle listener destroys.
package app.splash;

import com.facebook.ads.InterstitialAd;

public final class InterstitialAdapter {
    public InterstitialAd interstitialAd;
}
