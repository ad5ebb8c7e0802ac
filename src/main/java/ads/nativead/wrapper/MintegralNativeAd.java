/*
 * Wraps a Mintegral native advanced ad behind the BaseNativeAd contract. load copies the ad config
 * into the key and id fields, starts the SDK through BigoAdState with a BannerLoadCallback, and
 * registers a lifecycle listener on the activity. The SDK then reports through listener. A
 * successful load wraps the handler's ad view in an inflated layout sized from width and height.
 * Clicks, impressions, closes and failures are forwarded to the stored callback or to
 * notifyLoadFailed. adjustExpressSize fits width and height to a height-to-width ratio and to the
 * screen.
 */
package ads.nativead.wrapper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.NativeAdvancedAdListener;
import com.yk.e.BigoAdState;
import com.yk.e.StringBuilderHelper;
import com.yk.e.callBack.MainWdNativeAdCallback;
import com.yk.e.util.AdLog;
import com.yk.e.util.Constant;
import com.yk.e.util.IDUtil;
import com.yk.e.util.ScreenUtil;

import ad.cache.AdHelper;
import app.ad.banner.ApiBannerController;

public final class MintegralNativeAd extends BaseNativeAd {
    public Activity activity;
    /**
     * These stay empty until load copies them from adConfig: appKey from sourceId, appId from
     * adId, placementId from platform, and unitId from extraMsg.
     */
    public String appKey = "";
    public String appId = "";
    public String placementId = "";
    public String unitId = "";
    /**
     * Read by onLoadSuccessed; while it is null, a success callback produces no view and no
     * onAdLoaded.
     */
    public MBNativeAdvancedHandler handler;
    public MainWdNativeAdCallback callback;

    public MintegralNativeAd() {
        super(0);
    }

    // Derives the express size from the given ratio and clamps it to the screen.
    public static void adjustExpressSize(MintegralNativeAd ad, int ratio) {
        // Fills in whichever side is zero so that height equals width times ratio; when both sides
        // are set, width is recomputed from height. It then clamps to screen width and then to
        // screen height, in that order. For example, with ratio 2 on a 1080x1920 screen, width
        // 1200 and height 0 become 1200x2400; the width clamp gives 1080x2160 and the height clamp
        // gives 960x1920.
        int currentWidth = ad.width;
        if (currentWidth == 0) {
            ad.width = ad.height / ratio;
        } else {
            int currentHeight = ad.height;
            if (currentHeight == 0) {
                ad.height = currentWidth * ratio;
            } else {
                // Float division followed by the cast truncates, so height 601 with ratio 2 gives
                // width 300.
                ad.width = (int) ((float) currentHeight / ratio);
            }
        }
        int screenWidth = ScreenUtil.getScreenWidth(ad.activity);
        // Only reached when both inputs were zero, and then the ad falls back to full screen
        // width.
        if (ad.width == 0 && ad.height == 0) {
            ad.width = screenWidth;
            ad.height = ratio * screenWidth;
        }
        if (ad.width >= screenWidth) {
            ad.width = screenWidth;
            ad.height = screenWidth * ratio;
        }
        int screenHeight = ScreenUtil.getScreenHeight(ad.activity);
        if (ad.height >= screenHeight) {
            ad.height = screenHeight;
            ad.width = screenHeight / ratio;
        }
        AdLog.d(StringBuilderHelper.newBuilder("expressWidth ").append(ad.width).toString());
        AdLog.d("expressHeight " + ad.height);
    }

    public static void reportNullAdView(MintegralNativeAd ad) {
        ad.notifyLoadFailed("Mintegral adView is null");
    }

    @Override
    public final void load(Activity activity1, ApiBannerController.NativeCallback adCallback) {
        // Stored before the SDK starts because the listener callbacks read activity and callback.
        activity = activity1;
        callback = adCallback;

        try {
            appKey = adConfig.sourceId;
            appId = adConfig.adId;
            placementId = adConfig.platform;
            unitId = adConfig.extraMsg;
            AdLog.i(String.format("appKey %s, appID %s, placementId %s, unitID %s", appKey, appId, placementId, unitId));
            BigoAdState.initMintegral(activity1.getApplicationContext(), appId, appKey, new BannerLoadCallback(this, activity1));
            Constant.addFragmentListener(activity1, new MintegralLifeListener(this));
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            notifyLoadFailed(e.getMessage());
        }
    }

    public NativeAdvancedAdListener listener = new NativeAdvancedAdListener() {
        @Override
        public void closeFullScreen(MBridgeIds mBridgeIds) {

        }

        @Override
        public void onLeaveApp(MBridgeIds mBridgeIds) {

        }

        @Override
        public void showFullScreen(MBridgeIds mBridgeIds) {

        }

        @Override
        public void onClick(MBridgeIds mBridgeIds) {
            callback.onAdClick();
        }

        @Override
        public void onLoadSuccessed(MBridgeIds mBridgeIds) {
            if (handler != null) {
                int layoutID = IDUtil.getLayoutID(activity, "main_layout_native_mintergral");

                View adView = LayoutInflater.from(activity).inflate(layoutID, null);
                RelativeLayout root = adView.findViewById(IDUtil.getViewID(activity, "main_min_native_root_rl"));
                LinearLayout adContent = adView.findViewById(IDUtil.getViewID(activity, "main_min_native_content_ly"));

                View nativeAdView = handler.getAdViewGroup();
                // A missing ad view ends the load as a failure, and nothing is passed to
                // onAdLoaded.
                if (nativeAdView == null) {
                    reportNullAdView(MintegralNativeAd.this);
                    return;
                }
                adContent.addView(nativeAdView);

                // The root view's layout params are resized with the inherited width and height
                // fields and then applied to the outer inflated adView.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) root.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                adView.setLayoutParams(layoutParams);
                callback.onAdLoaded(adView);
            }
        }

        @Override
        public void onLoadFailed(MBridgeIds mBridgeIds, String s) {
            notifyLoadFailed(s);
        }

        @Override
        public void onLogImpression(MBridgeIds mBridgeIds) {
            // Impressions are reported with an info object built from adSource, with null as the
            // first argument.
            callback.onAdShow(AdHelper.toAdInfo(null, adSource));
        }

        @Override
        public void onClose(MBridgeIds mBridgeIds) {
            callback.onAdClose();
        }
    };
}
