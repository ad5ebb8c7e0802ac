// Stand-in for the YK ad SDK core (not served): rewarded video events.
package com.yk.e.callBack;

import com.yk.e.object.AdInfo;

public interface MainRewardVideoAdCallBack extends MainAdCallBack {
    void onAdVideoCache();

    void onReward(String rewardName);

    void onAdShow(AdInfo adInfo);

    void onAdClose();

    void onAdVideoComplete();
}
