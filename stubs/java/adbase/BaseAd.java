// Stand-in for the YK ad SDK (not served): base of the interstitial, banner and MREC loaders: request, sub-loader, result.
package adbase;

import android.app.Activity;
import android.view.View;

import admanager.AdManager;
import app.ad.banner.BaseAdAdapter;
import app.ad.data.AdCacheData;
import app.ad.data.AdMarker;
import app.ad.data.AdSlot;

import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.util.AdLog;
import com.yk.e.util.ScreenUtil;

import org.json.JSONArray;

public abstract class BaseAd implements SliceLoader {
    public final String typeName;
    public final MainAdCallBack adCallBack;
    public Activity context;
    public String adUnitId;
    public String slotId = "";
    public BaseAdAdapter subLoader;
    public int loadTimeout;
    public boolean refreshAdCache;

    public BaseAd(Activity activity, String typeName, String unitId, MainAdCallBack adCallBack) {
        this.context = activity;
        this.typeName = typeName;
        this.adUnitId = unitId;
        this.adCallBack = adCallBack;
    }

    public abstract int getAdType();

    public abstract AdManager getManager();

    public abstract AdMarker createRequest(int loadType, Object... args);

    public void setLoadTimeOut(int seconds) {
        loadTimeout = seconds;
    }

    public void loadAd() {
        requestAd();
    }

    public void requestAd() {
        logEvent("requestAd " + adUnitId);
    }

    public void onRequestSucceeded(int adType, JSONArray sources, int loadType, int interval, JSONArray refresh) {
        createRequest(loadType, adType, sources);
    }

    public void onRequestFailed(int code, String msg) {
        onLoadFailed(code, msg);
    }

    // The sub-loader's result: the slot carries the error code in adType and the message in adPlcId.
    public void onLoaded(AdSlot slot) {
        subLoader = slot.adLoader;
        AdCacheData data = new AdCacheData();
        data.view = slot.view;
        data.adLoader = slot.adLoader;
        data.sliceLoader = slot.sliceLoader;
        data.revenue = slot.revenue;
        onLoadSucceeded(slot.adLoader, data);
    }

    public void onFailed(AdSlot slot) {
        onLoadFailed(slot.adType, slot.adPlcId);
    }

    public void onCacheLoaded(AdSlot slot) {
        onLoaded(slot);
    }

    public void onCacheFailed(AdSlot slot) {
        onFailed(slot);
    }

    public void onLoadSucceeded(BaseAdAdapter adapter, AdCacheData data) {
        logEvent("onAdLoaded");
    }

    public void onLoadFailed(int code, String msg) {
        logEvent("onAdFail " + code + ", " + msg);
    }

    public void reportAdFail(int code, String msg) {
        logEvent("onShowFail " + code + ", " + msg);
        if (adCallBack != null) {
            adCallBack.onAdFail(code, msg);
        }
    }

    public View createView(Activity activity, View adView, int adWidth, int adHeight, int width, int height, boolean fixed) {
        return ScreenUtil.wrap(activity, adView, adWidth, adHeight, width, height);
    }

    public void onError(Exception e) {
        logError(e.getMessage());
    }

    public void logError(String msg) {
        AdLog.e(typeName + ": " + msg);
    }

    public void logEvent(String event) {
        AdLog.d(typeName, event);
    }
}
