/*
 * Hooks a loader's cleanup into a host lifecycle; every callback is a no-op except onDestroy,
 * which releases the native ad held by the given GoogleNativeAdLoader.
 */
package app.ads.provider;

import android.os.Bundle;

import com.google.android.gms.ads.nativead.NativeAd;
import com.yk.e.object.LifeListener;

public final class AdLifeListener implements LifeListener {
    public final GoogleNativeAdLoader host;

    public AdLifeListener(final GoogleNativeAdLoader host) {
        this.host = host;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
        // The field is read at destroy time, so an ad loaded after registration is still released;
        // nothing happens if none was set.
        final NativeAd nativeAd = this.host.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
