// Stand-in for the YK ad SDK core (not served): interstitial events.
package com.yk.e.callBack;

import com.yk.e.object.AdInfo;

public interface MainInterstitialAdCallBack extends MainAdCallBack {
    void onAdLoaded();

    void onAdClose();

    void onAdShow(AdInfo adInfo);

    void onAdVideoStart();

    void onAdVideoComplete();
}
