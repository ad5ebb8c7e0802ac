/*
 * Loads an MREC ad in two stages. requestAd asks MainSDK for ad type 31 configuration and passes
 * it to onRequestSucceeded in the base class, and createRequest builds one MrecAdAdapter per load
 * attempt with an MrecLoadCallback that fills an AdSlot. When a load succeeds, onLoadSucceeded
 * gives the adapter an MrecCallbackForwarder, disables auto refresh, and hands the app a wrapped
 * view while the adapter is resumed, then pauses it again. The offsets are read when those methods
 * run, so setOffset must come before them.
 */
package ads.loader;

import adbase.BaseAd;
import app.ad.banner.BaseAdAdapter;
import app.ad.banner.MrecAdAdapter;
import adbase.SliceLoader;
import app.ad.data.AdCacheData;
import app.ad.data.AdMarker;
import app.ad.data.AdSlot;
import admanager.AdManager;
import admanager.MrecManager;
import adutil.AdCallbacks;

import android.app.Activity;
import android.view.View;

import com.yk.e.MainSDK;
import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.callBack.MainMRECCallBack;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

import org.json.JSONArray;

public final class MrecAd extends BaseAd {

    public MainMRECCallBack callback;
    public Activity activity;
    /**
     * Zero until setOffset is called. createRequest also copies offsetX into the adapter's adType
     * field, and offsetY into adCount.
     */
    public int offsetX;
    public int offsetY;

    public MrecAd(Activity activity, String unitId, MainMRECCallBack callback) {
        super(activity, "MREC", unitId, callback);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onLoadSucceeded(BaseAdAdapter baseAdAdapter, AdCacheData adCacheData) {
        super.onLoadSucceeded(baseAdAdapter, adCacheData);
        try {
            // Any adapter type other than MrecAdAdapter throws ClassCastException, which the catch
            // logs and passes to onError.
            MrecAdAdapter mrecAdAdapter = (MrecAdAdapter) baseAdAdapter;
            MrecCallbackForwarder mrecCallbackForwarder = new MrecCallbackForwarder();
            mrecAdAdapter.adListener = mrecCallbackForwarder;
            // Auto refresh is turned off and the adapter resumed before the view is built. pauseAd
            // runs only after the app's onAdLoaded returns, and an exception before that point
            // skips pauseAd and goes to onError instead.
            mrecAdAdapter.disableAutoRefresh();
            mrecAdAdapter.resumeAd();
            // The offsets are read here, so a setOffset call made after the load does not move
            // this view.
            View view = this.createView(this.activity, adCacheData.view, 1000, 570, this.offsetX, this.offsetY, false);
            MainMRECCallBack callback = this.callback;
            if (callback != null) {
                callback.onAdLoaded(view);
            }
            mrecAdAdapter.pauseAd();
        } catch (Exception ex) {
            AdLog.e(ex.getMessage(), ex);
            onError(ex);
        }

    }

    /**
     * Relays post-load events. Each event is logged by name and then passed to the app callback if
     * one is set. onAdLoaded is empty because onLoadSucceeded already delivers the view.
     */
    public final class MrecCallbackForwarder implements MainMRECCallBack {
        @Override
        public final void onAdLoaded(View view) {
        }

        @Override
        public final void onAdShow(AdInfo adInfo) {
            MrecAd.this.logEvent("onAdShow");
            MrecAd.this.getClass();
            MainMRECCallBack callback = MrecAd.this.callback;
            if (callback != null) {
                callback.onAdShow(adInfo);
            }
        }

        @Override
        public final void onAdClick() {
            MrecAd.this.logEvent("onAdClick");
            MrecAd.this.getClass();
            MainAdCallBack callback = MrecAd.this.callback;
            if (callback != null) {
                callback.onAdClick();
            }
        }

        @Override
        public final void onAdClose() {
            MrecAd.this.logEvent("onAdClose");
            MrecAd.this.getClass();
            MainMRECCallBack callback = MrecAd.this.callback;
            if (callback != null) {
                callback.onAdClose();
            }
        }


        @Override
        public final void onAdFail(int adtype, String adPlcId) {
            // A failure after loading goes to reportAdFail in the base class, not directly to the
            // app callback.
            MrecAd.this.reportAdFail(adtype, adPlcId);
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
        // The base class handles the failure first, and then the app callback is told if it is not
        // null.
        super.onLoadFailed(i, str);
        MainAdCallBack callback = this.callback;
        if (callback != null) {
            callback.onAdFail(i, str);
        }
    }

    @Override
    public final AdMarker createRequest(int i, Object... objArr) {
        Activity activity = this.context;
        MrecLoadCallback mrecLoadCallback = new MrecLoadCallback();
        MrecAdAdapter mrecAdAdapter = new MrecAdAdapter(activity, this.adUnitId, mrecLoadCallback);
        AdMarker adMarker = new AdMarker();
        mrecAdAdapter.setLoadTimeOut(this.loadTimeout);
        mrecAdAdapter.loadAd();
        mrecAdAdapter.adType = this.offsetX;
        mrecAdAdapter.adCount = this.offsetY;
        // For example, objArr {5, array} starts loading with 5 and that array. The offsets were
        // already copied into the adapter just above.
        mrecAdAdapter.startLoadData(Integer.valueOf((Integer) objArr[0]), (JSONArray) objArr[1]);
        mrecAdAdapter.setRefreshAdCache(this.refreshAdCache);
        mrecLoadCallback.ad = mrecAdAdapter;
        mrecLoadCallback.loader = this;
        // optional third argument: whether this load refills the cache
        mrecLoadCallback.isCache = objArr.length >= 3 ? ((Boolean) objArr[2]).booleanValue() : false;
        // A new, empty marker is returned. The adapter is reached later through the callback's ad
        // field.
        return adMarker;
    }

    @Override
    public final AdManager getManager() {
        // Double-checked locking on the MrecManager class creates one shared manager for every
        // MrecAd.
        if (MrecManager.instance == null) {
            synchronized (MrecManager.class) {
                if (MrecManager.instance == null) {
                    MrecManager.instance = new MrecManager();
                }
            }
        }
        return MrecManager.instance;
    }

    /**
     * Load-phase listener, one per createRequest call. Only load and fail do work; show, click and
     * close are left to MrecCallbackForwarder.
     */
    public final class MrecLoadCallback implements MainMRECCallBack {
        @Override
        public final void onAdLoaded(View view) {
            // Revenue is read at load time and stored with the adapter, the loader and the view.
            // isCache then picks onCacheLoaded or onLoaded.
            double revenue = this.ad.getRevenue();
            AdSlot result = this.result;
            result.revenue = revenue;
            result.adLoader = this.ad;
            result.sliceLoader = this.loader;
            result.view = view;
            if (this.isCache) {
                MrecAd.this.onCacheLoaded(result);
            } else {
                MrecAd.this.onLoaded(result);
            }
        }

        public MrecLoadCallback() {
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
            // The code and message are stored in this callback's AdSlot and routed by isCache to
            // onCacheFailed or onFailed.
            AdSlot result = this.result;
            result.adType = code;
            result.adPlcId = msg;
            if (this.isCache) {
                MrecAd.this.onCacheFailed(result);
            } else {
                MrecAd.this.onFailed(result);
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
        // Asks MainSDK for ad type 31 configuration for this slot and unit. The five positional
        // reply values are unpacked in order before being passed on.
        MainSDK.getInstance().reqMrec(this.context, 31, this.slotId, this.adUnitId, new AdCallbacks.AdLoadListener() {
            @Override
            public final void onSuccess(Object... objects) {
                int currentAdType = (int) objects[0];
                JSONArray groupArray = (JSONArray) objects[1];
                int groupFrequency = (int) objects[2];
                int groupRequestPct = (int) objects[3];
                JSONArray refreshList = (JSONArray) objects[4];
                MrecAd.this.onRequestSucceeded(currentAdType, groupArray, groupFrequency, groupRequestPct, refreshList);
            }

            @Override
            public final void onFailure(int adType, String adPlcId) {
                MrecAd.this.onRequestFailed(adType, adPlcId);
            }
        });
    }

    @Override
    public final int getAdType() {
        // Same value that requestAd passes to reqMrec.
        return 31;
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
