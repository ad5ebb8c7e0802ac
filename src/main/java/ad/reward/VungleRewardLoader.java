/*
 * Once the Vungle SDK reports successful initialization, builds a rewarded ad for the manager's
 * placement, loads it and relays its lifecycle events to the callback. State is shared through the
 * manager: the created ad, a loaded flag and a timedOut flag. A delayed task reports a timeout if
 * no load has arrived in time. SDK initialization errors go to the manager's init-failure path
 * instead.
 */
package ad.reward;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.NonNull;

import ad.cache.AdHelper;
import com.vungle.ads.AdConfig;
import com.vungle.ads.BaseAd;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.RewardedAd;
import com.vungle.ads.RewardedAdListener;
import com.vungle.ads.VungleError;
import com.yk.e.callBack.MainRewardVideoAdCallBack;
import com.yk.e.util.AdLog;
import app.ad.banner.AdManager;

public final class VungleRewardLoader implements InitializationListener {
  public final VungleRewardManager manager;
  public final Activity activity;
  public final MainRewardVideoAdCallBack callback;

  public VungleRewardLoader(VungleRewardManager manager, Activity activity, AdManager.AdCallback callback) {
    this.manager = manager;
    this.activity = activity;
    this.callback = callback;
  }

  @Override
  public void onSuccess() {
    AdConfig adConfig = new AdConfig();
    // Orientation 1 is used when the activity is landscape, otherwise 0.
    adConfig.setAdOrientation(AdHelper.isLandscape(activity) ? 1 : 0);
    manager.rewardedAd = new RewardedAd(activity, manager.placementId, adConfig);

    manager.rewardedAd.setAdListener(new RewardedAdListener() {
      @Override
      public void onAdLoaded(@NonNull BaseAd ad) {
        AdLog.d("LoadAdCallback - onAdLoad\tPlacement Reference ID = " + ad.getPlacementId());
        BaseAd rewardedAd = manager.rewardedAd;
        // A load event alone is not enough: if the manager's ad is gone or cannot play, the load
        // is reported as failed.
        if (rewardedAd == null || !rewardedAd.canPlayAd()) {
          manager.onLoadFailed("");
          return;
        }

        // Set before the timeout check so the delayed task sees the load even when the cache
        // callback is skipped.
        manager.loaded = true;
        // If the timeout already reported failure, a late load must not also announce a cached
        // video.
        if (manager.timedOut) return;
        ad.getPlacementId();
        callback.onAdVideoCache();
      }

      @Override
      public void onAdStart(@NonNull BaseAd ad) {
        callback.onAdShow(AdHelper.toAdInfo(null, manager.adId));
      }

      @Override
      public void onAdImpression(@NonNull BaseAd baseAd) {

      }

      @Override
      public void onAdEnd(@NonNull BaseAd baseAd) {
        callback.onAdClose();
      }

      @Override
      public void onAdClicked(@NonNull BaseAd baseAd) {
        callback.onAdClick();
      }

      @Override
      public void onAdLeftApplication(@NonNull BaseAd baseAd) {

      }

      @Override
      public void onAdRewarded(@NonNull BaseAd ad) {
        callback.onReward("");
      }

      @Override
      public void onAdFailedToLoad(@NonNull BaseAd ad, @NonNull VungleError error) {
        AdLog.e("LoadAdCallback - onError, Placement Reference ID = " + ad.getPlacementId() + ", Error = " + error.getLocalizedMessage());
        manager.onLoadFailed(error.getLocalizedMessage());
      }

      @Override
      public void onAdFailedToPlay(@NonNull BaseAd ad, @NonNull VungleError error) {
        // Playback failures are routed through the same load-failure path.
        manager.onLoadFailed("PlayAdCallback - onError, Placement Reference ID = " + ad.getPlacementId() + ", Error = " + error.getLocalizedMessage());
      }
    });

    manager.rewardedAd.load(null);

    // Report a failure if no ad has loaded once the timeout has passed
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        // With timeoutMillis 5000 and a load at 7000, failure is reported at 5000 and timedOut
        // then suppresses the later cache callback.
        if(!manager.loaded) {
          manager.onLoadFailed("load ad time out");
          manager.timedOut = true;
        }
      }
    }, manager.timeoutMillis);
  }

  @Override
  public void onError(@NonNull VungleError vungleError) {
    final String msg = "Vungle init failed, InitCallback - onError: " + vungleError.getLocalizedMessage();
    manager.onInitFailed(msg);
  }
}
