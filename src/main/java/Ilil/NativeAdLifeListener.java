/*
 * Ties a FacebookNativeAdapter's native ad to an activity lifecycle: every callback except
 * onDestroy does nothing, and onDestroy destroys the adapter's current ad if it has one.
 */
package Ilil;

import android.os.Bundle;

import com.facebook.ads.NativeAdBase;
import com.yk.e.object.LifeListener;

public final class NativeAdLifeListener implements LifeListener {
    public final FacebookNativeAdapter callback;

    public NativeAdLifeListener(FacebookNativeAdapter callback) {
        this.callback = callback;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) { }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
        // Read at destroy time, so an ad assigned to the adapter after this listener was created
        // is still released.
        NativeAdBase nativeAd = this.callback.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
