/*
 * Loads a Google native ad and forwards its events to a MainMaterialCallback. load stores the
 * callback and placement ID, starts SDK initialization with a GoogleInitCallback, and registers an
 * AdLifeListener so the native ad is destroyed with the host. The AdListener reports clicks and
 * impressions and, on load, hands over loadResult's view. This class never assigns nativeAd or
 * loadResult.
 */
package app.ads.provider;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.yk.e.BigoAdState;
import com.yk.e.StringBuilderHelper;
import com.yk.e.callBack.MainMaterialCallback;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;
import com.yk.e.util.Constant;

import ad.cache.AdHelper;
import ad.cache.AdViewRecycler;

public final class GoogleNativeAdLoader extends BaseNativeAdLoader {
    public final AdListener adListener;
    public final CloseClickListener closeListener;
    public String unitId;
    public NativeAd nativeAd;
    /**
     * Holds the rendered view; if it is still null when the ad loads, the callback receives
     * nothing.
     */
    public NativeAdRender.AdLoadResult loadResult;
    public AdInfo adInfo;
    public MainMaterialCallback callback;

    public GoogleNativeAdLoader() {
        this.unitId = "";
        this.adListener = new AdListener() {
            public final void onAdClicked() {
                super.onAdClicked();
                GoogleNativeAdLoader.this.callback.onAdClick();
            }

            public final void onAdClosed() {
                super.onAdClosed();
            }

            public final void onAdOpened() {
                super.onAdOpened();
                // Opening the ad, not the click event, triggers the closeAfterClick teardown and
                // the close notification.
                if (GoogleNativeAdLoader.this.closeAfterClick) {
                    GoogleNativeAdLoader.this.destroy();
                    GoogleNativeAdLoader.this.callback.onAdClose();
                }
            }

            public final void onAdImpression() {
                super.onAdImpression();
                GoogleNativeAdLoader.this.callback.onAdShow(AdHelper.toAdInfo(GoogleNativeAdLoader.this.adInfo, GoogleNativeAdLoader.this.extraInfo));
            }

            public final void onAdSwipeGestureClicked() {
                super.onAdSwipeGestureClicked();
            }

            public final void onAdFailedToLoad(final LoadAdError loadAdError) {
                GoogleNativeAdLoader.this.reportFailure(loadAdError.getCode() + ", " + loadAdError.getMessage());
            }

            public final void onAdLoaded() {
                super.onAdLoaded();
                if (GoogleNativeAdLoader.this.loadResult != null) {
                    // Android rejects adding a view that already has a parent, so the view is
                    // detached before being handed over.
                    AdViewRecycler.removeFromParent(GoogleNativeAdLoader.this.loadResult.adView);
                    GoogleNativeAdLoader.this.callback.onAdLoaded(GoogleNativeAdLoader.this.loadResult.adView);
                }
            }
        };
        this.closeListener = new CloseClickListener(this);
    }

    @Override
    public final void load(final Activity activity, final AdLoadCallback callback) {
        this.callback = callback;
        this.unitId = adConfig.platform;
        AdLog.d(StringBuilderHelper.newBuilder("unitID ").append(this.unitId).toString());
        BigoAdState.initGoogleAds(activity, new GoogleInitCallback(this, activity));
        // The lifecycle hook reads nativeAd only at destroy time, so it can be registered before
        // any ad exists.
        Constant.addFragmentListener(activity, new AdLifeListener(this));
    }

    @Override
    public final void destroy() {
        // The view is detached before the ad is destroyed; exceptions are only logged.
        try {
            if (this.loadResult != null) {
                AdViewRecycler.removeFromParent(this.loadResult.adView);
            }
            if (this.nativeAd != null) {
                this.nativeAd.destroy();
            }
        } catch (Exception ex) {
            AdLog.e(ex.getMessage(), ex);
        }
    }
}
