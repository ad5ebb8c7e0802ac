// Stand-in for the WangXiong ad SDK facade (not served): rewarded video events (those of the SDK core).
package com.wangxiong.sdk.callBack;

import com.yk.e.callBack.MainRewardVideoAdCallBack;

public interface RewardVideoAdCallBack extends MainRewardVideoAdCallBack {
}
