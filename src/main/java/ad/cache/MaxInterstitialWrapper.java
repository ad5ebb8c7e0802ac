/*
 * Subclasses MaxInterstitialAd, passing null to the one-argument superclass constructor.
 */
package ad.cache;

import com.applovin.mediation.ads.MaxInterstitialAd;

public final class MaxInterstitialWrapper extends MaxInterstitialAd {
    protected MaxInterstitialWrapper() {
        super(null);
    }
}
