/*
 * Handles the result of Vungle SDK initialisation for a UnityInitCallback. An error is reported
 * with a fixed prefix and the error's localized message. Success creates a Vungle NativeAd for the
 * loader's placement, attaches the loader's listener and loads it.
 */
package ads.nativead.wrapper;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vungle.ads.AdConfig;
import com.vungle.ads.BaseAd;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.NativeAd;
import com.vungle.ads.VungleError;
import com.yk.e.StringBuilderHelper;

public final class VungleInitCallback implements InitializationListener {
    public final UnityInitCallback loader;
    public final Activity activity;

    public VungleInitCallback(UnityInitCallback loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public final void onError(@NonNull VungleError error) {
        // The reported text is the fixed prefix immediately followed by the localized error
        // message.
        String msg = StringBuilderHelper.newBuilder("Vungle init failed, InitCallback - onError: ").append(error.getLocalizedMessage()).toString();
        this.loader.reportFailure(msg);
    }

    @Override
    public final void onSuccess() {
        // Uses the application context rather than the activity itself.
        BaseAd nativeAd = new NativeAd(this.activity.getApplicationContext(), this.loader.placementId);
        AdConfig adConfig = new AdConfig();
        // Listener is set before load so the loader's listener receives this ad's load events.
        nativeAd.setAdListener(this.loader.listener);
        nativeAd.load(null);
    }
}
