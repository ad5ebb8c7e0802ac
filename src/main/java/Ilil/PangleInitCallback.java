/*
 * Continues a Pangle native load once the PAG SDK finishes initialising. Failure reports code and
 * message to the controller; success runs the controller's initializer, then requests a native ad
 * for its slot.
 */
package Ilil;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;

public final class PangleInitCallback implements PAGSdk.PAGInitCallback {
    public final PangleNativeController loader;
    public final Activity activity;

    public PangleInitCallback(PangleNativeController loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public final void fail(int code, String message) {
        // Code 3 with message "x" reports "3, x".
        this.loader.onLoadError(code + ", " + message);
    }

    @Override
    public final void success() {
        this.loader.initializer.init(this.activity);
        PAGNativeRequest request = new PAGNativeRequest();
        // Load results go to the controller's listener, not to this callback.
        PAGNativeAd.loadAd(this.loader.slotId, request, this.loader.listener);
    }
}
