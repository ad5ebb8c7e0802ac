// Stand-in for the YK ad SDK (not served): the AppLovin app-open adapter's state that its callbacks use.
package app.splash;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.yk.e.util.AdLog;

public final class MaxAppOpenAdapter {
    public String adUnitId = "";
    public MaxAppOpenAd appOpenAd;
    public MaxAdListener adListener;
    public boolean isLoaded;
    public boolean isTimeout;

    public void reportError(String msg) {
        AdLog.e("max app-open: " + msg);
    }
}
