// Stand-in for the WangXiong ad SDK facade (not served): loads and shows a rewarded video through the SDK core's rewarded loader.
package com.wangxiong.sdk.view;

import android.app.Activity;

import com.wangxiong.sdk.callBack.RewardVideoAdCallBack;

import ads.loader.RewardVideoAd;

public final class RewardVideoLoader {
    private final RewardVideoAd ad;

    public RewardVideoLoader(Activity activity, String sdkAdId, RewardVideoAdCallBack callback) {
        ad = new RewardVideoAd(activity, sdkAdId, callback);
    }

    public void setLoadTimeOut(int seconds) {
        ad.setLoadTimeOut(seconds);
    }

    public void loadAd() {
        ad.loadAd();
    }

    public void showAd() {
        core.RewardVideoLoader loader = (core.RewardVideoLoader) ad.currentLoader;
        if (loader != null) {
            loader.showAd();
        } else {
            ad.callback.onAdFail(-1, "reward video not loaded");
        }
    }
}
