// Stand-in for the YK ad SDK (not served): base of the splash, third-banner and feed loaders: request, sub-loader, result.
package slice;

import android.app.Activity;
import android.view.View;

import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.util.AdLog;
import com.yk.e.util.ScreenUtil;

import config.AdConfig;
import model.LoadResult;
import model.LoadedAd;
import model.LoaderHolder;

import org.json.JSONArray;

public abstract class BaseSliceLoader implements BaseLoader {
    public final String typeName;
    public final MainAdCallBack adCallBack;
    public Activity context;
    public String adId;
    public String reqParam = "";
    public SubAdLoader subAdLoader;
    public int loadTimeOut;
    public boolean refreshAdCache;
    public boolean destroyed;

    public BaseSliceLoader(Activity activity, String typeName, String adId, MainAdCallBack adCallBack) {
        this.context = activity;
        this.typeName = typeName;
        this.adId = adId;
        this.adCallBack = adCallBack;
    }

    public abstract int getAdType();

    public abstract AdConfig getConfig();

    public abstract LoaderHolder createSubLoader(int loadType, Object... args);

    public void setLoadTimeOut(int seconds) {
        loadTimeOut = seconds;
    }

    public void loadAd() {
        requestAd();
    }

    public void requestAd() {
        logEvent("requestAd " + adId);
    }

    public void onRequestSuccess(Integer adType, JSONArray sources, Integer loadType, Integer interval, JSONArray refresh) {
        createSubLoader(loadType, adType, sources);
    }

    public void onRequestFail(int code, String msg) {
        handleAdFail(code, msg);
    }

    public void onLoadSuccess(LoadResult result) {
        subAdLoader = result.loader;
        LoadedAd loadedAd = new LoadedAd();
        loadedAd.ownerView = result.view;
        handleAdLoaded(result.loader, loadedAd);
    }

    public void onLoadFail(LoadResult result) {
        handleAdFail(result.code, result.message);
    }

    public void onAsyncLoadSuccess(LoadResult result) {
        onLoadSuccess(result);
    }

    public void onAsyncLoadFail(LoadResult result) {
        onLoadFail(result);
    }

    public void handleAdLoaded(SubAdLoader loader, LoadedAd loadedAd) {
        logEvent("onAdLoaded");
    }

    public void handleAdFail(int code, String msg) {
        logEvent("onAdFail " + code + ", " + msg);
    }

    public void handleShowFail(int code, String msg) {
        logEvent("onShowFail " + code + ", " + msg);
        if (adCallBack != null) {
            adCallBack.onAdFail(code, msg);
        }
    }

    public View wrapView(Activity activity, View adView, int adWidth, int adHeight, int width, int height, boolean fixed) {
        return ScreenUtil.wrap(activity, adView, adWidth, adHeight, width, height);
    }

    public void handleException(Exception e) {
        logError(e.getMessage());
    }

    public void logError(String msg) {
        AdLog.e(typeName + ": " + msg);
    }

    public void logEvent(String event) {
        AdLog.d(typeName, event);
    }
}
