/*
 * Starts Bigo SDK setup. load stores the callback, takes the placement id from adConfig.platform,
 * and passes adConfig.adId to BigoAdState.initBigo with a BigoInitCallback that holds this ad and
 * the activity.
 */
package ads.nativead.wrapper;

import android.app.Activity;

import com.yk.e.BigoAdState;
import com.yk.e.callBack.MainWdNativeAdCallback;

import app.ad.banner.ApiBannerController;
import sg.bigo.ads.api.NativeAd;

public final class BigoNativeAd extends BaseNativeAd {

    public String placementId = "";
    public NativeAd nativeAd;
    public MainWdNativeAdCallback callback;

    public BigoNativeAd() {
        super(0);
    }

    @Override
    public final void load(Activity activity, ApiBannerController.NativeCallback adCallback) {
        // Stored before init so BigoAdListener can reach the callback when events arrive.
        callback = adCallback;
        String adId = adConfig.adId;
        placementId = adConfig.platform;
        BigoAdState.initBigo(activity, adId, new BigoInitCallback(this, activity));
    }

    /**
     * Made when the object is built, so it exists before load runs.
     */
    public BigoAdListener listener = new BigoAdListener(this);
}
