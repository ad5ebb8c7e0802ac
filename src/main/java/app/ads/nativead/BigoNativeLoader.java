/*
 * Starts a Bigo native ad load. load stores the task callback, takes the app id from config.adId
 * and the placement from config.platform, then initializes Bigo with a BigoNativeAdLoader given
 * this loader, the activity, the requested size and the callback.
 */
package app.ads.nativead;

import android.app.Activity;

import com.yk.e.BigoAdState;
import com.yk.e.callBack.MainNativeAdCallBack;

import app.ad.banner.NativeAdTask;
import sg.bigo.ads.api.NativeAd;

public final class BigoNativeLoader extends NativeLoaderBase {
    public MainNativeAdCallBack callback;
    public NativeAd nativeAd;
    public String placementId = "";
    /**
     * Built with this loader so that interaction events can reach callback and adParams.
     */
    public BigoAdListener listener = new BigoAdListener(this);

    public BigoNativeLoader() {
        super(0);
    }

    @Override
    public void load(Activity activity, int w, int h, NativeAdTask.TaskCallBack callback) {
        this.callback = callback;
        String appId = config.adId;
        placementId = config.platform;

        BigoAdState.initBigo(activity, appId, new BigoNativeAdLoader(this, activity, w, h, callback));
    }
}
