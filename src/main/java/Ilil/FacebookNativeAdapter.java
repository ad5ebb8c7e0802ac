/*
 * Facebook native adapter. load stores the activity and callback, takes the placement id from
 * config.platform and starts SDK setup with a FacebookNativeCallback, which creates and loads the
 * NativeAd with this adapter's listener. It also registers a NativeAdLifeListener for the
 * activity. On load, the listener accepts only the stored, valid ad, then on the UI thread sizes
 * it, renders it into an inflated layout and hands the view to the callback. Errors and exceptions
 * go to reportFailure; clicks and impressions go to the callback.
 */
package Ilil;

import app.ad.banner.MediationCallbacks;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.yk.e.BigoAdState;
import com.yk.e.callBack.MainBannerCallBack;
import com.yk.e.util.AdLog;
import com.yk.e.util.Constant;
import com.yk.e.util.IDUtil;
import com.yk.e.util.ScreenUtil;

import ad.cache.AdHelper;

public final class FacebookNativeAdapter extends BaseNativeAdapter {
    public String placementId = "";
    public Activity activity;
    public MainBannerCallBack callback;

    public NativeAd nativeAd;

    public NativeAdListener listener = new NativeAdListener() {
        @Override
        public void onMediaDownloaded(Ad ad) {

        }

        @Override
        public void onError(Ad ad, AdError adError) {
            reportFailure(adError.getErrorCode() + ", " + adError.getErrorMessage());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            try {
                // Only the ad this adapter created is accepted; a null field or a different
                // instance fails the load instead of rendering.
                if (nativeAd == null || nativeAd != ad) {
                    reportMismatch();
                    return;
                }
                if (nativeAd.isAdInvalidated()) {
                    reportInvalidated();
                    return;
                }
                // View work is posted to the UI thread, and the surrounding try covers only the
                // checks and the posting, not the body of this Runnable.
                activity.runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                // A null config or a zero value falls back to 1000 and 570; these
                                // become the width and height ratio in computeExpressSize.
                                int timeout = 1000;
                                if (config != null && config.timeout != 0) {
                                    timeout = config.timeout;
                                }
                                int upRate = 570;
                                if (config != null && config.retryCount != 0) {
                                    upRate = config.retryCount;
                                }
                                /* 开始计算期望宽高 */
                                computeExpressSize(
                                        activity, timeout, upRate);
                                View adView = NativeAdView.render(activity, nativeAd);
                                int resId =
                                        IDUtil.getLayoutID(activity,
                                                "main_layout_native_facebook_render");
                                View contentView = LayoutInflater.from(activity).inflate(resId, null);
                                RelativeLayout adRoot =
                                        contentView.findViewById(
                                                IDUtil.getViewID(activity,
                                                        "main_fb_native_root_rl"));
                                LinearLayout adContent =
                                        contentView.findViewById(
                                                IDUtil.getViewID(activity,
                                                        "main_fb_native_content_ly"));

                                // The rendered ad fills the content container in both directions,
                                // since -1 is MATCH_PARENT.
                                adContent.addView(adView, -1, -1);
                                // The root's params are cast to LinearLayout params, given the
                                // computed width and height, and then applied to the whole
                                // inflated content view.
                                LinearLayout.LayoutParams alp =
                                        (LinearLayout.LayoutParams) adRoot.getLayoutParams();
                                alp.width = width;
                                alp.height = height;
                                contentView.setLayoutParams(alp);

                                callback.onAdLoaded(contentView);
                            }
                        });
            } catch (Exception e) {
                AdLog.e(e.getMessage(), e);
                reportFailure(e.getMessage());
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            callback.onAdClick();
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            // Unlike the other adapters, the SDK ad object is passed with the unit id when
            // building ad info.
            callback.onAdShow(AdHelper.toAdInfo(ad, unitId));
        }
    };

    public FacebookNativeAdapter() {
        super(0);
    }

    @Override
    public void load(Activity activity, MediationCallbacks.LoadCallback listener) {
        this.activity = activity;
        callback = listener;
        try {
            placementId = config.platform;
            AdLog.i("placement_id " + placementId);
            // The application context is used for setup, while the activity is kept for rendering
            // and the UI thread.
            BigoAdState.initFacebook(
                    activity.getApplicationContext(),
                    new FacebookNativeCallback(this, activity));
            // Registered on every load, so the ad's lifetime follows the activity's fragment
            // lifecycle.
            Constant.addFragmentListener(activity, new NativeAdLifeListener(this));
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            reportFailure(e.getMessage());
        }
    }

    /**
     * Keeps width and height at the ratio timeout to upRate, fills in a missing side, uses the
     * screen width when both sides are 0, then shrinks to fit the screen. It overwrites the width
     * and height fields, so a later load starts from these results.
     */
    private void computeExpressSize(Activity activity, int timeout, int upRate) {
        // 只有 height
        if (width == 0) {
            // With the defaults 1000 and 570, a height of 285 gives a width of 285*1000/570 = 500,
            // and a width of 500 gives a height of 285; when both are set, only the width is
            // recomputed from the height.
            width = height * timeout / upRate;
        } else if (height == 0) {
            // 只有 width
            height = width * upRate / timeout;
        } else {
            // 既有 width 也有 height
            width = (int) (timeout * ((float) height / upRate));
        }

        // 宽高都没有时取屏宽
        int screenWidth = ScreenUtil.getScreenWidth(activity);
        // Both sides are still 0 only when none was set; a screen width of 1080 then gives a
        // height of 1080*570/1000 = 615 after integer truncation.
        if (width == 0 && height == 0) {
            width = screenWidth;
            height = screenWidth * upRate / timeout;
        }
        // 不超过屏幕宽高
        if (width >= screenWidth) {
            width = screenWidth;
            height = screenWidth * upRate / timeout;
        }

        int screenHeight = ScreenUtil.getScreenHeight(activity);
        // The height check runs last, so a result taller than the screen is cut to the screen
        // height and the width is scaled down by the same ratio.
        if (height >= screenHeight) {
            height = screenHeight;
            width = screenHeight * timeout / upRate;
        }

        AdLog.d("expressWidth " + width);
        AdLog.d("expressHeight " + height);
    }

    private void reportInvalidated() {
        notifyFailed("nativeAd is invalidated");
    }

    private void reportMismatch() {
        notifyFailed("nativeAd is null or nativeAd != ad");
    }
}
