// Stand-in for the YK ad SDK core (not served): splash events.
package com.yk.e.callBack;

import com.yk.e.object.AdInfo;

public interface MainSplashAdCallBack extends MainAdCallBack {
    void onAdLoaded();

    void onAdShow(AdInfo adInfo);

    void onAdSkipped();

    void onAdClose();

    void onAdComplete();
}
