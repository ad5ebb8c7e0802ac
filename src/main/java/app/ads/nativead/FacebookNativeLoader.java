/*
 * Loads a Facebook native banner ad and renders it at a fitted size. load records the activity,
 * callback and requested size, reads the placement from config.platform, starts Facebook
 * initialization with a FacebookBannerCallback and registers a lifecycle listener. When onAdLoaded
 * fires for the ad held in nativeAd, the ad is checked for validity. Then, on the UI thread, the
 * size is fitted to an aspect ratio, a layout is inflated, the ad is rendered into it and the view
 * goes to the callback. Errors, clicks and impressions go to that callback or to failure notices.
 */
package app.ads.nativead;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.yk.e.BigoAdState;
import com.yk.e.callBack.MainNativeAdCallBack;
import com.yk.e.util.AdLog;
import com.yk.e.util.Constant;
import com.yk.e.util.IDUtil;
import com.yk.e.util.ScreenUtil;

import app.ad.banner.NativeAdTask;
import ad.cache.AdHelper;

public final class FacebookNativeLoader extends NativeLoaderBase {
    public Activity activity;
    public MainNativeAdCallBack callback;
    public NativeBannerAd nativeAd;
    public String placementId = "";
    public int width, height;
    /**
     * The handlers read activity, callback, nativeAd and the size fields, so load must have set
     * them before events arrive.
     */
    public NativeAdListener listener = new NativeAdListener() {

        @Override
        public void onMediaDownloaded(Ad ad) {
            // Native ad finished downloading all assets
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            notifyLoadError(adError.getErrorCode() + ", " + adError.getErrorMessage());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            try {
                // Rejects a load event for any ad other than the one this loader holds, including
                // when nativeAd was never assigned.
                if (nativeAd == null || nativeAd != ad) {
                    failNullAd(FacebookNativeLoader.this);
                    return;
                }
                if (nativeAd.isAdInvalidated()) {
                    failInvalidated(FacebookNativeLoader.this);
                    return;
                }
                // Exceptions thrown inside run happen later on the UI thread, outside this try
                // block.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Default ratio is 1056:465. A nonzero config.timeout replaces the ratio
                        // width and a nonzero config.retryCount replaces the ratio height.
                        int admobWidth = 1056;
                        int admobHeight = 465;
                        if (config != null) {
                            if (config.timeout != 0) {
                                admobWidth = config.timeout;
                            }
                            if (config.retryCount != 0) {
                                admobHeight = config.retryCount;
                            }
                        }

                        adjustSize(FacebookNativeLoader.this, activity, admobWidth, admobHeight);
                        int layoutID = IDUtil.getLayoutID(activity, "main_layout_native_facebook_render");
                        View view = LayoutInflater.from(activity).inflate(layoutID, null);
                        RelativeLayout rootLayout = view.findViewById(IDUtil.getViewID(activity, "main_fb_native_root_rl"));
                        LinearLayout adLayout = view.findViewById(IDUtil.getViewID(activity, "main_fb_native_content_ly"));

                        // Picks the template from the fitted height: up to 50 gives HEIGHT_50, up
                        // to 100 gives HEIGHT_100, anything larger gives HEIGHT_120. For example,
                        // height 80 gives HEIGHT_100.
                        NativeBannerAdView.Type type = height <= 50 ? NativeBannerAdView.Type.HEIGHT_50 :
                                (height <= 100 ? NativeBannerAdView.Type.HEIGHT_100 : NativeBannerAdView.Type.HEIGHT_120);
                        View adView = NativeBannerAdView.render(activity, nativeAd, type);
                        adLayout.addView(adView, -1, -1);

                        // Takes the root layout's params as LinearLayout params, sets them to the
                        // fitted size and applies them to the inflated view.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
                        layoutParams.width = width;
                        layoutParams.height = height;
                        view.setLayoutParams(layoutParams);

                        callback.onAdLoaded(view);
                    }
                });
            } catch (Exception e) {
                AdLog.e(e.getMessage(), e);
                notifyLoadError(e.getMessage());
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            callback.onAdClick();
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            callback.onAdShow(AdHelper.toAdInfo(ad, adParams));
        }
    };

    public FacebookNativeLoader() {
        super(0);
    }

    @Override
    public void load(Activity activity, int width, int height, NativeAdTask.TaskCallBack callback) {
        this.activity = activity;
        this.callback = callback;
        this.width = width;
        this.height = height;
        try {
            // config is read inside the try, so a failure here is reported through notifyLoadError
            // instead of being thrown.
            placementId = config.platform;
            AdLog.i("placement_id " + placementId);

            BigoAdState.initFacebook(activity.getApplicationContext(), new FacebookBannerCallback(this, activity));
            Constant.addFragmentListener(activity, new FacebookLifeListener(this));
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            notifyLoadError(e.getMessage());
        }
    }

    // Fits the requested size to the ad's aspect ratio, bounded by the screen.
    public static void adjustSize(FacebookNativeLoader loader, Activity activity, int admobWidth, int admobHeight) {
        // With width 0, the width is derived from the height using integer math. For example,
        // height 200 at 1056:465 gives 211200/465 = 454.
        if (loader.width == 0) {
            loader.width = admobWidth * loader.height / admobHeight;
        } else if (loader.height == 0) {
            loader.height = admobHeight * loader.width / admobWidth;
        } else {
            // When both sides are given, the height is kept and the width is recomputed with float
            // math, replacing the requested width. For example, height 100 gives 1056*(100/465f) ≈
            // 227.1, cast to 227.
            loader.width = (int) (admobWidth * (loader.height / (float) admobHeight));
        }
        int screenWidth = ScreenUtil.getScreenWidth(activity);
        // Both sides zero means no size was requested, so the ad takes the full screen width.
        if (loader.width == 0 && loader.height == 0) {
            loader.width = screenWidth;
            loader.height = admobHeight * loader.width / admobWidth;
        }
        // Caps the width at the screen width and rederives the height. For example, a screen width
        // of 1080 gives 465*1080/1056 = 475.
        if (loader.width >= screenWidth) {
            loader.width = screenWidth;
            loader.height = admobHeight * loader.width / admobWidth;
        }
        int screenHeight = ScreenUtil.getScreenHeight(activity);
        // The height cap runs last, so it overrides the width cap and can shrink the width below
        // the screen width.
        if (loader.height >= screenHeight) {
            loader.height = screenHeight;
            loader.width = admobWidth * loader.height / admobHeight;
        }
        AdLog.d("expressWidth " + loader.width);
        AdLog.d("expressHeight " + loader.height);
    }

    /**
     * Both helpers report through notifyAdFailed, whereas SDK errors and exceptions go through
     * notifyLoadError.
     */
    public static void failInvalidated(FacebookNativeLoader loader) {
        loader.notifyAdFailed("nativeAd is invalidated");
    }

    public static void failNullAd(FacebookNativeLoader loader) {
        loader.notifyAdFailed("nativeAd is null or nativeAd != ad");
    }
}
