/*
 * Vungle native adapter. load stores the activity and callback, takes the app id from config.adId
 * and the position id from config.platform, then starts SDK setup through BigoAdState with a
 * VungleInitCallback. When an ad loads, one that cannot play fails the load. Otherwise a
 * VungleNativeAdWrapper is built from the ad, the config values and the adapter's width and
 * height, then tracked and delivered. Failures to load or play join three error texts; impressions
 * and clicks go to the callback.
 */
package Ilil;

import adview.VungleNativeAdWrapper;

import app.ad.banner.MediationCallbacks;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vungle.ads.BaseAd;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAdListener;
import com.vungle.ads.VungleError;
import com.yk.e.BigoAdState;
import com.yk.e.callBack.MainBannerCallBack;
import com.yk.e.util.AdLog;

import ad.cache.AdHelper;
import ad.cache.AdViewRecycler;

public final class VungleNativeAdapter extends BaseNativeAdapter {
    public String appId = "";
    public String posId = "";
    public Activity activity;
    public MainBannerCallBack callback;

    public final NativeAdListener listener = new NativeAdListener() {
        @Override
        public void onAdLoaded(@NonNull BaseAd baseAd) {
            // An ad that reports it cannot play fails the load before any view is built.
            if (!baseAd.canPlayAd()) {
                notifyNoAd();
                return;
            }
            // Any exception while casting or wrapping the ad fails the load instead of reaching
            // the SDK.
            try {
                NativeAd ad = (NativeAd) baseAd;
                // A null config or a zero value falls back to 1000 and 570, as in the other
                // adapters.
                int timeout = 1000;
                if (config != null && config.timeout != 0) {
                    timeout = config.timeout;
                }
                int upRate = 570;
                if (config != null && config.retryCount != 0) {
                    upRate = config.retryCount;
                }
                final VungleNativeAdWrapper wrapper = new VungleNativeAdWrapper(activity, ad, timeout,
                        upRate, width, height);
                // The view is tracked before it is delivered, so it is registered by the time the
                // host receives it.
                AdViewRecycler.track(wrapper.view);
                callback.onAdLoaded(wrapper.view);
            } catch (Exception e) {
                AdLog.e(e.getMessage(), e);
                notifyLoadError();
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull BaseAd baseAd, @NonNull VungleError adError) {
            // Joins the error's message, error message and localized message with ", " into one
            // failure text.
            reportFailure(adError.getMessage() + ", " + adError.getErrorMessage() + ", " + adError.getLocalizedMessage());
        }

        @Override
        public void onAdFailedToPlay(@NonNull BaseAd baseAd, @NonNull VungleError adError) {
            reportFailure(adError.getMessage() + ", " + adError.getErrorMessage() + ", " + adError.getLocalizedMessage());
        }

        @Override
        public void onAdImpression(@NonNull BaseAd baseAd) {
            // No SDK ad object is passed, so only the unit id describes the ad.
            callback.onAdShow(AdHelper.toAdInfo(null, unitId));
        }

        @Override
        public void onAdLeftApplication(@NonNull BaseAd baseAd) {
        }

        @Override
        public void onAdClicked(@NonNull BaseAd baseAd) {
            callback.onAdClick();
        }

        @Override
        public void onAdStart(@NonNull BaseAd baseAd) {
        }

        @Override
        public void onAdEnd(@NonNull BaseAd baseAd) {
        }
    };

    public VungleNativeAdapter() {
        super(0);
    }

    @Override
    public void load(Activity activity, MediationCallbacks.LoadCallback callback) {
        this.activity = activity;
        this.callback = callback;
        // config is used here without a null check, unlike the listener, which falls back to
        // defaults when config is null.
        appId = config.adId;
        posId = config.platform;
        AdLog.d("appID " + appId + ", posID " + posId);
        BigoAdState.init(activity.getApplicationContext(), appId, new VungleInitCallback(this, activity));
    }

    /**
     * Both private failure paths send an empty message, so their failures cannot be told apart by
     * text.
     */
    private void notifyNoAd() {
        notifyFailed("");
    }

    private void notifyLoadError() {
        notifyFailed("");
    }
}
