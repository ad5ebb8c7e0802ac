// Stand-in for the Mintegral (MBridge) ad SDK (not served): a native advanced ad: after a posted message it reports loaded, then an impression; its view is empty.
package com.mbridge.msdk.out;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MBNativeAdvancedHandler {
    private final MBridgeIds ids = new MBridgeIds();
    private final ViewGroup adView;
    private NativeAdvancedAdListener listener;

    public MBNativeAdvancedHandler(Activity activity, String placementId, String unitId) {
        adView = new FrameLayout(activity);
    }

    public void setNativeViewSize(int width, int height) {
    }

    public void setCloseButtonState(MBMultiStateEnum state) {
    }

    public void setPlayMuteState(int state) {
    }

    public void autoLoopPlay(int mode) {
    }

    public void setAdListener(NativeAdvancedAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onLoadSuccessed(ids);
            listener.onLogImpression(ids);
        });
    }

    public ViewGroup getAdViewGroup() {
        return adView;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void release() {
    }
}
