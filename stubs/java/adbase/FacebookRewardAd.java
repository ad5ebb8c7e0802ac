// Stand-in for the YK ad SDK (not served): the interstitial sub-loader: drives an interstitial adapter and passes its events on.
package adbase;

import android.app.Activity;

import ads.interstitial.adapter.InterstitialAdBase;
import ads.interstitial.adapter.MintegralInterstitialAdapter;
import ads.interstitial.adapter.PangleInterstitialAdapter;
import ads.interstitial.adapter.UnityInterstitialAd;
import app.ad.banner.BaseAdAdapter;

import com.yk.e.callBack.MainInterstitialAdCallBack;
import com.yk.e.object.AdInfo;

import org.json.JSONObject;

public final class FacebookRewardAd extends BaseAdAdapter implements app.ad.banner.FacebookRewardAd.AdLoadCallback {
    public MainInterstitialAdCallBack adListener;
    public InterstitialAdBase interstitialAd;
    public boolean preload = true;

    public FacebookRewardAd(Activity activity, String unitId, MainInterstitialAdCallBack callback) {
        this.activity = activity;
        this.adPlcID = unitId;
        this.apiAdType = 16;
        this.curAdType = "Interstitial";
        this.adListener = callback;
    }

    @Override
    public void loadFromConfig(JSONObject item) {
        switch (item.optString("platform")) {
            case "pangle":
                interstitialAd = new PangleInterstitialAdapter();
                break;
            case "mintegral":
                interstitialAd = new MintegralInterstitialAdapter();
                break;
            case "unity":
                interstitialAd = new UnityInterstitialAd();
                break;
            default:
                notifyLoadFailed(adListener);
                return;
        }
        interstitialAd.setConfig(item, this);
        interstitialAd.load(activity, this);
    }

    public void onAdLoaded() {
        notifyLoaded();
        adListener.onAdLoaded();
    }

    public void onAdClose() {
        adListener.onAdClose();
    }

    public void onAdShow(AdInfo adInfo) {
        adListener.onAdShow(adInfo);
    }

    public void onAdVideoStart() {
        adListener.onAdVideoStart();
    }

    public void onAdVideoComplete() {
        adListener.onAdVideoComplete();
    }

    public void onAdClick() {
        adListener.onAdClick();
    }

    public void onAdFail(int code, String msg) {
        onLoadFailed(code, msg, adListener);
    }
}
