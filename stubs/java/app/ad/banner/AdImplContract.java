// Stand-in for the YK ad SDK (not served): base of every network adapter: its source config, ids, revenue and failure reporting.
package app.ad.banner;

import com.applovin.mediation.MaxAd;
import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.util.AdLog;

import app.ad.data.AdRequestConfig;

import org.json.JSONObject;

public abstract class AdImplContract {
    public AdRequestConfig config, adConfig, requestConfig;
    public String adSource = "", extraMsg = "", adData = "", adParams = "", unitId = "", adType = "", extraData = "",
            tag = "", networkName = "", appId = "", placementId = "", adCode = "";
    public long timeoutMillis = 10000L;
    public double revenue;
    // the sub-loader that drives this adapter; failures go to it
    public MainAdCallBack mainCallback;

    // A source item: platform (network), app_id, app_key, placement_id, unit_id.
    public void setConfig(JSONObject item, MainAdCallBack callback) {
        AdRequestConfig c = new AdRequestConfig();
        c.adId = item.optString("app_id");
        c.sourceId = item.optString("app_key");
        c.platform = item.optString("placement_id");
        c.extraMsg = item.optString("unit_id");
        config = adConfig = requestConfig = c;
        adSource = extraMsg = adData = adParams = unitId = tag = networkName = item.optString("platform");
        mainCallback = callback;
    }

    public void reportFailure(String msg) {
        AdLog.e(adSource + " ad failed: " + msg);
        if (mainCallback != null) {
            mainCallback.onAdFail(-1, msg);
        }
    }

    public void fail(String msg) {
        reportFailure(msg);
    }

    public void notifyError(String msg) {
        reportFailure(msg);
    }

    public void notifyFailed(String msg) {
        reportFailure(msg);
    }

    public void notifyLoadFailed(String msg) {
        reportFailure(msg);
    }

    public void notifyLoadError(String msg) {
        reportFailure(msg);
    }

    public void notifyAdFailed(String msg) {
        reportFailure(msg);
    }

    public void loadFailed(String msg) {
        reportFailure(msg);
    }

    public void onAdError(String msg) {
        reportFailure(msg);
    }

    public void onInitError(String msg) {
        reportFailure(msg);
    }

    public void reportError(String msg) {
        reportFailure(msg);
    }

    public void handleFailure(String msg) {
        reportFailure(msg);
    }

    public void handleException(Exception e) {
        reportFailure(e.getMessage());
    }

    public void reportRevenue(double revenue) {
        this.revenue = revenue;
    }

    public void onAdLoaded(MaxAd ad) {
        reportRevenue(ad.getRevenue());
    }

    public boolean isCacheable() {
        return false;
    }

    public boolean isExpired() {
        return false;
    }

    public boolean isExpired2() {
        return false;
    }

    public boolean isReady() {
        return true;
    }

    public boolean isNotReady() {
        return false;
    }

    public boolean canShowClose() {
        return true;
    }
}
