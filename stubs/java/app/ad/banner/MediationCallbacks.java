// Stand-in for the YK ad SDK (not served): the banner sub-loader: drives a banner adapter and passes its events on.
package app.ad.banner;

import android.app.Activity;
import android.view.View;

import Ilil.ApplovinBannerLoader;
import Ilil.BaseNativeAdapter;
import Ilil.BigoNativeAdapter;
import Ilil.FacebookNativeAdapter;
import Ilil.VungleNativeAdapter;

import com.yk.e.callBack.MainBannerCallBack;
import com.yk.e.object.AdInfo;

import org.json.JSONObject;

public final class MediationCallbacks extends BaseAdAdapter {
    public MainBannerCallBack adListener;
    public BaseNativeAdapter adapter;
    public int adType;
    public int adCount;

    public MediationCallbacks(Activity activity, String unitId, MainBannerCallBack callback) {
        this.activity = activity;
        this.adPlcID = unitId;
        this.apiAdType = 18;
        this.curAdType = "Banner";
        this.adListener = callback;
    }

    public static BaseNativeAdapter createAdapter(String platform) {
        switch (platform) {
            case "facebook":
                return new FacebookNativeAdapter();
            case "bigo":
                return new BigoNativeAdapter();
            case "vungle":
                return new VungleNativeAdapter();
            case "applovin":
                return new ApplovinBannerLoader();
            default:
                return null;
        }
    }

    @Override
    public void loadFromConfig(JSONObject item) {
        adapter = createAdapter(item.optString("platform"));
        if (adapter == null) {
            notifyLoadFailed(adListener);
            return;
        }
        Relay relay = new Relay();
        adapter.setConfig(item, relay);
        adapter.load(activity, relay);
    }

    public final class Relay implements LoadCallback {
        public void onAdLoaded(View view) {
            notifyLoaded();
            adListener.onAdLoaded(view);
        }

        public void onAdShow(AdInfo adInfo) {
            adListener.onAdShow(adInfo);
        }

        public void onAdClick() {
            adListener.onAdClick();
        }

        public void onAdClose() {
            adListener.onAdClose();
        }

        public void onAdFail(int code, String msg) {
            onLoadFailed(code, msg, adListener);
        }
    }

    public interface LoadCallback extends MainBannerCallBack {
    }
}
