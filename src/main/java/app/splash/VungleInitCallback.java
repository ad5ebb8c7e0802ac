/*
 * Once the Vungle SDK reports initialization, builds an interstitial for the owner's placement
 * with the activity's orientation and attaches a listener that turns ad events into calls on the
 * owner's callback. It then starts the load and schedules a timeout check after owner.loadTimeout
 * milliseconds. The owner's isLoaded and isTimeout flags are shared by the listener and the
 * timeout check, so whichever runs first decides the outcome. An initialization failure goes to
 * reportFailure rather than reportError.
 */
package app.splash;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.vungle.ads.AdConfig;
import com.vungle.ads.BaseAd;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.InterstitialAd;
import com.vungle.ads.InterstitialAdListener;
import com.vungle.ads.VungleError;
import com.yk.e.StringBuilderHelper;
import com.yk.e.util.AdLog;

import util.AdAppUtils;

public final class VungleInitCallback implements InitializationListener {
    public final VungleSplashAdapter owner;
    public final Activity activity;

    public VungleInitCallback(VungleSplashAdapter owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        AdConfig adConfig = new AdConfig();
        // 1 = landscape, 0 = portrait
        adConfig.setAdOrientation(AdAppUtils.isLandscape(activity) ? 1 : 0);
        // The ad is kept on the owner so that onAdLoaded below can check canPlayAd on it.
        owner.interstitialAd = new InterstitialAd(activity, owner.placementId, adConfig);
        owner.interstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onAdStart(@NonNull BaseAd baseAd) {
                owner.callback.onAdShow(AdAppUtils.buildShowInfo(null, owner.adChannel));
            }

            @Override
            public void onAdImpression(@NonNull BaseAd baseAd) {
            }

            @Override
            public void onAdEnd(@NonNull BaseAd baseAd) {
                owner.callback.onAdClose();
            }

            @Override
            public void onAdClicked(@NonNull BaseAd baseAd) {
                owner.callback.onAdClick();
            }

            @Override
            public void onAdLeftApplication(@NonNull BaseAd baseAd) {
            }

            @Override
            public void onAdFailedToLoad(@NonNull BaseAd baseAd, @NonNull VungleError adError) {
                AdLog.e(StringBuilderHelper.newBuilder("LoadAdCallback - onError, Placement Reference ID = ")
                        .append(baseAd.getPlacementId())
                        .append(", Error = ").append(adError.getLocalizedMessage()).toString());
                owner.reportError(adError.getLocalizedMessage());
            }

            @Override
            public void onAdLoaded(@NonNull BaseAd baseAd) {
                AdLog.d(StringBuilderHelper.newBuilder("LoadAdCallback - onAdLoad").append("\tPlacement Reference ID = ")
                        .append(baseAd.getPlacementId()).toString());
                // A load that arrives but cannot play is reported as an error and returns before
                // isLoaded is set.
                if (owner.interstitialAd == null || !owner.interstitialAd.canPlayAd()) {
                    owner.reportError("channelAd can't play");
                    return;
                }
                // isLoaded is set before the timeout test, so a timeout check that runs later sees
                // the load and reports nothing. If the timeout already fired, the load is not
                // forwarded, and no success follows the timeout error.
                owner.isLoaded = true;
                if (owner.isTimeout) {
                    return;
                }
                baseAd.getPlacementId();
                owner.callback.onAdLoaded();
            }

            @Override
            public void onAdFailedToPlay(@NonNull BaseAd baseAd, @NonNull VungleError adError) {
                owner.reportError(StringBuilderHelper.newBuilder("PlayAdCallback - onError, Placement Reference ID = ")
                        .append(baseAd.getPlacementId())
                        .append(", Error = ").append(adError.getLocalizedMessage())
                        .toString());
            }
        });
        owner.interstitialAd.load(null);
        // A Handler built with no argument posts to the looper of the thread that called
        // onSuccess. The check is scheduled only after the load has started.
        Handler handler = new Handler();
        handler.postDelayed(this::onTimeout, owner.loadTimeout);
    }

    @Override
    public void onError(@NonNull VungleError vungleError) {
        owner.reportFailure(StringBuilderHelper.newBuilder("Vungle init failed, InitCallback")
                .append(" - onError: ").append(vungleError.getLocalizedMessage()).toString());
    }

    /**
     * Reports a timeout only if no playable load has set isLoaded. Setting isTimeout afterwards
     * makes a later onAdLoaded return without notifying the callback.
     */
    private void onTimeout() {
        if (!owner.isLoaded) {
            owner.reportError("load ad time out");
            owner.isTimeout = true;
        }
    }
}
