// Stand-in for the YK ad SDK (not served): the AppLovin interstitial adapter's state that its callbacks use.
package ads.interstitial.adapter;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.yk.e.util.AdLog;

public final class MaxInterstitialAdapter {
    public String adUnitId = "";
    public MaxAdListener listener;
    public MaxInterstitialAd maxInterstitialAd;
    public boolean loaded;
    public boolean timedOut;

    public void fail(String msg) {
        AdLog.e("max interstitial: " + msg);
    }

    public void onInitFailed(String msg) {
        AdLog.e("max interstitial: " + msg);
    }
}
