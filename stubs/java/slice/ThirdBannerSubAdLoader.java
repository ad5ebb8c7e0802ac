// Stand-in for the YK ad SDK (not served): the third-banner sub-loader: drives a banner adapter and passes its events on.
package slice;

import android.app.Activity;
import android.view.View;

import Ilil.BaseNativeAdapter;
import app.ad.banner.MediationCallbacks;

import com.yk.e.callBack.MainThirdBannerCallBack;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

import model.ThirdParams;

import org.json.JSONObject;

public final class ThirdBannerSubAdLoader extends SubAdLoader implements MediationCallbacks.LoadCallback {
    public MainThirdBannerCallBack mainAdCallBack;
    public BaseNativeAdapter adapter;
    public View adView;
    public int width;
    public int height;

    public ThirdBannerSubAdLoader(Activity activity, String adId, MainThirdBannerCallBack callback) {
        this.activity = activity;
        this.adPlcID = adId;
        this.apiAdType = 30;
        this.curAdType = "ThirdBanner";
        this.mainAdCallBack = callback;
    }

    @Override
    public void loadFromConfig(JSONObject item) {
        adapter = MediationCallbacks.createAdapter(item.optString("platform"));
        if (adapter == null) {
            notifyLoadFailed(mainAdCallBack);
            return;
        }
        adapter.setConfig(item, this);
        adapter.setWidth(width);
        adapter.setHeight(height);
        adapter.load(activity, this);
    }

    public void prepareView() {
        if (adView != null) {
            adView.setVisibility(View.VISIBLE);
        }
    }

    public void renderView() {
        if (adView != null) {
            adView.requestLayout();
        }
    }

    // The ad's aspect, as the source config gives it (0 = default).
    public ThirdParams getThirdParams() {
        ThirdParams params = new ThirdParams();
        params.width = adapter.config.timeout;
        params.height = adapter.config.retryCount;
        return params;
    }

    public void showAd() {
        AdLog.d(curAdType, "showAd");
    }

    public void onAdLoaded(View view) {
        adView = view;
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

    public void onAdFail(int code, String msg) {
        onLoadFailed(code, msg, mainAdCallBack);
    }
}
