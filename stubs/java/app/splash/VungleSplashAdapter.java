// Stand-in for the YK ad SDK (not served): the Vungle splash adapter's state that its init callback uses.
package app.splash;

import com.vungle.ads.InterstitialAd;
import com.yk.e.callBack.MainSplashAdCallBack;
import com.yk.e.util.AdLog;

public final class VungleSplashAdapter {
    public InterstitialAd interstitialAd;
    public String placementId = "";
    public MainSplashAdCallBack callback;
    public String adChannel = "";
    public boolean isLoaded;
    public boolean isTimeout;
    public long loadTimeout = 10000L;

    public void reportError(String msg) {
        AdLog.e("vungle splash: " + msg);
    }

    public void reportFailure(String msg) {
        AdLog.e("vungle splash: " + msg);
    }
}
