// Stand-in for the Mintegral (MBridge) ad SDK (not served): a splash ad: preloads after a posted message; show reports shown and dismissed.
package com.mbridge.msdk.out;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class MBSplashHandler {
    private final MBridgeIds ids = new MBridgeIds();
    private MBSplashLoadListener loadListener;
    private MBSplashShowListener showListener;
    private boolean ready;

    public MBSplashHandler(String placementId, String unitId) {
    }

    public void setLoadTimeOut(long millis) {
    }

    public void setOrientation(int orientation) {
    }

    public void setSupportZoomOut(boolean support) {
    }

    public void createZoomOutByType(ZoomOutTypeEnum type) {
    }

    public void setSplashLoadListener(MBSplashLoadListener listener) {
        this.loadListener = listener;
    }

    public void setSplashShowListener(MBSplashShowListener listener) {
        this.showListener = listener;
    }

    public void preLoad() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            loadListener.onLoadSuccessed(ids, 1);
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Nothing is put in the container here: shown and dismissed are posted together, and
     * loadAndShow only calls this, with no load.
     */
    public void show(ViewGroup container) {
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            showListener.onShowSuccessed(ids);
            showListener.onDismiss(ids, 1);
        });
    }

    public void loadAndShow(ViewGroup container) {
        show(container);
    }
}
