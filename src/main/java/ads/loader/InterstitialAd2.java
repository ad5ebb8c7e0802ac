/*
 * Loads an interstitial in two stages. requestAd asks MainSDK for ad type 16 configuration and
 * passes it to onRequestSucceeded in the base class, and createRequest builds one FacebookRewardAd
 * adapter per load attempt with an InterstitialLoadCallback that fills an AdSlot. After a load
 * succeeds, onLoadSucceeded gives the adapter an InterstitialCallbackForwarder, which relays show,
 * click, close and video events to the app callback. showAd later displays the interstitial held
 * by the adapter in subLoader. The preload flag is copied into each new adapter, so setPreload
 * affects only later load attempts.
 */
package ads.loader;

import adbase.BaseAd;
import app.ad.banner.BaseAdAdapter;
import adbase.FacebookRewardAd;
import adbase.SliceLoader;
import app.ad.data.AdCacheData;
import app.ad.data.AdMarker;
import app.ad.data.AdSlot;
import admanager.AdManager;
import admanager.InterstitialManager;
import adutil.AdCallbacks;
import ads.interstitial.adapter.InterstitialAdBase;

import android.app.Activity;

import com.yk.e.MainSDK;
import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.callBack.MainInterstitialAdCallBack;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

import org.json.JSONArray;

public final class InterstitialAd2 extends BaseAd {

    /**
     * App callback; it may be null, and every forwarding path checks for that before calling it.
     */
    public MainInterstitialAdCallBack callback;
    /**
     * 是否预加载，默认为true。
     */
    public boolean preload = true;

    public InterstitialAd2(Activity activity, String unitId, MainInterstitialAdCallBack callback) {
        super(activity, "插屏", unitId, callback);
        this.callback = callback;
    }

    @Override
    public final void onLoadSucceeded(BaseAdAdapter baseAdAdapter, AdCacheData adCacheData) {
        super.onLoadSucceeded(baseAdAdapter, adCacheData);
        try {
            // The cast expects the FacebookRewardAd built by createRequest. Any other type lands
            // in the catch, is logged, and goes to onError without telling the app callback.
            FacebookRewardAd impl = (FacebookRewardAd) baseAdAdapter;
            InterstitialCallbackForwarder interstitialCallbackForwarder = new InterstitialCallbackForwarder();
            impl.adListener = interstitialCallbackForwarder;
            MainInterstitialAdCallBack callback = this.callback;
            if (callback != null) {
                // Unlike the banner and MREC loaders, no view is passed here. The app displays the
                // ad later through showAd.
                callback.onAdLoaded();
            }
        } catch (Exception ex) {
            AdLog.e(ex.getMessage(), ex);
            onError(ex);
        }

    }

    /**
     * Relays post-load events. Each event is logged by name and then passed to the app callback if
     * one is set. onAdLoaded is empty because onLoadSucceeded already reports the load once.
     */
    public final class InterstitialCallbackForwarder implements MainInterstitialAdCallBack {
        @Override
        public final void onAdLoaded() {
        }

        @Override
        public final void onAdClose() {
            InterstitialAd2.this.logEvent("onAdClose");
            InterstitialAd2.this.getClass();
            MainInterstitialAdCallBack callback = InterstitialAd2.this.callback;
            if (callback != null) {
                callback.onAdClose();
            }
        }

        @Override
        public final void onAdShow(AdInfo adInfo) {
            InterstitialAd2.this.logEvent("onAdShow");
            InterstitialAd2.this.getClass();
            MainInterstitialAdCallBack callback = InterstitialAd2.this.callback;
            if (callback != null) {
                callback.onAdShow(adInfo);
            }
        }

        @Override
        public final void onAdVideoComplete() {
            // The video start and complete events follow the same log-then-forward pattern as show
            // and close.
            InterstitialAd2.this.logEvent("onAdVideoComplete");
            InterstitialAd2.this.getClass();
            MainInterstitialAdCallBack callback = InterstitialAd2.this.callback;
            if (callback != null) {
                callback.onAdVideoComplete();
            }
        }

        @Override
        public final void onAdVideoStart() {
            InterstitialAd2.this.logEvent("onAdVideoStart");
            InterstitialAd2.this.getClass();
            MainInterstitialAdCallBack callback = InterstitialAd2.this.callback;
            if (callback != null) {
                callback.onAdVideoStart();
            }
        }

        @Override
        public final void onAdClick() {
            InterstitialAd2.this.logEvent("onAdClick");
            InterstitialAd2.this.getClass();
            MainAdCallBack callback = InterstitialAd2.this.callback;
            if (callback != null) {
                callback.onAdClick();
            }
        }

        @Override
        public final void onAdFail(int adtype, String adPlcId) {
            // A failure after loading goes to reportAdFail in the base class, not directly to the
            // app callback, unlike onLoadFailed.
            InterstitialAd2.this.reportAdFail(adtype, adPlcId);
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
        // The base class handles the failure first, and then the app is told. With a null callback
        // only the base class sees it.
        super.onLoadFailed(i, str);
        MainAdCallBack callback = this.callback;
        if (callback != null) {
            callback.onAdFail(i, str);
        }
    }

    @Override
    public final AdMarker createRequest(int i, Object... objArr) {
        Activity activity = this.context;
        InterstitialAd2.InterstitialLoadCallback interstitialLoadCallback = new InterstitialAd2.InterstitialLoadCallback();
        FacebookRewardAd impl = new FacebookRewardAd(activity, this.adUnitId, interstitialLoadCallback);
        AdMarker adMarker = new AdMarker();
        impl.setLoadTimeOut(this.loadTimeout);
        // preload is copied before loadAd runs, so the adapter has the current flag when loading
        // starts.
        impl.preload = this.preload;
        impl.loadAd();
        // For example, objArr {2, array} starts loading with 2 and that array.
        impl.startLoadData(Integer.valueOf((Integer) objArr[0]), (JSONArray) objArr[1]);
        impl.setRefreshAdCache(this.refreshAdCache);
        interstitialLoadCallback.ad = impl;
        interstitialLoadCallback.loader = this;
        // optional third argument: whether this load refills the cache
        interstitialLoadCallback.isCache = objArr.length >= 3 ? ((Boolean) objArr[2]).booleanValue() : false;
        // A new, empty marker is returned. The adapter is reached later through the callback's ad
        // field and its AdSlot.
        return adMarker;
    }

    @Override
    public final AdManager getManager() {
        // Double-checked locking on the InterstitialManager class creates the shared manager once,
        // so every InterstitialAd2 uses the same instance.
        if (InterstitialManager.instance == null) {
            synchronized (InterstitialManager.class) {
                if (InterstitialManager.instance == null) {
                    InterstitialManager.instance = new InterstitialManager();
                }
            }
        }
        return InterstitialManager.instance;
    }

    /**
     * Load-phase listener, one per createRequest call. Only onAdLoaded and onAdFail do work; the
     * display and video events are left empty and are handled by InterstitialCallbackForwarder
     * after a successful load.
     */
    public final class InterstitialLoadCallback implements MainInterstitialAdCallBack {
        public InterstitialLoadCallback() {
        }

        @Override
        public final void onAdClose() {
        }

        @Override
        public final void onAdShow(AdInfo adInfo) {
        }

        @Override
        public final void onAdVideoStart() {
        }

        @Override
        public final void onAdVideoComplete() {
        }

        @Override
        public final void onAdClick() {
        }

        @Override
        public final void onAdFail(int code, String msg) {
            // The code and message are stored in this callback's own AdSlot. isCache then chooses
            // between onCacheFailed and onFailed.
            AdSlot result = this.result;
            result.adType = code;
            result.adPlcId = msg;
            if (this.isCache) {
                InterstitialAd2.this.onCacheFailed(result);
            } else {
                InterstitialAd2.this.onFailed(result);
            }
        }

        @Override
        public final void onAdLoaded() {
            // Revenue is read at load time and stored with the adapter and the owning loader. No
            // view is set, because an interstitial is shown later through showAd.
            double revenue = this.ad.getRevenue();
            AdSlot result = this.result;
            result.revenue = revenue;
            result.adLoader = this.ad;
            result.sliceLoader = this.loader;
            if (this.isCache) {
                InterstitialAd2.this.onCacheLoaded(result);
            } else {
                InterstitialAd2.this.onLoaded(result);
            }
        }

        public BaseAdAdapter ad = null;
        public SliceLoader loader = null;
        public boolean isCache = false;
        /**
         * These fields are assigned by createRequest after the adapter is built. isCache stays
         * false when objArr has fewer than three elements.
         */
        public AdSlot result = new AdSlot();
    }

    @Override
    public final void requestAd() {
        super.requestAd();
        // Asks MainSDK for ad type 16 configuration for this slot and unit. The listener turns the
        // reply into onRequestSucceeded or onRequestFailed.
        MainSDK.getInstance().reqInterstitialAd(this.context, 16, this.slotId, this.adUnitId, new AdCallbacks.AdLoadListener() {
            @Override
            public final void onSuccess(Object... objects) {
                // The reply is positional: 0 is the current ad type, 1 the group array, 2 the
                // frequency, 3 the request percentage and 4 the refresh list. A mistyped entry
                // throws ClassCastException here.
                int currentAdType = (int) objects[0];
                JSONArray groupArray = (JSONArray) objects[1];
                int groupFrequency = (int) objects[2];
                int groupRequestPct = (int) objects[3];
                JSONArray refreshList = (JSONArray) objects[4];
                InterstitialAd2.this.onRequestSucceeded(currentAdType, groupArray, groupFrequency, groupRequestPct, refreshList);
            }

            @Override
            public final void onFailure(int adType, String adPlcId) {
                InterstitialAd2.this.onRequestFailed(adType, adPlcId);
            }
        });
    }

    @Override
    public final int getAdType() {
        // Same value that requestAd passes to reqInterstitialAd.
        return 16;
    }

    /**
     * Read only in createRequest, so it applies to adapters created after this call and not to one
     * already loading.
     */
    public final void setPreload(boolean preload) {
        this.preload = preload;
    }

    /**
     * Shows the interstitial held by the adapter in subLoader. A null subLoader logs an error, and
     * a null interstitialAd inside it returns without doing anything. A subLoader of another type,
     * or an exception from show, goes to onError.
     */
    public final void showAd() {
        try {
            FacebookRewardAd impl = (FacebookRewardAd) this.subLoader;
            if (impl != null) {
                InterstitialAdBase ad = impl.interstitialAd;
                if (ad != null) {
                    ad.show();
                }
            } else {
                this.logError("Sub AdLoader is null!");
            }
        } catch (Exception ex) {
            this.onError(ex);
        }

    }
}
