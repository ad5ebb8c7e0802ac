/*
 * Loads an AppLovin MAX native-style banner through a MaxAdLoader and relays its results. load
 * builds the loader from this adapter's request config, unit id, tag and size fields, then
 * attaches two listeners that report back here. BannerListener passes view, click and show events
 * to the stored callback. ApplovinAdListener passes load, failure and revenue results. isExpired
 * reads the loader's native ad, so it only reports a live ad after load has run and an ad has
 * arrived.
 */
package Ilil;

import logging.ErrorReporter;

import app.ad.banner.MediationCallbacks;
import app.ad.data.AdRequestConfig;
import ad.cache.MaxAdLoader;

import android.app.Activity;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.yk.e.StringBuilderHelper;
import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.callBack.MainBannerCallBack;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

public final class ApplovinBannerLoader extends BaseNativeAdapter {
    /**
     * Assigned from the callback given to load; stays null until then, which is why BannerListener
     * checks it.
     */
    public MainBannerCallBack bannerCallback;
    /**
     * Created anew on each load call, replacing any earlier loader.
     */
    public MaxAdLoader adLoader;

    public ApplovinBannerLoader() {
        super(0);
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    @Override
    public final boolean isExpired() {
        // Any missing link (no loader, no ad, no native ad) or any exception falls through to
        // true, so an ad that never loaded counts as expired.
        try {
            MaxAdLoader loader = this.adLoader;
            if (loader != null) {
                MaxAd ad = loader.maxAd;
                if (ad != null && ad.getNativeAd() != null) {
                    return ad.getNativeAd().isExpired();
                }
            }
        } catch (Exception e) {
            ErrorReporter.report(e, StringBuilderHelper.newBuilder("isExpired error, msg = "), e);
        }
        return true;
    }

    @Override
    public final void load(Activity activity, MediationCallbacks.LoadCallback callback) {
        try {
            AdRequestConfig newRequestConfig = this.requestConfig;
            String newPlatform = newRequestConfig.platform;
            this.bannerCallback = callback;
            // BannerListener receives the view-level events; result reporting is wired separately
            // below.
            this.adLoader = new MaxAdLoader(activity, this.adType, this.unitId, newPlatform, newRequestConfig, this.extraData, new BannerListener());
            this.adLoader.tag = this.tag;
            // Falls back to 1000 x 570 when the config gives no value
            this.adLoader.setSize((this.requestConfig == null || this.requestConfig.timeout == 0) ? 1000 : this.requestConfig.timeout, (this.requestConfig == null || this.requestConfig.retryCount == 0) ? 570 : this.requestConfig.retryCount, this.width, this.height);
            // Attached after construction and before load so load results, network name and
            // revenue reach this adapter.
            this.adLoader.listener = new ApplovinAdListener(this);
            this.adLoader.load(activity);
            return;
        } catch (Exception e) {
            String msg = e.getMessage();
            AdLog.e(msg, e);
            // Exceptions thrown while building or starting the loader are logged and passed to the
            // base handler rather than thrown to the caller.
            handleException(e);
            return;
        }
    }

    /**
     * The int argument is ignored; both constructors pass 0 to the base class.
     */
    public ApplovinBannerLoader(int i) {
        super(0);
    }

    /**
     * Forwards each view event to the adapter's current callback, dropping it when load has not
     * set one.
     */
    public final class BannerListener implements MaxAdLoader.AdViewListener {
        public BannerListener() {}

        @Override
        public final void onAdLoaded(View view) {
            MainBannerCallBack back = ApplovinBannerLoader.this.bannerCallback;
            if (back != null) {
                back.onAdLoaded(view);
            }
        }

        @Override
        public final void onAdClick() {
            MainAdCallBack back = ApplovinBannerLoader.this.bannerCallback;
            if (back != null) {
                back.onAdClick();
            }
        }

        @Override
        public final void onAdShow(AdInfo ad) {
            MainBannerCallBack back = ApplovinBannerLoader.this.bannerCallback;
            if (back != null) {
                back.onAdShow(ad);
            }
        }

        public BannerListener(int i) {
            this();
        }
    }
}
