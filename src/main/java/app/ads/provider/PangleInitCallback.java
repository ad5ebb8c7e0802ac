/*
 * Continues a Pangle native load after SDK initialization. On success it attaches the activity to
 * the owner's tracker and requests an ad for the owner's slot with a default request, with results
 * going to the owner's loadListener. On failure it reports "code, message" through the owner's
 * reportError.
 */
package app.ads.provider;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;

public final class PangleInitCallback implements PAGSdk.PAGInitCallback {
    public final PangleNativeLoader owner;
    public final Activity activity;

    public PangleInitCallback(final PangleNativeLoader owner, final Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    public final void success() {
        this.owner.activityTracker.attach(this.activity);
        final PAGNativeRequest pagNativeRequest = new PAGNativeRequest();
        PAGNativeAd.loadAd(this.owner.slotId, pagNativeRequest, this.owner.loadListener);
    }

    public final void fail(final int code, final String message) {
        this.owner.reportError(code + ", " + message);
    }
}
