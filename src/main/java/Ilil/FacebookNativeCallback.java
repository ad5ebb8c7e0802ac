/*
 * Runs after Facebook SDK setup. A failure passes its message to the adapter; success creates a
 * NativeAd for the adapter's placement id, stores it on the adapter and loads it with the
 * adapter's listener.
 */
package Ilil;

import android.app.Activity;

import com.facebook.ads.NativeAd;
import com.yk.e.inf.IComCallback;

public final class FacebookNativeCallback implements IComCallback {
    public final FacebookNativeAdapter adapter;
    public final Activity activity;

    public FacebookNativeCallback(FacebookNativeAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void onFailed(int code, String msg) {
        adapter.notifyFailed(msg);
    }

    @Override
    public void onSuccess() {
        // Stored before loadAd so the listener's identity check can match the ad passed to
        // onAdLoaded.
        adapter.nativeAd = new NativeAd(activity.getApplicationContext(), adapter.placementId);
        adapter.nativeAd.loadAd(
                adapter.nativeAd.buildLoadAdConfig()
                        .withAdListener(adapter.listener)
                        .build());
    }
}
