// Stand-in for the YK ad SDK (not served): starts a Meta native banner load once the SDK is up.
package app.ads.provider;

import android.app.Activity;

import com.facebook.ads.NativeBannerAd;
import com.yk.e.inf.IComCallback;

public final class FacebookInitCallback implements IComCallback {
    private final FacebookNativeBannerLoader loader;
    private final Activity activity;

    public FacebookInitCallback(FacebookNativeBannerLoader loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        loader.bannerAd = new NativeBannerAd(activity.getApplicationContext(), loader.unitId);
        loader.bannerAd.loadAd(loader.bannerAd.buildLoadAdConfig().withAdListener(loader.adListener).build());
    }

    @Override
    public void onFailed(int code, String msg) {
        loader.reportError(msg);
    }
}
