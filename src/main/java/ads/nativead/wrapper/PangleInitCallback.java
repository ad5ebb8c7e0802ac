/*
 * Pangle SDK setup callback for a PangleNativeAd. On success it binds the activity to the owner's
 * activityHelper, then requests a native ad using the owner's placementId and loadListener. On
 * failure it reports the error code and message.
 */
package ads.nativead.wrapper;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;

public final class PangleInitCallback implements PAGSdk.PAGInitCallback {

    public final PangleNativeAd owner;
    public final Activity activity;

    public PangleInitCallback(PangleNativeAd owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void success() {
        owner.activityHelper.bindActivity(activity);
        // A default request is used, with no extra settings.
        PAGNativeRequest request = new PAGNativeRequest();
        PAGNativeAd.loadAd(owner.placementId, request, owner.loadListener);
    }

    @Override
    public void fail(int code, String msg) {
        // For example, code 4000 and "init error" are reported as "4000, init error".
        owner.notifyLoadError(code + ", " + msg);
    }
}
