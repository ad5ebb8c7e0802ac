// Stand-in for the YK ad SDK (not served): the splash sub-loader: drives a splash adapter, shows it when asked (or at once), passes its events on.
package slice;

import android.app.Activity;
import android.view.ViewGroup;

import app.splash.AdmobAppOpenAdapter;
import app.splash.BaseSplashAdapter;
import app.splash.MbSplashAdapter;
import app.splash.UnityAdapter;

import com.yk.e.callBack.MainSplashAdCallBack;
import com.yk.e.object.AdInfo;

import loader.SplashLoader;

import org.json.JSONObject;

public final class SplashSubAdLoader extends SubAdLoader implements SplashLoader.SplashCallback {
    public final ViewGroup container;
    public MainSplashAdCallBack mainAdCallBack;
    public BaseSplashAdapter adapter;
    public boolean autoShowAdWhenLoaded;

    public SplashSubAdLoader(Activity activity, String adId, ViewGroup container, MainSplashAdCallBack callback) {
        this.activity = activity;
        this.adPlcID = adId;
        this.apiAdType = 13;
        this.curAdType = "Splash";
        this.container = container;
        this.mainAdCallBack = callback;
    }

    @Override
    public void loadFromConfig(JSONObject item) {
        switch (item.optString("platform")) {
            case "unity":
                adapter = new UnityAdapter();
                break;
            case "admob":
                adapter = new AdmobAppOpenAdapter();
                break;
            case "mintegral":
                adapter = new MbSplashAdapter();
                break;
            default:
                notifyLoadFailed(mainAdCallBack);
                return;
        }
        adapter.setConfig(item, this);
        adapter.load(activity, container, this);
    }

    public void showAd() {
        if (loaded) {
            adapter.show();
        } else {
            onAdFail(-1, "splash ad not loaded");
        }
    }

    public void onAdLoaded() {
        notifyLoaded();
        mainAdCallBack.onAdLoaded();
        if (autoShowAdWhenLoaded) {
            showAd();
        }
    }

    public void onAdShow(AdInfo adInfo) {
        mainAdCallBack.onAdShow(adInfo);
    }

    public void onAdSkipped() {
        mainAdCallBack.onAdSkipped();
    }

    public void onAdClose() {
        mainAdCallBack.onAdClose();
    }

    public void onAdComplete() {
        mainAdCallBack.onAdComplete();
    }

    public void onAdClick() {
        mainAdCallBack.onAdClick();
    }

    public void onAdFail(int code, String msg) {
        onLoadFailed(code, msg, mainAdCallBack);
    }
}
