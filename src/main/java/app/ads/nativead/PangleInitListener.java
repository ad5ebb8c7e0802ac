/*
 * Handles the result of Pangle SDK initialization for a PangleNativeLoader. On success it binds
 * the activity to the loader's callback and requests a native ad for the loader's placement, with
 * the loader's listener receiving the result. On failure it reports "code, message" as a load
 * error.
 */
package app.ads.nativead;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;

public final class PangleInitListener implements PAGSdk.PAGInitCallback {
    public final PangleNativeLoader loader;
    public final Activity activity;

    public PangleInitListener(PangleNativeLoader loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public void success() {
        loader.callback.bindActivity(activity);
        PAGNativeRequest request = new PAGNativeRequest();
        PAGNativeAd.loadAd(loader.placementId, request, loader.listener);
    }

    @Override
    public void fail(int i, String s) {
        loader.notifyLoadError(i + ", " + s);
    }
}
