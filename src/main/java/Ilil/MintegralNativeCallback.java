/*
 * After Mintegral SDK setup, either reports a "code, message" failure or sizes the adapter with
 * applySize from the config values. It then builds an MBNativeAdvancedHandler on the UI thread for
 * the adapter's unit and placement ids, sets its view size, close button, mute and autoplay,
 * attaches the adapter's listener and starts the load.
 */
package Ilil;

import android.app.Activity;

import com.mbridge.msdk.out.MBMultiStateEnum;
import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.yk.e.inf.IComCallback;

public final class MintegralNativeCallback implements IComCallback {
    public final MintegralNativeAdapter adapter;
    public final Activity activity;

    public MintegralNativeCallback(MintegralNativeAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void onFailed(int code, String msg) {
        adapter.notifyFailed(code + ", " + msg);
    }

    @Override
    public void onSuccess() {
        // A null config or a zero value falls back to 1000 and 570 before they are passed to
        // applySize.
        int timeout = 1000;
        if (adapter.config != null && adapter.config.timeout != 0) {
            timeout = adapter.config.timeout;
        }
        int upRate = 570;
        if (adapter.config != null && adapter.config.retryCount != 0) {
            upRate = adapter.config.retryCount;
        }
        // Sizing runs before the handler is built because the view size below reads
        // adapter.height.
        MintegralNativeAdapter.applySize(adapter, timeout, upRate);
        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        adapter.nativeHandler =
                                new MBNativeAdvancedHandler(
                                        activity, adapter.mbUnitId, adapter.placementId);

                        // The width is 1.28 times the height, truncated to int: a height of 250
                        // gives a width of 320.
                        adapter.nativeHandler.setNativeViewSize(
                                (int) (adapter.height * 1.28), adapter.height);
                        adapter.nativeHandler.setCloseButtonState(MBMultiStateEnum.negative);
                        adapter.nativeHandler.setPlayMuteState(
                                1);
                        adapter.nativeHandler.autoLoopPlay(3);
                        adapter.nativeHandler.setAdListener(adapter.adListener);
                        adapter.nativeHandler.load();
                    }
                });
    }
}
