// Stand-in for the YK ad SDK (not served): base of the sub-loaders: tries the request's sources in order until one loads.
package app.ad.banner;

import android.app.Activity;

import com.yk.e.callBack.MainAdCallBack;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BaseAdAdapter {
    public String curAdType = "", adPlcID = "", pageId = "", configParams = "";
    public Activity activity;
    public int apiAdType;
    public boolean loaded, loading, clicked, shown, closed, refreshAdCache;
    public int loadTimeOut;
    public double revenue;
    public JSONArray sources;
    public int nextSource;

    public abstract void loadFromConfig(JSONObject item);

    public int getLoadTimeOut() {
        return loadTimeOut;
    }

    public void setLoadTimeOut(int seconds) {
        loadTimeOut = seconds;
    }

    public void setRefreshAdCache(boolean refresh) {
        refreshAdCache = refresh;
    }

    public double getRevenue() {
        return revenue;
    }

    public void setRevenue(double revenue) {
        this.revenue = revenue;
    }

    public void loadAd() {
        loaded = clicked = shown = closed = false;
        loading = true;
        nextSource = 0;
    }

    public void startLoadData(Integer adType, JSONArray sources) {
        this.sources = sources;
        if (!loadNextSource()) {
            loadFromConfig(new JSONObject());
        }
    }

    boolean loadNextSource() {
        JSONObject item = sources == null ? null : sources.optJSONObject(nextSource++);
        if (item != null) {
            loadFromConfig(item);
        }
        return item != null;
    }

    public void notifyLoaded() {
        loaded = true;
        loading = false;
    }

    public void notifyLoadFailed(MainAdCallBack callback) {
        onLoadFailed(-1, "no ad from " + curAdType + " source", callback);
    }

    // A load failure moves on to the next source; the last one's failure is reported.
    public void onLoadFailed(int code, String msg, MainAdCallBack callback) {
        if (!loaded && loadNextSource()) {
            return;
        }
        loading = false;
        if (callback != null) {
            callback.onAdFail(code, msg);
        }
    }

    public int getApiAdType() {
        return apiAdType;
    }

    public String getSubPlatform() {
        return "";
    }

    public boolean isExpired() {
        return false;
    }

    public boolean isSupportAdCache() {
        return false;
    }
}
