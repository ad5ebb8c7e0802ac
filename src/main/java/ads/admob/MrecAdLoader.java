/*
 * Loads an AppLovin MAX MREC ad into an inflated container layout and passes load, show, click and
 * failure events on to a MainMRECCallBack. loadAd inflates the container, creates the MaxAdView
 * with its ad and revenue listeners, sizes the container through computeSize, may stop auto
 * refresh, and then starts the load together with a timeout timer and a lifecycle listener. The
 * adLoaded and failed flags are shared by the listener, handleFailure and the static accessors.
 * Between a load and a failure, only the first outcome is acted on.
 */
package ads.admob;

import app.ad.banner.MrecAdAdapter;
import app.ad.data.AdRequestConfig;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.yk.e.StringBuilderHelper;
import com.yk.e.callBack.MainMRECCallBack;
import com.yk.e.util.AdLog;
import com.yk.e.util.Constant;
import com.yk.e.util.IDUtil;
import com.yk.e.util.ScreenUtil;
import com.yk.e.util.TimeoutTimer;

import ad.cache.AdHelper;

public final class MrecAdLoader extends MrecAdBase {

    public String tag = "MaxMREC";
    public MaxAdView adView;

    public MainMRECCallBack mrecCallBack;
    public boolean adLoaded = false;
    public boolean failed = false;
    public boolean paused = false;
    public String adUnitId = "";

    public MaxAd loadedAd;

    @Override
    public final boolean canShowClose() {
        return false;
    }

    @Override
    public final void resumeAutoRefresh() {
        // Auto refresh is restarted only when revenueType is "1". loadAd stops refresh when it is
        // "0", so resuming leaves those ads paused.
        AdLog.d(tag, "resAutoRefresh");
        String type = adConfig.revenueType;
        if (type.equals("1")) {
            if (adView != null) {
                AdLog.d(tag, "startAutoRefresh");
                adView.startAutoRefresh();
            }
        }
    }

    @Override
    public final void notifyShown() {
        MainMRECCallBack callback = mrecCallBack;
        if (callback != null) {
            // loadedAd is set only in onAdDisplayed, so before the first display this passes null
            // as the ad.
            callback.onAdShow(AdHelper.toAdInfo(loadedAd, adSource));
        }
    }

    @Override
    public final void loadAd(Activity context, MrecAdAdapter.RelayCallback relayCallback) {
        try {
            AdRequestConfig config = this.adConfig;
            // The MAX ad unit id is taken from the config's platform field.
            adUnitId = config.platform;
            mrecCallBack = relayCallback;

            int layoutID = IDUtil.getLayoutID(context, "main_layout_banner_applovin");
            View root = LayoutInflater.from(context).inflate(layoutID, null);
            int viewID = IDUtil.getViewID(context, "main_applovin_banner_root_rl");
            LinearLayout paramLl = root.findViewById(viewID);

            adView = new MaxAdView(adUnitId, MaxAdFormat.MREC, context);
            adView.setListener(new AdViewListener(root));

            adView.setRevenueListener(new AdRevenueListener(0));

            // Despite their names, these hold pixel values converted from the 300x250 dp MREC
            // size. The ad view keeps this fixed size, while its container takes the computed
            // width and height.
            int widthDp = AppLovinSdkUtils.dpToPx(context, 300);
            int heightDp = AppLovinSdkUtils.dpToPx(context, 250);

            adView.setBackgroundColor(Color.BLACK);

            computeSize(context, 300, 250);
            // The params object belongs to paramLl, so changing its width and height resizes
            // paramLl too, and root is then given that same object.
            LinearLayout.LayoutParams paramsWW = (LinearLayout.LayoutParams) paramLl.getLayoutParams();
            paramsWW.width = this.width;
            paramsWW.height = this.height;
            root.setLayoutParams(paramsWW);
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(widthDp, heightDp);
            param.gravity = Gravity.CENTER;
            adView.setLayoutParams(param);
            paramLl.addView(adView);

            // Refresh is stopped before loadAd so that the first loaded ad is not replaced when
            // revenueType is "0" or the banner is not visible.
            if (this.adConfig.revenueType.equals("0")) {
                stopAutoRefresh();
            }

            if (!this.visible) {
                stopAutoRefresh();
            }
            adView.loadAd();
            // The timer takes whole seconds, so the milliseconds are truncated: for example, 2500
            // ms becomes 2.
            new TimeoutTimer((int) (this.timeoutMillis / 1000L), new AdTimeoutListener(this)).start();
            Constant.addFragmentListener(context, new LifeCycleListener(this));
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            handleException(e);
        }
    }

    public final void stopAutoRefresh() {
        if (adView == null) {
            return;
        }
        AdLog.d(tag, "stopAutoRefresh");
        // The extra parameter is set before stopping, so that, as its key says, refresh pauses at
        // once.
        adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
        adView.stopAutoRefresh();
    }

    // Fits the configured size to the given aspect ratio, then keeps it within the screen.
    public final void computeSize(Activity context, int width, int height) {
        // With a 300x250 ratio and a configured height of 300, a zero width becomes 300*300/250 =
        // 360. If both are zero, this leaves width at 0, and the screen-width case below applies.
        if (this.width == 0) {
            this.width = (this.height * width) / height;
        } else if (this.height == 0) {
            this.height = (this.width * height) / width;
        } else {
            // When both are set, the configured width is discarded and rebuilt from the height: a
            // height of 500 gives a width of 600.
            float i = this.height / (float) height;
            this.width = (int) (width * i);
        }
        int expressWidth = ScreenUtil.getScreenWidth(context);
        // With no configured size, the ad fills the screen width: 1080 px wide gives a height of
        // 250*1080/300 = 900.
        if (this.width == 0 && this.height == 0) {
            this.width = expressWidth;
            this.height = (height * expressWidth) / width;
        }
        // Each clamp recomputes the other side from the ratio. The height clamp runs last, so its
        // recomputed width wins.
        if (this.width >= expressWidth) {
            this.width = expressWidth;
            this.height = (expressWidth * height) / width;
        }
        int expressHeight = ScreenUtil.getScreenHeight(context);
        if (this.height >= expressHeight) {
            this.height = expressHeight;
            this.width = (width * expressHeight) / height;
        }
        AdLog.d(tag, StringBuilderHelper.newBuilder("expressWidth ").append(this.width).toString());
        AdLog.d(tag, "expressHeight " + this.height);
    }

    public final class AdViewListener implements MaxAdViewAdListener {

        public final View root;

        public AdViewListener(View root) {
            this.root = root;
        }

        @Override
        public final void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull final MaxError error) {
            // Display failures share the load-failure path, so they are ignored once the ad has
            // loaded.
            handleFailure(error.getCode() + " " + error.getMessage());

        }

        @Override
        public final void onAdDisplayed(@NonNull MaxAd ad) {
            // The displayed ad is kept for notifyShown. A show is reported here only while
            // visible, which leaves later reporting to notifyShown.
            loadedAd = ad;
            MainMRECCallBack callback = mrecCallBack;
            if (callback != null && visible) {
                callback.onAdShow(AdHelper.toAdInfo(ad, adSource));
            }
        }

        @Override
        public final void onAdHidden(@NonNull MaxAd ad) {
        }

        @Override
        public final void onAdCollapsed(@NonNull MaxAd ad) {
        }

        @Override
        public final void onAdExpanded(@NonNull MaxAd ad) {
        }

        @Override
        public final void onAdClicked(@NonNull final MaxAd ad) {
            if (mrecCallBack != null) {
                mrecCallBack.onAdClick();
            }
        }

        @Override
        public final void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
            logDebug(MrecAdLoader.this, StringBuilderHelper.newBuilder("thirdBanner, applovin load failed, msg = ")
                    .append(error.getCode()).append(" ").append(error.getMessage()).toString());
            handleFailure(error.getCode() + " " + error.getMessage());
        }

        @Override
        public final void onAdLoaded(@NonNull MaxAd ad) {
            // Ignores loads that arrive after a failure such as a timeout, and repeat loads from
            // auto refresh. Revenue and onAdLoaded are therefore reported once.
            if (failed) {
                return;
            }
            if (adLoaded) {
                return;
            }
            adLoaded = true;
            reportRevenue(ad.getRevenue());
            if (mrecCallBack != null) {
                mrecCallBack.onAdLoaded(root);
            }
        }
    }


    /**
     * These static helpers expose the flags, the callback and the view of a given loader.
     */
    public static void logDebug(MrecAdLoader banner, String msg) {
        AdLog.d(banner.tag, msg);
    }

    public static boolean isLoaded(MrecAdLoader banner) {
        return banner.adLoaded;
    }

    public static void markLoaded(MrecAdLoader banner) {
        banner.adLoaded = true;
    }

    public static boolean isFailed(MrecAdLoader banner) {
        return banner.failed;
    }

    public static MainMRECCallBack getCallback(MrecAdLoader banner) {
        return banner.mrecCallBack;
    }

    /**
     * Nothing is destroyed if loadAd failed before the view was created.
     */
    public static void destroyAdView(MrecAdLoader banner) {
        if (banner.adView != null) {
            AdLog.d(banner.tag, "destroyAdView");
            banner.adView.destroy();
        }
    }


    @Override
    public final void handleFailure(String msg) {
        // Only the first failure, and only before any successful load, reaches the base handler.
        // Setting failed also blocks a later onAdLoaded.
        if (adLoaded) {
            return;
        }
        if (failed) {
            return;
        }
        failed = true;
        super.handleFailure(msg);
    }
}
