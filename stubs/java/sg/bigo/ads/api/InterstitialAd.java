// Stand-in for the Bigo Ads SDK (not served): an interstitial ad.
package sg.bigo.ads.api;

public class InterstitialAd extends Ad {
}
