// Stand-in for the YK ad SDK (not served): starts an AdMob native load once AdMob is up and keeps its view.
package app.ads.provider;

import android.app.Activity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.yk.e.inf.IComCallback;
import com.yk.e.util.ScreenUtil;

public final class GoogleInitCallback implements IComCallback {
    private final GoogleNativeAdLoader loader;
    private final Activity activity;

    public GoogleInitCallback(GoogleNativeAdLoader loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        new AdLoader.Builder(activity, loader.unitId).forNativeAd(ad -> {
            loader.nativeAd = ad;
            loader.loadResult = new NativeAdRender.AdLoadResult();
            loader.loadResult.adView = ScreenUtil.wrap(activity, null, 1056, 465, loader.expressWidth, loader.expressHeight);
        }).withAdListener(loader.adListener).build().loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onFailed(int code, String msg) {
        loader.reportFailure(msg);
    }
}
