// Stand-in for the YK ad SDK (not served): the SDK-served interstitial's state that its material callbacks use.
package ads.interstitial.adapter;

import com.yk.e.util.AdLog;

public final class ApiBannerController {
    public String adsId = "";
    public void onResourceReady() {
        AdLog.d("api interstitial: material ready " + adsId);
    }

    public void onLoadError(String msg) {
        AdLog.e("api interstitial: " + msg);
    }
}
