/*
 * Loads a Meta Audience Network native banner and turns it into a view for the callback. load
 * stores the activity and callback and reads the placement id from adConfig.platform. It then
 * starts Facebook SDK setup with a NativeBannerLoadCallback and registers a FacebookLifeListener
 * for the activity. The listener field handles SDK results: onAdLoaded accepts only the instance
 * held in nativeBannerAd that is not invalidated. It then builds the layout on the UI thread and
 * passes it to callback.onAdLoaded. Setup exceptions and SDK errors go to notifyLoadError, and
 * rejected loads go to notifyLoadFailed.
 */
package ads.nativead.wrapper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.yk.e.BigoAdState;
import com.yk.e.callBack.MainWdNativeAdCallback;
import com.yk.e.util.AdLog;
import com.yk.e.util.Constant;
import com.yk.e.util.IDUtil;

import ad.cache.AdHelper;
import app.ad.banner.ApiBannerController;

public final class FacebookNativeBannerAd extends BaseNativeAd {

    public String placementId = "";
    public MainWdNativeAdCallback callback;
    public Activity activity;

    public NativeBannerAd nativeBannerAd;

    public FacebookNativeBannerAd() {
        super(0);
    }

    @Override
    public final void load(Activity activity1, ApiBannerController.NativeCallback adCallback) {
        // Both are kept in fields because the listener and its UI runnable use them later.
        activity = activity1;
        callback = adCallback;

        try {
            placementId = adConfig.platform;
            AdLog.i("placement_id " + placementId);
            // SDK setup gets the application context, while the load callback gets the activity
            // itself.
            BigoAdState.initFacebook(activity1.getApplicationContext(), new NativeBannerLoadCallback(this, activity1));
            Constant.addFragmentListener(activity1, new FacebookLifeListener(this));
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            notifyLoadError(e.getMessage());
        }
    }

    /**
     * Each helper reports a load failure through notifyLoadFailed with a fixed message.
     */
    public static void reportInvalidAd(FacebookNativeBannerAd ad) {
        ad.notifyLoadFailed("nativeAd is invalidated");
    }

    public static void reportNullAd(FacebookNativeBannerAd ad) {
        ad.notifyLoadFailed("nativeAd is null or nativeAd != ad");
    }

    public NativeAdListener listener = new NativeAdListener() {
        @Override
        public void onMediaDownloaded(Ad ad) {

        }

        @Override
        public void onError(Ad ad, AdError adError) {
            notifyLoadError(adError.getErrorCode() + ", " + adError.getErrorMessage());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            try {
                // Fails if nothing is held yet or if the SDK reports a different Ad instance.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    reportNullAd(FacebookNativeBannerAd.this);
                } else if (nativeBannerAd.isAdInvalidated()) {
                    reportInvalidAd(FacebookNativeBannerAd.this);
                } else {
                    // Inflating and changing views happen on the UI thread, which Android requires
                    // for views.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The layout, dimension and view ids are looked up by resource name
                            // through IDUtil, and the dimension is converted to whole pixels.
                            int height = activity.getResources().getDimensionPixelOffset(IDUtil.getDimen(activity, "dp_135"));
                            int layoutID = IDUtil.getLayoutID(activity, "main_layout_native_facebook_render");
                            View adView = LayoutInflater.from(activity).inflate(layoutID, null);

                            RelativeLayout root = adView.findViewById(IDUtil.getViewID(activity, "main_fb_native_root_rl"));
                            LinearLayout adContent = adView.findViewById(IDUtil.getViewID(activity, "main_fb_native_content_ly"));

                            // The SDK template is rendered at HEIGHT_100 and fills the content
                            // layout.
                            adContent.addView(NativeBannerAdView.render(activity, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                            // The cast needs the root's layout params to be
                            // LinearLayout.LayoutParams. They are changed and then set on the top
                            // inflated view, with full width and the dp_135 height.
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) root.getLayoutParams();
                            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                            layoutParams.height = height;
                            adView.setLayoutParams(layoutParams);
                            callback.onAdLoaded(adView);
                        }
                    });
                }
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
            // Unlike the Bigo path, the SDK's Ad object is passed to toAdInfo along with adSource.
            callback.onAdShow(AdHelper.toAdInfo(ad, adSource));
        }
    };
}
