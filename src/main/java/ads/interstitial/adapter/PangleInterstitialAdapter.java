/*
 * Loads and shows a Pangle interstitial. load saves the activity and callback, reads the ids from
 * config, and starts Pangle initialization through BigoAdState with a PangleInitCallback.
 * loadListener stores the loaded ad and attaches interactionCallback to it. interactionCallback
 * forwards clicks, closes and shows to the saved callback, while load and show errors go to fail
 * as a "code, message" string. show displays the stored ad on the activity given to load.
 */
package ads.interstitial.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.yk.e.BigoAdState;
import com.yk.e.StringBuilderHelper;
import com.yk.e.callBack.MainInterstitialAdCallBack;
import com.yk.e.util.AdLog;

import app.ad.banner.FacebookRewardAd;
import ad.cache.AdHelper;

public final class PangleInterstitialAdapter extends InterstitialAdBase {
    public String appId = "";
    public String posId = "";
    public Activity activity;

    public PAGInterstitialAd ad;

    public MainInterstitialAdCallBack callback;

    @Override
    public final void load(Activity activity, FacebookRewardAd.AdLoadCallback callback) {
        // The activity is kept because show takes no parameter and needs it later.
        this.activity = activity;
        this.callback = callback;
        // adId serves as the app id and platform as the position id.
        this.appId = this.config.adId;
        this.posId = this.config.platform;
        AdLog.d(StringBuilderHelper.newBuilder("appID ").append(this.appId).append(", posID ").append(this.posId).toString());
        BigoAdState.initPangle(activity.getApplicationContext(), new PangleInitCallback(this), this.appId);
    }

    public PAGInterstitialAdLoadListener loadListener = new PAGInterstitialAdLoadListener() {
        @Override
        public final void onAdLoaded(PAGInterstitialAd pagAd) {
            // Each newly loaded ad replaces the previous one, and its interaction listener is
            // attached before the load is reported.
            ad = pagAd;
            ad.setAdInteractionListener(interactionCallback);
            callback.onAdLoaded();
        }

        @Override
        public final void onError(int code, String message) {
            // For example, code 10 with message "timeout" becomes "10, timeout".
            fail(code + ", " + message);
        }
    };

    public PAGInterstitialAdInteractionCallback interactionCallback = new PAGInterstitialAdInteractionCallback() {
        @Override
        public final void onAdClicked() {
            super.onAdClicked();
            callback.onAdClick();
        }

        @Override
        public final void onAdDismissed() {
            super.onAdDismissed();
            callback.onAdClose();
        }

        @Override
        public final void onAdShowed() {
            super.onAdShowed();
            // No SDK ids are available here, so toAdInfo gets null together with extraMsg.
            callback.onAdShow(AdHelper.toAdInfo(null, extraMsg));
        }

        @Override
        public final void onAdShowFailed(@NonNull PAGErrorModel errorModel) {
            super.onAdShowFailed(errorModel);
            fail(errorModel.getErrorCode() + ", " + errorModel.getErrorMessage());
        }
    };

    @Override
    public final void show() {
        // Without a loaded ad, show does nothing and reports nothing.
        if(ad != null) {
            ad.show(activity);
        }
    }
}
