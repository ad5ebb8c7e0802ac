// Stand-in for the YK ad SDK (not served): the rewarded-video sub-loader: drives a reward adapter and passes its events on.
package core;

import android.app.Activity;

import ad.reward.MintegralRewardAd;
import ad.reward.RewardAdBase;
import ad.reward.UnityRewardAd;
import app.ad.banner.AdManager;

import com.yk.e.callBack.MainRewardVideoAdCallBack;
import com.yk.e.object.AdInfo;

import org.json.JSONObject;

import source.AdSource;

public final class RewardVideoLoader extends BaseAdLoader implements AdManager.AdCallback {
    public MainRewardVideoAdCallBack adCallback;
    public AdSource adSource;
    public RewardAdBase rewardAd;
    public String scene = "";
    public String position = "";
    public int adStyle;

    public RewardVideoLoader(Activity activity, String posId, MainRewardVideoAdCallBack callback) {
        this.activity = activity;
        this.adPlcID = posId;
        this.apiAdType = 14;
        this.curAdType = "RewardVideo";
        this.adCallback = callback;
    }

    @Override
    public void loadFromConfig(JSONObject item) {
        switch (item.optString("platform")) {
            case "unity":
                rewardAd = new UnityRewardAd();
                break;
            case "mintegral":
                rewardAd = new MintegralRewardAd();
                break;
            default:
                notifyLoadFailed(adCallback);
                return;
        }
        rewardAd.setConfig(item, this);
        adSource = () -> rewardAd.loadAd(activity, 0, this);
        adSource.refresh();
    }

    public void showAd() {
        if (loaded && rewardAd != null) {
            rewardAd.showAd();
        } else {
            onAdFail(-1, "reward video not loaded");
        }
    }

    public void onAdVideoCache() {
        notifyLoaded();
        adCallback.onAdVideoCache();
    }

    public void onReward(String rewardName) {
        adCallback.onReward(rewardName);
    }

    public void onAdFail(int code, String msg) {
        onLoadFailed(code, msg, adCallback);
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

    public void onAdVideoComplete() {
        adCallback.onAdVideoComplete();
    }
}
