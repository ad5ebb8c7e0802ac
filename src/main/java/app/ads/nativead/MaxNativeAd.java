/*
 * Native ad loader that builds a new MaxAdLoader on each load call and forwards its click, load
 * and show events to the task callback saved by that call. The loader receives the app id,
 * placement, config, extra data and ad code held by the base class. Timeout and retry fall back to
 * fixed defaults when they are unset. Expiry is read from the loaded Max native ad, and any
 * missing piece or error while reading it counts as expired.
 */
package app.ads.nativead;

import android.app.Activity;
import android.view.View;

import com.yk.e.StringBuilderHelper;
import com.yk.e.callBack.MainNativeAdCallBack;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

import app.ad.banner.NativeAdTask;
import ad.cache.MaxAdLoader;
import logging.ErrorReporter;

/**
 * Native ad loader based on Applovin Max SDK.
 *
 * Uses {@link MaxAdLoader} as the underlying ad loader.
 */
public final class MaxNativeAd extends NativeLoaderBase {
    /**
     * Set in load; the forwarder drops events while it is still null.
     */
    public MainNativeAdCallBack callBack;
    public MaxAdLoader loader;

    public MaxNativeAd() {
        super(0);
    }

    @Override // app.ads.nativead.NativeLoaderBase
    public boolean isReady() {
        return true;
    }

    @Override // app.ads.nativead.NativeLoaderBase
    public boolean isExpired2() {
        try {
            MaxAdLoader maxAdLoader = this.loader;
            // No loader, no loaded ad, or no native ad yet all count as expired.
            if (maxAdLoader == null || maxAdLoader.maxAd == null || this.loader.maxAd.getNativeAd() == null) {
                return true;
            }
            return this.loader.maxAd.getNativeAd().isExpired();
        } catch (Exception e) {
            // An exception while reading expiry is reported and also treated as expired.
            ErrorReporter.report(e, StringBuilderHelper.newBuilder("isExpired error, msg = "), e);
            return true;
        }
    }

    @Override // app.ads.nativead.NativeLoaderBase
    public void load(Activity activity, int widthDp, int heightDp, NativeAdTask.TaskCallBack callback) {
        try {
            // The config's platform is handed to MaxAdLoader as its action argument.
            String action = this.config.platform;
            this.callBack = callback;
            this.loader = new MaxAdLoader(activity, this.appId, this.placementId, action, this.config, this.extraData, new NativeAdEventForwarder());
            this.loader.adCode = this.adCode;
            MaxAdLoader maxAdLoader = this.loader;
            // A missing config or a zero value uses 1056 for timeout and 465 for retries, the same
            // defaults as the MBridge path.
            int timeout = (this.config == null || this.config.timeout == 0) ? 1056 : this.config.timeout;
            int retryCount = (this.config == null || this.config.retryCount == 0) ? 465 : this.config.retryCount;
            maxAdLoader.configure(timeout, retryCount, widthDp, heightDp);
            this.loader.listener = new AppLovinListenerAdapter(this);
            // Listener and settings are applied before load so the first load uses them.
            this.loader.load(activity);
        } catch (Exception exc) {
            // Any failure while building or starting the loader is logged and passed to
            // handleException instead of being thrown.
            AdLog.e(exc.getMessage(), exc);
            handleException(exc);
        }
    }

    public MaxNativeAd(int ignored) {
        super(0);
    }

    /**
     * As an inner class it reads the enclosing ad's current callBack at each event, so a callback
     * set or replaced later is still used.
     */
    public final class NativeAdEventForwarder implements MaxAdLoader.AdViewListener {
        public NativeAdEventForwarder() {
        }

        @Override // ad.cache.MaxAdLoader.AdViewListener
        public void onAdClick() {
            if (MaxNativeAd.this.callBack != null) {
                MaxNativeAd.this.callBack.onAdClick();
            }
        }

        @Override // ad.cache.MaxAdLoader.AdViewListener
        public void onAdLoaded(View adView) {
            if (MaxNativeAd.this.callBack != null) {
                MaxNativeAd.this.callBack.onAdLoaded(adView);
            }
        }

        @Override // ad.cache.MaxAdLoader.AdViewListener
        public void onAdShow(AdInfo adInfo) {
            if (MaxNativeAd.this.callBack != null) {
                MaxNativeAd.this.callBack.onAdShow(adInfo);
            }
        }

        public NativeAdEventForwarder(int ignored) {
            this();
        }
    }
}
