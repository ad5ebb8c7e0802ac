// Stand-in for the YK ad SDK (not served): the text-feed sub-loader: drives a native adapter and passes its events on.
package core;

import android.app.Activity;
import android.view.View;

import ads.nativead.wrapper.BaseNativeAd;
import ads.nativead.wrapper.BigoNativeAd;
import ads.nativead.wrapper.FacebookNativeBannerAd;
import ads.nativead.wrapper.MintegralNativeAd;
import app.ad.banner.ApiBannerController;

import com.yk.e.callBack.MainWdNativeAdCallback;
import com.yk.e.object.AdInfo;
import com.yk.e.object.WorldNativeImgParams;
import com.yk.e.object.WorldNativeLyParams;
import com.yk.e.object.WorldNativeTagParams;
import com.yk.e.object.WorldNativeTvParams;

import org.json.JSONObject;

public final class WorldNativeLoader extends BaseAdLoader implements ApiBannerController.NativeCallback {
    public MainWdNativeAdCallback adCallback;
    public int width;
    public int height;
    public WorldNativeLyParams rootLayout, bottomLayout, contentLayout;
    public WorldNativeTagParams tagParams;
    public WorldNativeImgParams imageParams;
    public WorldNativeTvParams titleParams, bodyParams, actionParams;

    public WorldNativeLoader(Activity activity, String posId, MainWdNativeAdCallback callback) {
        this.activity = activity;
        this.adPlcID = posId;
        this.apiAdType = 29;
        this.curAdType = "WorldNative";
        this.adCallback = callback;
    }

    @Override
    public void loadFromConfig(JSONObject item) {
        BaseNativeAd ad;
        switch (item.optString("platform")) {
            case "mintegral":
                ad = new MintegralNativeAd();
                break;
            case "facebook":
                ad = new FacebookNativeBannerAd();
                break;
            case "bigo":
                ad = new BigoNativeAd();
                break;
            default:
                notifyLoadFailed(adCallback);
                return;
        }
        ad.setConfig(item, this);
        ad.setWidth(width);
        ad.setHeight(height);
        ad.setRootLayoutParams(rootLayout);
        ad.setAdLayoutParams(bottomLayout);
        ad.setBodyLayoutParams(contentLayout);
        ad.setTagParams(tagParams);
        ad.setIconParams(imageParams);
        ad.setTitleParams(titleParams);
        ad.setDescParams(bodyParams);
        ad.setButtonParams(actionParams);
        ad.load(activity, this);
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

    public void onAdFail(int code, String msg) {
        onLoadFailed(code, msg, adCallback);
    }
}
