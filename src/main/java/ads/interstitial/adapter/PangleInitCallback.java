/*
 * Continues a Pangle load after SDK initialization. On success it sends a default interstitial
 * request for the adapter's posId to the adapter's load listener. On failure it reports the code
 * and message as an init error.
 */
package ads.interstitial.adapter;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;

public final class PangleInitCallback implements PAGSdk.PAGInitCallback {
    public final PangleInterstitialAdapter ad;

    public PangleInitCallback(PangleInterstitialAdapter pangleInterstitialAdapter) {
        this.ad = pangleInterstitialAdapter;
    }

    @Override
    public final void success() {
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        PAGInterstitialAd.loadAd(this.ad.posId, request, this.ad.loadListener);
    }

    @Override
    public final void fail(final int i, final String str) {
        // For example, code 5 with message "bad id" gives "5, bad id".
        this.ad.onInitError(i + ", " + str);
    }
}
