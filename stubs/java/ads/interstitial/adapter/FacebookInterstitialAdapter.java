// Stand-in for the YK ad SDK (not served): the Meta interstitial adapter's state that its callbacks use.
package ads.interstitial.adapter;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.yk.e.util.AdLog;

public final class FacebookInterstitialAdapter {
    public InterstitialAd interstitialAd;
    public String placementId = "";
    public InterstitialAdListener adListener;

    public void onAdError(String msg) {
        AdLog.e("facebook interstitial: " + msg);
    }
}
