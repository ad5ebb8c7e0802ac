// Stand-in for the YK ad SDK (not served): the feed sub-loader: drives a native adapter and passes its events on.
package slice;

import android.app.Activity;
import android.view.View;

import app.ad.banner.NativeAdTask;
import app.ads.nativead.BigoNativeLoader;
import app.ads.nativead.FacebookNativeLoader;
import app.ads.nativead.MaxNativeAd;
import app.ads.nativead.NativeLoaderBase;

import com.yk.e.callBack.MainNativeAdCallBack;
import com.yk.e.object.AdInfo;

import org.json.JSONObject;

public final class NativeSubAdLoader extends SubAdLoader implements NativeAdTask.TaskCallBack {
    public MainNativeAdCallBack mainAdCallBack;
    public NativeLoaderBase adapter;
    public int width;
    public int height;

    public NativeSubAdLoader(Activity activity, String adId, MainNativeAdCallBack callback) {
        this.activity = activity;
        this.adPlcID = adId;
        this.apiAdType = 11;
        this.curAdType = "Native";
        this.mainAdCallBack = callback;
    }

    @Override
    public void loadFromConfig(JSONObject item) {
        switch (item.optString("platform")) {
            case "facebook":
                adapter = new FacebookNativeLoader();
                break;
            case "bigo":
                adapter = new BigoNativeLoader();
                break;
            case "applovin":
                adapter = new MaxNativeAd();
                break;
            default:
                notifyLoadFailed(mainAdCallBack);
                return;
        }
        adapter.setConfig(item, this);
        adapter.load(activity, width, height, this);
    }

    public void onAdLoaded(View view) {
        notifyLoaded();
        mainAdCallBack.onAdLoaded(view);
    }

    public void onAdShow(AdInfo adInfo) {
        mainAdCallBack.onAdShow(adInfo);
    }

    public void onAdClick() {
        mainAdCallBack.onAdClick();
    }

    public void onAdClose() {
        mainAdCallBack.onAdClose();
    }

    public void onAdVideoStart() {
        mainAdCallBack.onAdVideoStart();
    }

    public void onAdVideoComplete() {
        mainAdCallBack.onAdVideoComplete();
    }

    public void onAdFail(int code, String msg) {
        onLoadFailed(code, msg, mainAdCallBack);
    }
}
