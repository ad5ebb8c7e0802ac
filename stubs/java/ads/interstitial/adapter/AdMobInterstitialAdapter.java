// Stand-in for the YK ad SDK (not served): the AdMob interstitial adapter's state that its callbacks use.
package ads.interstitial.adapter;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.yk.e.util.AdLog;

public final class AdMobInterstitialAdapter {
    public String adUnitId = "";
    public InterstitialAdLoadCallback listener;

    public void onInitFailed(String msg) {
        AdLog.e("admob interstitial: " + msg);
    }
}
