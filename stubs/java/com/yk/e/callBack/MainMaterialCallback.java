// Stand-in for the YK ad SDK core (not served): events of a video-capable ad delivered as a view.
package com.yk.e.callBack;

import android.view.View;

import com.yk.e.object.AdInfo;

public interface MainMaterialCallback extends MainAdCallBack {
    void onAdLoaded(View view);

    void onAdShow(AdInfo adInfo);

    void onAdClose();

    void onAdVideoStart();

    void onAdVideoComplete();
}
