// Stand-in for the YK ad SDK (not served): the pause-interstitial sub-loader: drives a native ad loader and passes its events on.
package core;

import android.app.Activity;
import android.view.View;

import app.ads.provider.BaseNativeAdLoader;
import app.ads.provider.FacebookNativeBannerLoader;
import app.ads.provider.GoogleNativeAdLoader;

import com.yk.e.callBack.MainMaterialCallback;
import com.yk.e.object.AdInfo;

import org.json.JSONObject;

public final class PauseInterstitialLoader extends BaseAdLoader implements BaseNativeAdLoader.AdLoadCallback {
    public MainMaterialCallback adCallback;
    public BaseNativeAdLoader adLoader;
    public int width;
    public int height;
    public boolean muted;
    public boolean autoPlay;

    public PauseInterstitialLoader(Activity activity, String posId, MainMaterialCallback callback) {
        this.activity = activity;
        this.adPlcID = posId;
        this.apiAdType = 28;
        this.curAdType = "PauseInterstitial";
        this.adCallback = callback;
    }

    @Override
    public void loadFromConfig(JSONObject item) {
        switch (item.optString("platform")) {
            case "facebook":
                adLoader = new FacebookNativeBannerLoader();
                break;
            case "admob":
                adLoader = new GoogleNativeAdLoader();
                break;
            default:
                notifyLoadFailed(adCallback);
                return;
        }
        adLoader.setConfig(item, this);
        adLoader.expressWidth = width;
        adLoader.expressHeight = height;
        adLoader.load(activity, this);
    }

    public void destroy() {
        if (adLoader != null) {
            adLoader.destroy();
        }
    }

    public void onAdLoaded(View view) {
        notifyLoaded();
        adCallback.onAdLoaded(view);
    }

    public void onAdShow(AdInfo adInfo) {
        adCallback.onAdShow(adInfo);
    }

    public void onAdClick() {
        adCallback.onAdClick();
    }

    public void onAdClose() {
        adCallback.onAdClose();
    }

    public void onAdVideoStart() {
        adCallback.onAdVideoStart();
    }

    public void onAdVideoComplete() {
        adCallback.onAdVideoComplete();
    }

    public void onAdFail(int code, String msg) {
        onLoadFailed(code, msg, adCallback);
    }
}
