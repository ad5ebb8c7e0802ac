/*
 * Listener for Vungle initialization: on success it creates a Vungle NativeAd for the adapter's
 * posId, attaches the adapter's listener and starts loading. On error it reports the SDK's message
 * through the adapter.
 */
package app.ads.nativead;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vungle.ads.AdConfig;
import com.vungle.ads.BaseAd;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.NativeAd;
import com.vungle.ads.VungleError;
import com.yk.e.StringBuilderHelper;

/**
 * {@link InitializationListener} implementation for Vungle SDK initialization.
 */
public final class VungleInitCallback implements InitializationListener {
    public final VungleNativeAdapter ad;
    public final Activity activity;

    public VungleInitCallback(VungleNativeAdapter ad, Activity activity) {
        this.ad = ad;
        this.activity = activity;
    }

    @Override // com.vungle.ads.InitializationListener
    public void onSuccess() {
        // Uses the application context rather than the activity itself for the native ad.
        BaseAd adRequest = new NativeAd(this.activity.getApplicationContext(), this.ad.posId);
        AdConfig adConfig = new AdConfig();
        // The adapter's listener is set before load so load results reach it.
        adRequest.setAdListener(this.ad.adListener);
        adRequest.load(null);
    }

    @Override // com.vungle.ads.InitializationListener
    public void onError(@NonNull VungleError vungleError) {
        // Prefixes the SDK's localized error message before passing it to the adapter's
        // reportError.
        this.ad.reportError(StringBuilderHelper.newBuilder("Vungle init failed, InitCallback - onError: ").append(vungleError.getLocalizedMessage()).toString());
    }
}
