/*
 * Loads a Facebook native banner, renders it into an inflated layout with a close button, and
 * reports events through a MainMaterialCallback. load stores the activity and callback and starts
 * SDK initialization with a FacebookInitCallback. The anonymous NativeAdListener later renders the
 * loaded ad, sizes it with applyExpressSize and hands the view to the callback. Both the close
 * button and a click under closeAfterClick call destroy before onAdClose. Nothing in this class
 * assigns bannerAd, yet onAdLoaded renders only when bannerAd is the instance that fired the
 * event.
 */
package app.ads.provider;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.yk.e.BigoAdState;
import com.yk.e.StringBuilderHelper;
import com.yk.e.callBack.MainMaterialCallback;
import com.yk.e.util.AdLog;
import com.yk.e.util.IDUtil;
import com.yk.e.util.ScreenUtil;

import ad.cache.AdHelper;
import ad.cache.AdViewRecycler;

public final class FacebookNativeBannerLoader extends BaseNativeAdLoader {
    /**
     * Set by load; the listener uses it to post to the UI thread and as the context for inflation
     * and view IDs.
     */
    public Activity activity;
    /**
     * Must be the same object the SDK passes to onAdLoaded, otherwise the load is reported as a
     * failure.
     */
    public NativeBannerAd bannerAd;
    /**
     * Placement ID, empty until load copies it from adConfig.platform.
     */
    public String unitId;
    /**
     * Inflated root of the rendered ad; destroy detaches it from any parent.
     */
    public View adView;
    /**
     * The listeners use this without a null check, so load must set it before any SDK event
     * arrives.
     */
    public MainMaterialCallback callback;
    public NativeAdListener adListener;
    public View.OnClickListener closeListener;

    public FacebookNativeBannerLoader() {
        this.unitId = "";
        this.adListener = new NativeAdListener() {
            public final void onError(final Ad ad, final AdError adError) {
                // SDK errors go to reportError with code and message joined as "code, message".
                FacebookNativeBannerLoader.this.reportError(adError.getErrorCode() + ", " + adError.getErrorMessage());
            }

            public final void onAdLoaded(final Ad ad) {
                try {
                    // This is an identity check, not equals, so an event from any other ad
                    // instance is rejected.
                    if (bannerAd != null && bannerAd == ad) {
                        // An invalidated ad cannot be shown, so it is reported as a failure
                        // instead of being rendered.
                        if (!bannerAd.isAdInvalidated()) {
                            // Inflation and layout changes are posted to the UI thread, as Android
                            // requires for views.
                            FacebookNativeBannerLoader.this.activity.runOnUiThread(new Runnable() {
                                public final void run() {
                                    // 1056 x 465 is the fallback aspect ratio when the config gives none
                                    FacebookNativeBannerLoader.applyExpressSize(FacebookNativeBannerLoader.this, activity, (adConfig == null || adConfig.timeout == 0) ? 1056 : adConfig.timeout, (adConfig == null || adConfig.retryCount == 0) ? 465 : adConfig.retryCount);
                                    FacebookNativeBannerLoader.this.adView = LayoutInflater.from(activity).inflate(IDUtil.getLayoutID(activity, "main_layout_native_facebook_render"), (ViewGroup) null);
                                    final RelativeLayout relativeLayout = adView.findViewById(IDUtil.getViewID(activity, "main_fb_native_root_rl"));
                                    final LinearLayout linearLayout = adView.findViewById(IDUtil.getViewID(activity, "main_fb_native_content_ly"));
                                    final ImageView imageView = adView.findViewById(IDUtil.getViewID(activity, "main_fb_native_im_close"));
                                    NativeBannerAdView.Type type;
                                    // This picks only the template height; the container below is
                                    // still sized from expressHeight, so a height of 475 renders a
                                    // HEIGHT_120 template inside a 475-pixel container.
                                    if (expressHeight <= 50) {
                                        type = NativeBannerAdView.Type.HEIGHT_50;
                                    } else if (expressHeight <= 100) {
                                        type = NativeBannerAdView.Type.HEIGHT_100;
                                    } else {
                                        type = NativeBannerAdView.Type.HEIGHT_120;
                                    }
                                    // -1, -1 is MATCH_PARENT for both dimensions, so the rendered
                                    // banner fills the content layout.
                                    linearLayout.addView((View) NativeBannerAdView.render(activity, bannerAd, type), -1, -1);
                                    imageView.setOnClickListener(closeListener);
                                    imageView.setVisibility(View.VISIBLE);
                                    // The cast requires the root container's parent in the layout
                                    // to be a LinearLayout; any other parent type throws
                                    // ClassCastException on the UI thread.
                                    final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
                                    layoutParams.width = expressWidth;
                                    layoutParams.height = expressHeight;
                                    // The same params object, now sized expressWidth by
                                    // expressHeight, is set on adView, so the view handed to the
                                    // callback carries the computed size.
                                    adView.setLayoutParams((ViewGroup.LayoutParams) layoutParams);
                                    callback.onAdLoaded(adView);
                                }
                            });
                            // Returning here skips the invalidated-ad failure once rendering has
                            // been posted.
                            return;
                        }
                        FacebookNativeBannerLoader.this.reportFailure("nativeAd is invalidated");
                    } else {
                        FacebookNativeBannerLoader.this.reportFailure("nativeAd is null or nativeAd != ad");
                    }
                } catch (Exception ex) {
                    // Exceptions during the checks or the posting are logged and reported as
                    // errors rather than failures.
                    AdLog.e(ex.getMessage(), ex);
                    FacebookNativeBannerLoader.this.reportError(ex.getMessage());
                }
            }

            public final void onMediaDownloaded(final Ad ad) {
            }

            public final void onLoggingImpression(final Ad ad) {
                // The SDK's impression event is what drives onAdShow; AdInfo is built from the ad
                // plus the inherited extraInfo.
                FacebookNativeBannerLoader.this.callback.onAdShow(AdHelper.toAdInfo(ad, FacebookNativeBannerLoader.this.extraInfo));
            }

            public final void onAdClicked(final Ad ad) {
                FacebookNativeBannerLoader.this.callback.onAdClick();
                // With closeAfterClick set, a click also tears the ad down, after onAdClick has
                // been sent.
                if (FacebookNativeBannerLoader.this.closeAfterClick) {
                    FacebookNativeBannerLoader.this.destroy();
                    FacebookNativeBannerLoader.this.callback.onAdClose();
                }
            }
        };
        // destroy runs before onAdClose, so the view is already detached when the callback reacts.
        this.closeListener = new View.OnClickListener() {
            public final void onClick(final View view) {
                FacebookNativeBannerLoader.this.destroy();
                FacebookNativeBannerLoader.this.callback.onAdClose();
            }
        };
    }

    // Fits the express size to the base aspect ratio, capped by the screen size.
    private static void applyExpressSize(final FacebookNativeBannerLoader facebookNativeBannerLoader, final Activity activity, final int baseWidth, final int baseHeight) {
        // A missing dimension is filled from the base ratio; when both are set, the width is
        // recomputed from the height, so the height wins. For example, height 100, width 0 and
        // base 1056 x 465 give 100 * 1056 / 465 = 227 after integer division.
        if (facebookNativeBannerLoader.expressWidth == 0) {
            facebookNativeBannerLoader.expressWidth = facebookNativeBannerLoader.expressHeight * baseWidth / baseHeight;
        } else if (facebookNativeBannerLoader.expressHeight == 0) {
            facebookNativeBannerLoader.expressHeight = facebookNativeBannerLoader.expressWidth * baseHeight / baseWidth;
        } else {
            facebookNativeBannerLoader.expressWidth = (int) (baseWidth * (facebookNativeBannerLoader.expressHeight / (float) baseHeight));
        }
        final int screenWidth = ScreenUtil.getScreenWidth(activity);
        // This is reached when both dimensions are still 0: the banner then spans the screen, so a
        // 1080-pixel-wide screen gives height 1080 * 465 / 1056 = 475.
        if (facebookNativeBannerLoader.expressWidth == 0 && facebookNativeBannerLoader.expressHeight == 0) {
            facebookNativeBannerLoader.expressWidth = screenWidth;
            facebookNativeBannerLoader.expressHeight = screenWidth * baseHeight / baseWidth;
        }
        // The width is clamped to the screen and the height rescaled to keep the ratio; the height
        // clamp below runs afterwards and may shrink the width again.
        if (facebookNativeBannerLoader.expressWidth >= screenWidth) {
            facebookNativeBannerLoader.expressWidth = screenWidth;
            facebookNativeBannerLoader.expressHeight = facebookNativeBannerLoader.expressWidth * baseHeight / baseWidth;
        }
        final int screenHeight = ScreenUtil.getScreenHeight(activity);
        if (facebookNativeBannerLoader.expressHeight >= screenHeight) {
            facebookNativeBannerLoader.expressHeight = screenHeight;
            facebookNativeBannerLoader.expressWidth = facebookNativeBannerLoader.expressHeight * baseWidth / baseHeight;
        }
        AdLog.d(StringBuilderHelper.newBuilder("expressWidth ").append(facebookNativeBannerLoader.expressWidth).toString());
        AdLog.d("expressHeight " + facebookNativeBannerLoader.expressHeight);
    }

    @Override
    public final void load(final Activity activity, final AdLoadCallback callback) {
        // The activity and callback are stored first because the listeners and the init callback
        // read them later.
        this.activity = activity;
        this.callback = callback;
        // A missing adConfig or an init exception is caught here and reported through reportError
        // instead of escaping load.
        try {
            this.unitId = adConfig.platform;
            AdLog.i("placement_id " + this.unitId);
            // The SDK gets the application context, while the activity goes to
            // FacebookInitCallback along with this loader.
            BigoAdState.initFacebookAds(activity.getApplicationContext(), new FacebookInitCallback(this, activity));
        } catch (Exception ex) {
            AdLog.e(ex.getMessage(), ex);
            this.reportError(ex.getMessage());
        }
    }

    @Override
    public final void destroy() {
        // The view is detached before the ad is destroyed; errors are only logged and fields are
        // not cleared, so a repeat call repeats the same steps.
        try {
            if (this.adView != null) {
                AdViewRecycler.removeFromParent(this.adView);
            }
            if (this.bannerAd != null) {
                this.bannerAd.destroy();
            }
        } catch (Exception ex) {
            AdLog.e(ex.getMessage(), ex);
        }
    }
}
