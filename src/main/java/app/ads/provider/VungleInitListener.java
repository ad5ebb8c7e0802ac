/*
 * Initialization listener for a Vungle native load. On success it creates a NativeAd for the
 * owner's unitId using the application context, attaches the owner's adListener and loads it. On
 * failure it reports the SDK's localized message through the owner's reportError.
 */
package app.ads.provider;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vungle.ads.AdConfig;
import com.vungle.ads.BaseAd;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.NativeAd;
import com.vungle.ads.VungleError;
import com.yk.e.StringBuilderHelper;

public final class VungleInitListener implements InitializationListener {
    public final VungleNativeLoader owner;
    public final Activity activity;

    public VungleInitListener(final VungleNativeLoader owner, final Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    public final void onSuccess() {
        final BaseAd ad = new NativeAd(this.activity.getApplicationContext(), this.owner.unitId);
        new AdConfig();
        // The listener is attached before load, so load results reach the owner.
        ad.setAdListener(this.owner.adListener);
        ad.load(null);
    }

    public final void onError(@NonNull final VungleError vungleError) {
        this.owner.reportError(StringBuilderHelper.newBuilder("Vungle init failed, InitCallback - onError: ").append(vungleError.getLocalizedMessage()).toString());
    }
}
