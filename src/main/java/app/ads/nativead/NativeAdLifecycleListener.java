/*
 * Relays host lifecycle events to the MBridge native handler held by an MBNativeAd. Resume and
 * pause pass straight through, destroy releases the handler, and create, start and stop do
 * nothing.
 */
package app.ads.nativead;

import android.os.Bundle;

import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.yk.e.object.LifeListener;

/**
 * {@link com.yk.e.object.LifeListener} implementation for MBridge native ads.
 */
public final class NativeAdLifecycleListener implements LifeListener {
    public final MBNativeAd ad;

    public NativeAdLifecycleListener(MBNativeAd ad) {
        this.ad = ad;
    }

    @Override // com.yk.e.object.LifeListener
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override // com.yk.e.object.LifeListener
    public void onStart() {
    }

    @Override // com.yk.e.object.LifeListener
    public void onResume() {
        // The handler is read from the ad on every event rather than cached, so this listener
        // follows whatever handler the ad currently holds, and an event that arrives while it is
        // null is ignored.
        MBNativeAdvancedHandler handler = this.ad.handler;
        if (handler != null) {
            handler.onResume();
        }
    }

    @Override // com.yk.e.object.LifeListener
    public void onPause() {
        MBNativeAdvancedHandler handler = this.ad.handler;
        if (handler != null) {
            handler.onPause();
        }
    }

    @Override // com.yk.e.object.LifeListener
    public void onStop() {
    }

    @Override // com.yk.e.object.LifeListener
    public void onDestroy() {
        // Destroy calls release instead of pause, freeing the handler's resources.
        MBNativeAdvancedHandler handler = this.ad.handler;
        if (handler != null) {
            handler.release();
        }
    }
}
