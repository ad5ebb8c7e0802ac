// Stand-in for the Bigo Ads SDK (not served): a native ad; its impression is reported after a posted message once a listener is set.
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;

public class NativeAd extends Ad {
    @Override
    public void setAdInteractionListener(AdInteractionListener listener) {
        super.setAdInteractionListener(listener);
        new Handler(Looper.getMainLooper()).post(listener::onAdImpression);
    }
}
