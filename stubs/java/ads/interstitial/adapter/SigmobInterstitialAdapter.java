// Stand-in for the YK ad SDK (not served): the Bigo interstitial adapter's state that its callbacks use.
package ads.interstitial.adapter;

import com.yk.e.callBack.MainInterstitialAdCallBack;
import com.yk.e.util.AdLog;
import sg.bigo.ads.api.AdInteractionListener;
import sg.bigo.ads.api.InterstitialAd;

public final class SigmobInterstitialAdapter {
    public String slotId = "";
    public InterstitialAd interstitialAd;
    public AdInteractionListener listener;
    public MainInterstitialAdCallBack callback;

    public void fail(String msg) {
        AdLog.e("bigo interstitial: " + msg);
    }
}
