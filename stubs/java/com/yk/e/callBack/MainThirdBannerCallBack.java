// Stand-in for the YK ad SDK core (not served): events of an ad delivered as a view.
package com.yk.e.callBack;

import android.view.View;

import com.yk.e.object.AdInfo;

public interface MainThirdBannerCallBack extends MainAdCallBack {
    void onAdLoaded(View view);

    void onAdShow(AdInfo adInfo);

    void onAdClose();
}
