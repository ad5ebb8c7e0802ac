/*
 * Once the IComCallback succeeds, creates a Facebook NativeBannerAd for the owner's placement and
 * loads it with the owner's listener. On failure only the message is passed on, not the code.
 */
package ads.nativead.wrapper;

import android.app.Activity;

import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.yk.e.inf.IComCallback;

public final class NativeBannerLoadCallback implements IComCallback {
    public final FacebookNativeBannerAd owner;
    public final Activity activity;

    public NativeBannerLoadCallback(FacebookNativeBannerAd owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onFailed(int code, String message) {
        this.owner.reportFailure(message);
    }

    @Override
    public final void onSuccess() {
        // Built with the application context and stored on the owner before loading starts.
        this.owner.nativeBannerAd = new NativeBannerAd(this.activity.getApplicationContext(), this.owner.placementId);
        NativeAdBase ad = this.owner.nativeBannerAd;
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(this.owner.listener).build());
    }
}
