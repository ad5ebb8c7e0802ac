// Stand-in for the YK ad SDK (not served): base of the MREC network implementations; a network with no adapter here has no ad to give.
package app.ad.platform;

import android.app.Activity;

import app.ad.banner.MrecAdAdapter;

import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

import org.json.JSONObject;

public abstract class AdNetworkImpl {
    public Activity activity;
    public String pageId = "";
    public int adType;
    public int adCount;
    public MrecAdAdapter.RelayCallback callback;
    public double revenue;
    public boolean visible = true;
    public JSONObject item = new JSONObject();
    public int loadTimeout;

    public void init(JSONObject item, int apiAdType, String curAdType, String adPlcId, String configParams) {
        this.item = item;
    }

    public void setLoadTimeout(int seconds) {
        loadTimeout = seconds;
    }

    public void load(Activity activity, MrecAdAdapter.RelayCallback callback) {
        callback.onAdFail(-1, getSubPlatform() + ": no ad");
    }

    public void cancelLoadTimeout() {
    }

    public void reportState(int state, String pageId) {
        log("state " + state);
    }

    public void setLoadResult(int result) {
    }

    public void reportEvent(int event, Object extra) {
        log("event " + event);
    }

    public void reportShow(AdInfo adInfo, String pageId) {
        log("show");
    }

    public void log(String msg) {
        AdLog.d("MREC", getSubPlatform() + " " + msg);
    }

    public String getSubPlatform() {
        return item.optString("platform");
    }

    public boolean isSupportAdCache() {
        return false;
    }

    public void pause() {
    }

    public void resume() {
    }
}
