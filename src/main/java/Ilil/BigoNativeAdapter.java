/*
 * Bigo native adapter. load stores the callback, takes the app id from config.adId and the slot id
 * from config.platform, then starts SDK setup through BigoAdState with a BigoNativeCallback that
 * requests the ad.
 */
package Ilil;

import app.ad.banner.MediationCallbacks;

import android.app.Activity;

import com.yk.e.BigoAdState;
import com.yk.e.callBack.MainBannerCallBack;

import sg.bigo.ads.api.NativeAd;

public final class BigoNativeAdapter extends BaseNativeAdapter {

    public String placementId = "";
    public MainBannerCallBack bannerCallback;
    public NativeAd nativeAd;

    /**
     * Created with the adapter, so every ad loaded for it reports to this adapter's callback.
     */
    public BigoInteractionListener listener = new BigoInteractionListener(this);

    public BigoNativeAdapter() {
        super(0);
    }

    @Override
    public void load(final Activity activity, MediationCallbacks.LoadCallback listener) {
        bannerCallback = listener;
        final String appID = config.adId;
        placementId = config.platform;
        BigoAdState.init(activity, appID, new BigoNativeCallback(this, activity));
    }
}
