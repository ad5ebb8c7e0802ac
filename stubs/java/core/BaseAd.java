// Stand-in for the YK ad SDK (not served): base of the rewarded, text-feed and pause-interstitial loaders: request, sub-loader, result.
package core;

import android.app.Activity;
import android.view.View;

import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.util.AdLog;
import com.yk.e.util.ScreenUtil;

import helper.AdHelper;
import load.LoadResult;
import load.LoadTask;
import load.LoadedAd;

import org.json.JSONArray;

public abstract class BaseAd implements LoadListener {
    public final String typeName;
    public final MainAdCallBack adCallBack;
    public Activity hostActivity;
    public String posId;
    public String requestTag = "";
    public BaseAdLoader currentLoader;
    public int loadTimeOut;
    public boolean refreshAdCache;

    public BaseAd(Activity activity, String typeName, String posId, MainAdCallBack adCallBack) {
        this.hostActivity = activity;
        this.typeName = typeName;
        this.posId = posId;
        this.adCallBack = adCallBack;
    }

    public abstract AdHelper getAdHelper();

    public abstract int getAdType();

    public abstract LoadTask createLoadTask(int loadType, Object... args);

    public void setLoadTimeOut(int seconds) {
        loadTimeOut = seconds;
    }

    public void loadAd() {
        requestAd();
    }

    public void requestAd() {
        logEvent("requestAd " + posId);
    }

    public void onRequestSuccess(int adType, JSONArray sources, int loadType, int interval, JSONArray refresh) {
        createLoadTask(loadType, adType, sources);
    }

    public void onRequestFail(int code, String msg) {
        onAdLoadFailed(code, msg);
    }

    public void onLoadSuccess(LoadResult result) {
        currentLoader = result.loader;
        LoadedAd loadedAd = new LoadedAd();
        loadedAd.adView = result.adView;
        onAdLoaded(result.loader, loadedAd);
    }

    public void onLoadFail(LoadResult result) {
        onAdLoadFailed(result.errorCode, result.errorMsg);
    }

    public void onAsyncLoadSuccess(LoadResult result) {
        onLoadSuccess(result);
    }

    public void onAsyncLoadFail(LoadResult result) {
        onLoadFail(result);
    }

    public void onAdLoaded(BaseAdLoader loader, LoadedAd loadedAd) {
        logEvent("onAdLoaded");
    }

    public void onAdLoadFailed(int code, String msg) {
        logEvent("onAdLoadFailed " + code + ", " + msg);
    }

    public void onShowFail(int code, String msg) {
        logEvent("onShowFail " + code + ", " + msg);
        if (adCallBack != null) {
            adCallBack.onAdFail(code, msg);
        }
    }

    public View createAdView(Activity activity, View adView, int adWidth, int adHeight, int width, int height, boolean fixed) {
        return ScreenUtil.wrap(activity, adView, adWidth, adHeight, width, height);
    }

    public void handleException(Exception e) {
        handleError(e.getMessage());
    }

    public void handleError(String msg) {
        AdLog.e(typeName + ": " + msg);
    }

    public void logEvent(String event) {
        AdLog.d(typeName, event);
    }
}
