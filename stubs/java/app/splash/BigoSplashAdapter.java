// Stand-in for the YK ad SDK (not served): the Bigo splash adapter's state that its callbacks use.
package app.splash;

import com.yk.e.callBack.MainSplashAdCallBack;
import com.yk.e.util.AdLog;
import sg.bigo.ads.api.AdInteractionListener;
import sg.bigo.ads.api.SplashAd;

public final class BigoSplashAdapter {
    public String slotId = "";
    public SplashAd splashAd;
    public AdInteractionListener interactionListener;
    public MainSplashAdCallBack callback;

    public void reportError(String msg) {
        AdLog.e("bigo splash: " + msg);
    }
}
