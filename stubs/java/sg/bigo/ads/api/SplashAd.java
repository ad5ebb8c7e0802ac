// Stand-in for the Bigo Ads SDK (not served): a splash ad.
package sg.bigo.ads.api;

public class SplashAd extends Ad {
}
