/*
 * Bridges an IComCallback result to a FacebookNativeLoader. On success it creates a NativeBannerAd
 * for the loader's placement, stores it on the loader and starts loading it with the loader's
 * listener. On failure it hands the message to the loader's loadFailed.
 */
package app.ads.nativead;

import android.app.Activity;

import com.facebook.ads.NativeBannerAd;
import com.yk.e.inf.IComCallback;

/**
 * {@link IComCallback} implementation for Facebook banner loading.
 */
public final class FacebookBannerCallback implements IComCallback {
    public final FacebookNativeLoader ad;
    public final Activity activity;

    public FacebookBannerCallback(FacebookNativeLoader ad, Activity activity) {
        this.ad = ad;
        this.activity = activity;
    }

    @Override // com.yk.e.inf.IComCallback
    public void onSuccess() {
        // The banner is built on the application context, not on the activity itself.
        this.ad.nativeAd = new NativeBannerAd(this.activity.getApplicationContext(), this.ad.placementId);
        this.ad.nativeAd.loadAd(this.ad.nativeAd.buildLoadAdConfig().withAdListener(this.ad.listener).build());
    }

    @Override // com.yk.e.inf.IComCallback
    public void onFailed(int code, String msg) {
        // The numeric code is dropped, and only msg reaches the loader.
        this.ad.loadFailed(msg);
    }
}
