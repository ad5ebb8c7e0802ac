// Stand-in for the YK ad SDK core (not served): answers each ad request with a fixed source list naming one network per ad type.
package com.yk.e;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import adutil.AdCallbacks;

import org.json.JSONArray;
import org.json.JSONException;

import request.AdRequest;
import request.AdRequester;

public final class MainSDK {
    private static final MainSDK INSTANCE = new MainSDK();
    // ad type -> network; a source item also carries the ids the adapters read
    public static final SparseArray<String> NETWORKS = new SparseArray<>();

    static {
        NETWORKS.put(11, "facebook");
        NETWORKS.put(13, "unity");
        NETWORKS.put(14, "unity");
        NETWORKS.put(16, "pangle");
        NETWORKS.put(18, "facebook");
        NETWORKS.put(28, "facebook");
        NETWORKS.put(29, "mintegral");
        NETWORKS.put(30, "bigo");
        NETWORKS.put(31, "applovin");
    }

    public Context context;

    public static MainSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    // [ad type, sources, load type, interval, refresh list]
    static Object[] answer(int adType) {
        try {
            JSONArray sources = new JSONArray("[{\"platform\":\"" + NETWORKS.get(adType)
                    + "\",\"app_id\":\"app\",\"app_key\":\"key\",\"placement_id\":\"placement\",\"unit_id\":\"unit\"}]");
            return new Object[]{adType, sources, 1, 0, new JSONArray()};
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void reqRewardVideoAd(Context c, int adType, String tag, String posId, int count, AdRequest.Callback cb) {
        post(() -> cb.onSuccess(answer(adType)));
    }

    public void reqWorldNativeAd(Context c, int adType, String tag, String posId, AdRequest.Callback cb) {
        post(() -> cb.onSuccess(answer(adType)));
    }

    public void reqPauseInterstitialAd(Context c, int adType, String tag, String posId, AdRequest.Callback cb) {
        post(() -> cb.onSuccess(answer(adType)));
    }

    public void reqSplashAd(Context c, int adType, String tag, String adId, int count, AdRequester.RequestCallBack cb) {
        post(() -> cb.onSuccess(answer(adType)));
    }

    public void reqThirdBanner(Context c, int adType, String tag, String adId, AdRequester.RequestCallBack cb) {
        post(() -> cb.onSuccess(answer(adType)));
    }

    public void reqNaturalAd(Context c, int adType, String tag, String adId, AdRequester.RequestCallBack cb) {
        post(() -> cb.onSuccess(answer(adType)));
    }

    public void reqInterstitialAd(Context c, int adType, String slotId, String unitId, AdCallbacks.AdLoadListener cb) {
        post(() -> cb.onSuccess(answer(adType)));
    }

    public void reqBannerAd(Context c, int adType, String slotId, String unitId, AdCallbacks.AdLoadListener cb) {
        post(() -> cb.onSuccess(answer(adType)));
    }

    public void reqMrec(Context c, int adType, String slotId, String unitId, AdCallbacks.AdLoadListener cb) {
        post(() -> cb.onSuccess(answer(adType)));
    }
}
