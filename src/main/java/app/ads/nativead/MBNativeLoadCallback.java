/*
 * Callback for an MBNativeAd: on success it sizes the ad, then builds an MBNativeAdvancedHandler,
 * configures it and starts loading. On failure it passes the code and message to the ad's
 * loadFailed. The new handler is stored in the ad's handler field first, and every later setting
 * call goes through that field.
 */
package app.ads.nativead;

import android.app.Activity;

import com.mbridge.msdk.out.MBMultiStateEnum;
import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.yk.e.inf.IComCallback;

import app.ad.data.AdRequestConfig;

/**
 * {@link IComCallback} implementation for MBridge native loading.
 */
public final class MBNativeLoadCallback implements IComCallback {
    public final MBNativeAd ad;
    public final Activity activity;

    public MBNativeLoadCallback(MBNativeAd ad, Activity activity) {
        this.ad = ad;
        this.activity = activity;
    }

    @Override // com.yk.e.inf.IComCallback
    public void onSuccess() {
        AdRequestConfig config = this.ad.config;
        // A missing config or a zero value falls back to the fixed defaults 1056 and 465; both
        // values then go to adjustSize.
        int timeout = (config == null || config.timeout == 0) ? 1056 : this.ad.config.timeout;
        AdRequestConfig config2 = this.ad.config;
        int retryCount = (config2 == null || config2.retryCount == 0) ? 465 : this.ad.config.retryCount;
        MBNativeAd nativeAd = this.ad;
        MBNativeAd.adjustSize(nativeAd, timeout, retryCount);
        MBNativeAd handlerOwner = this.ad;
        handlerOwner.handler = new MBNativeAdvancedHandler(this.activity, handlerOwner.unitId, this.ad.placementId);
        // Width is 1.28 times the ad's height, truncated to int: a height of 250 gives a 320 by
        // 250 view.
        this.ad.handler.setNativeViewSize((int) (this.ad.height * 1.28d), this.ad.height);
        this.ad.handler.setCloseButtonState(MBMultiStateEnum.negative);
        this.ad.handler.setPlayMuteState(1);
        this.ad.handler.autoLoopPlay(3);
        // The ad's listener is attached before load so load results reach it.
        this.ad.handler.setAdListener(this.ad.adListener);
        this.ad.handler.load();
    }

    @Override // com.yk.e.inf.IComCallback
    public void onFailed(int code, String msg) {
        // Code and message are joined, for example 3 and "timeout" become "3, timeout".
        this.ad.loadFailed(code + ", " + msg);
    }
}
