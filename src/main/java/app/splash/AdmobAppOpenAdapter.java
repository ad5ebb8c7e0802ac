/*
 * Adapts an AdMob app-open ad to the splash-ad flow. `load` stores the activity and callback and
 * starts Google Ads initialisation. When an ad arrives, `loadCallback` keeps it, stamps the load
 * time and forwards paid events into revenue reports and an `AdInfo`. `show` attaches
 * `showCallback`, which forwards close, impression and click events to the splash callback.
 * `isExpired` lets callers reject an ad loaded more than an hour earlier.
 */
package app.splash;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.yk.e.BigoAdState;
import com.yk.e.StringBuilderHelper;
import com.yk.e.callBack.MainSplashAdCallBack;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

import loader.SplashLoader;
import util.AdAppUtils;

public final class AdmobAppOpenAdapter extends BaseSplashAdapter {
    /**
     * Static, so every instance shares it and the value from the latest `load` wins.
     */
    public static String unitId = "";

    public long loadTime = 0;
    public Activity activity;
    public MainSplashAdCallBack callback;
    public AppOpenAd appOpenAd;
    public AdInfo adInfo;

    public AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull AppOpenAd ad) {
            super.onAdLoaded(ad);
            appOpenAd = ad;
            // Recorded for `isExpired`; until an ad loads it stays 0, so the ad counts as expired.
            loadTime = System.currentTimeMillis();
            appOpenAd.setOnPaidEventListener(this::onPaidEvent);
            callback.onAdLoaded();
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            reportFailure(loadAdError.getCode() + ", " + loadAdError.getMessage());
        }

        private void onPaidEvent(@NonNull AdValue adValue) {
            // Revenue arrives in micros, so 2,500,000 micros is reported as 2.5.
            reportRevenue(adValue.getValueMicros() / 1000000.0);
            adSource = StringBuilderHelper.newBuilder("admob_").append(appOpenAd.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName()).toString();
            reportAdValue(adValue);

            adInfo = new AdInfo();
            adInfo.setRevenue(adValue.getValueMicros() / 1000000.0);
            int precisionType = adValue.getPrecisionType();
            String val;
            // Value 2 and any unlisted value fall through to `PUBLISHER_PROVIDED`.
            switch (precisionType) {
                case 0:
                    val = "UNKNOWN";
                    break;
                case 1:
                    val = "ESTIMATED";
                    break;
                case 3:
                    val = "PRECISE";
                    break;
                default:
                    val = "PUBLISHER_PROVIDED";
                    break;
            }
            adInfo.setRevenuePrecision(val);
            adInfo.setNetworkName(appOpenAd.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName());
        }
    };

    public FullScreenContentCallback showCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            callback.onAdClose();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            reportFailure(adError.getCode() + ", " + adError.getMessage());
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            // `adInfo` is whatever the latest paid event built, or null if none has fired yet.
            callback.onAdShow(AdAppUtils.buildShowInfo(adInfo, adChannel));
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            callback.onAdClick();
        }
    };

    @Override
    public boolean isExpired() {
        try {
            long diff = System.currentTimeMillis() - loadTime;
            return diff > 3600000;
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            return true;
        }
    }

    @Override
    public void load(Activity activity, ViewGroup container, SplashLoader.SplashCallback callback) {
        this.activity = activity;
        this.callback = callback;
        // Writes the shared static field, not a per-instance one.
        this.unitId = channelConfig.unitId;

        AdLog.d(StringBuilderHelper.newBuilder("unitID ").append(this.unitId).toString());

        BigoAdState.initGoogleAds(activity, new AdmobAppOpenLoadCallback(this, activity));
    }

    @Override
    public void show() {
        try {
            // If no ad has loaded, `appOpenAd` is null here, and the resulting exception is logged
            // and reported below.
            appOpenAd.setFullScreenContentCallback(showCallback);
            // Showing needs a live activity, so a null or finishing one is reported as an error
            // instead.
            if (activity != null && !activity.isFinishing()) {
                appOpenAd.show(activity);
            } else {
                reportError("SplashAD activity is finish!");
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            reportException(e);
        }
    }
}
