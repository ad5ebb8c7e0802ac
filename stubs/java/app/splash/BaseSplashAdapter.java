// Stand-in for the YK ad SDK (not served): base of the splash adapters.
package app.splash;

import android.app.Activity;
import android.view.ViewGroup;

import app.ad.banner.AdImplContract;

import com.google.android.gms.ads.AdValue;
import com.yk.e.callBack.MainAdCallBack;

import loader.SplashLoader;

import org.json.JSONObject;

public abstract class BaseSplashAdapter extends AdImplContract {
    public final ChannelConfig channelConfig = new ChannelConfig();
    public String adChannel = "";

    public abstract void load(Activity activity, ViewGroup container, SplashLoader.SplashCallback callback);

    public abstract void show();

    @Override
    public void setConfig(JSONObject item, MainAdCallBack callback) {
        super.setConfig(item, callback);
        channelConfig.appId = config.adId;
        channelConfig.unitId = config.platform;
        adChannel = adSource;
    }

    public void reportException(Exception e) {
        handleException(e);
    }

    public void onAdException(Exception e) {
        handleException(e);
    }

    public void reportAdValue(AdValue value) {
        reportRevenue(value.getValueMicros() / 1e6);
    }

    public static final class ChannelConfig {
        public String appId = "";
        public String unitId = "";
    }
}
