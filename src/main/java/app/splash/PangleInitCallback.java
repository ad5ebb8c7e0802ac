/*
 * Reacts to SDK initialization: on failure it reports the code and message to the host as one
 * "code, message" string, and on success it requests an app-open ad for the host's placement using
 * the host's timeout and load listener.
 */
package app.splash;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;

public final class PangleInitCallback implements PAGSdk.PAGInitCallback {
    public final PangleAppOpenHost host;

    public PangleInitCallback(PangleAppOpenHost host2) {
        host = host2;
    }

    @Override
    public final void fail(int i, String s) {
        host.onAdError(i + ", " + s);
    }

    @Override
    public final void success() {
        PAGAppOpenRequest request = new PAGAppOpenRequest();
        request.setTimeout(host.timeout);
        PAGAppOpenAd.loadAd(host.placementId, request, host.loadListener);
    }
}
