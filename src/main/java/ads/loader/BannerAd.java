/*
 * Loads a banner in two stages. requestAd asks MainSDK for ad type 18 configuration and passes the
 * five returned values to onRequestSucceeded in the base class, and createRequest builds one
 * MediationCallbacks adapter per load attempt. Each attempt has its own BannerLoadCallback, which
 * fills an AdSlot and sends it to either the normal path or the cache path. When a load succeeds,
 * onLoadSucceeded gives the adapter a BannerCallbackForwarder for later events and hands the app a
 * wrapped view. The offsets are read when those methods run, so setOffset must come before them to
 * take effect.
 */
package ads.loader;

import adbase.BaseAd;
import app.ad.banner.BaseAdAdapter;
import app.ad.banner.MediationCallbacks;
import adbase.SliceLoader;
import app.ad.data.AdCacheData;
import app.ad.data.AdMarker;
import app.ad.data.AdSlot;
import admanager.AdManager;
import admanager.BannerManager;
import adutil.AdCallbacks;

import android.app.Activity;
import android.view.View;

import com.yk.e.MainSDK;
import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.callBack.MainBannerCallBack;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

import org.json.JSONArray;

public final class BannerAd extends BaseAd {

    public MainBannerCallBack callback;
    public Activity activity;
    /**
     * Zero until setOffset is called. createRequest also copies offsetX into the adapter's adType
     * field, and offsetY into adCount.
     */
    public int offsetX;
    public int offsetY;

    public BannerAd(Activity activity, String unitId, MainBannerCallBack callback) {
        super(activity, "Banner", unitId, callback);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onLoadSucceeded(BaseAdAdapter baseAdAdapter, AdCacheData adCacheData) {
        super.onLoadSucceeded(baseAdAdapter, adCacheData);
        try {
            // The cast expects the adapter built by createRequest. Any other type throws
            // ClassCastException, which the catch logs and passes to onError, so the app callback
            // is not told of the load.
            MediationCallbacks mediationCallbacks = (MediationCallbacks) baseAdAdapter;
            BannerAd.BannerCallbackForwarder bannerCallbackForwarder = new BannerAd.BannerCallbackForwarder();
            mediationCallbacks.adListener = bannerCallbackForwarder;
            // The offsets are read at this moment, so a later setOffset does not move this view.
            // The other arguments are fixed values passed through to createView.
            View view = this.createView(this.activity, adCacheData.view, 1000, 570, this.offsetX, this.offsetY, false);
            MainBannerCallBack callback = this.callback;
            if (callback != null) {
                callback.onAdLoaded(view);
            }
        } catch (Exception ex) {
            AdLog.e(ex.getMessage(), ex);
            onError(ex);
        }

    }

    /**
     * Relays post-load events. Each event is logged by name and then passed to the app callback if
     * one was supplied. onAdLoaded is empty because onLoadSucceeded already delivers the view
     * once.
     */
    public final class BannerCallbackForwarder implements MainBannerCallBack {
        @Override
        public final void onAdLoaded(View view) {
        }

        public BannerCallbackForwarder() {
        }

        @Override
        public final void onAdShow(AdInfo adInfo) {
            BannerAd.this.logEvent("onAdShow");
            BannerAd.this.getClass();
            MainBannerCallBack callback = BannerAd.this.callback;
            if (callback != null) {
                callback.onAdShow(adInfo);
            }
        }

        @Override
        public final void onAdClick() {
            BannerAd.this.logEvent("onAdClick");
            BannerAd.this.getClass();
            MainAdCallBack callback = BannerAd.this.callback;
            if (callback != null) {
                callback.onAdClick();
            }
        }

        @Override
        public final void onAdClose() {
            BannerAd.this.logEvent("onAdClose");
            BannerAd.this.getClass();
            MainBannerCallBack callback = BannerAd.this.callback;
            if (callback != null) {
                callback.onAdClose();
            }
        }


        @Override
        public final void onAdFail(int adtype, String adPlcId) {
            // A failure after loading goes to reportAdFail in the base class rather than directly
            // to the app callback, unlike onLoadFailed.
            BannerAd.this.reportAdFail(adtype, adPlcId);
        }
    }

    /**
     * 广告请求失败时的回调方法。
     *
     * @param i   错误码
     * @param str 错误信息
     */
    @Override
    public final void onLoadFailed(int i, String str) {
        super.onLoadFailed(i, str);
        // The base class handles the failure first, and only then is the app told. A null callback
        // means nothing is forwarded.
        MainAdCallBack callback = this.callback;
        if (callback != null) {
            callback.onAdFail(i, str);
        }
    }

    @Override
    public final AdMarker createRequest(int i, Object... objArr) {
        Activity activity = this.context;
        BannerAd.BannerLoadCallback bannerLoadCallback = new BannerAd.BannerLoadCallback();
        MediationCallbacks mediationCallbacks = new MediationCallbacks(activity, this.adUnitId, bannerLoadCallback);
        AdMarker adMarker = new AdMarker();
        mediationCallbacks.setLoadTimeOut(this.loadTimeout);
        mediationCallbacks.loadAd();
        mediationCallbacks.adType = this.offsetX;
        mediationCallbacks.adCount = this.offsetY;
        // For example, objArr {3, array} starts loading the adapter with 3 and that array.
        mediationCallbacks.startLoadData(Integer.valueOf((Integer) objArr[0]), (JSONArray) objArr[1]);
        mediationCallbacks.setRefreshAdCache(this.refreshAdCache);
        bannerLoadCallback.ad = mediationCallbacks;
        bannerLoadCallback.loader = this;
        // optional third argument: whether this load refills the cache
        bannerLoadCallback.isCache = objArr.length >= 3 ? ((Boolean) objArr[2]).booleanValue() : false;
        // A fresh, empty marker is returned. The adapter is reached later through the callback's
        // ad field and the AdSlot it fills.
        return adMarker;
    }

    @Override
    public final AdManager getManager() {
        // Double-checked locking on the BannerManager class creates the shared manager once, so
        // every BannerAd returns the same instance.
        if (BannerManager.instance == null) {
            synchronized (BannerManager.class) {
                if (BannerManager.instance == null) {
                    BannerManager.instance = new BannerManager();
                }
            }
        }
        return BannerManager.instance;
    }

    /**
     * Load-phase listener, one per createRequest call. Only load and fail do work here; show,
     * click and close are left empty and are handled by BannerCallbackForwarder after a successful
     * load.
     */
    public final class BannerLoadCallback implements MainBannerCallBack {
        public BannerLoadCallback() {
        }

        @Override
        public final void onAdClose() {
        }

        @Override
        public final void onAdShow(AdInfo adInfo) {
        }

        @Override
        public final void onAdClick() {
        }

        @Override
        public final void onAdFail(int code, String msg) {
            // The code and message go into this callback's own AdSlot. isCache then decides
            // between onCacheFailed and onFailed.
            AdSlot result = this.result;
            result.adType = code;
            result.adPlcId = msg;
            if (this.isCache) {
                BannerAd.this.onCacheFailed(result);
            } else {
                BannerAd.this.onFailed(result);
            }
        }

        @Override
        public final void onAdLoaded(View view) {
            // Revenue is read from the adapter when the load finishes. It is stored with the
            // adapter, the owning loader and the view so the base class receives everything in one
            // slot.
            double revenue = this.ad.getRevenue();
            AdSlot result = this.result;
            result.revenue = revenue;
            result.adLoader = this.ad;
            result.sliceLoader = this.loader;
            result.view = view;
            if (this.isCache) {
                BannerAd.this.onCacheLoaded(result);
            } else {
                BannerAd.this.onLoaded(result);
            }
        }

        public BaseAdAdapter ad = null;
        public SliceLoader loader = null;
        public boolean isCache = false;
        /**
         * These fields are assigned by createRequest right after the adapter is built. isCache
         * stays false when objArr has fewer than three elements.
         */
        public AdSlot result = new AdSlot();
    }

    @Override
    public final void requestAd() {
        super.requestAd();
        // Asks MainSDK for ad type 18 configuration for this slot and unit. The listener converts
        // the reply into onRequestSucceeded or onRequestFailed.
        MainSDK.getInstance().reqBannerAd(this.context, 18, this.slotId, this.adUnitId, new AdCallbacks.AdLoadListener() {
            @Override
            public final void onSuccess(Object... objects) {
                // The reply is positional: 0 is the current ad type, 1 the group array, 2 the
                // frequency, 3 the request percentage and 4 the refresh list. A wrong type at any
                // index throws ClassCastException inside the listener.
                int currentAdType = (int) objects[0];
                JSONArray groupArray = (JSONArray) objects[1];
                int groupFrequency = (int) objects[2];
                int groupRequestPct = (int) objects[3];
                JSONArray refreshList = (JSONArray) objects[4];
                BannerAd.this.onRequestSucceeded(currentAdType, groupArray, groupFrequency, groupRequestPct, refreshList);
            }

            @Override
            public final void onFailure(int adType, String adPlcId) {
                BannerAd.this.onRequestFailed(adType, adPlcId);
            }
        });
    }

    @Override
    public final int getAdType() {
        // Same value that requestAd passes to reqBannerAd.
        return 18;
    }

    /**
     * Only stores the values. They are read later by createRequest and onLoadSucceeded, so call
     * this before loading starts.
     */
    public final void setOffset(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
