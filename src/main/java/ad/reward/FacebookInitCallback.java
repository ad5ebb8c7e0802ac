/*
 * Finishes a Facebook rewarded-video load once SDK initialization reports back. On failure the
 * message goes to the adapter's error path. On success the ad is built on the application context
 * and starts loading with the adapter's listener.
 */
package ad.reward;

import android.app.Activity;

import com.facebook.ads.RewardedVideoAd;
import com.yk.e.inf.IComCallback;

public final class FacebookInitCallback implements IComCallback {

    private final FacebookRewardAd adapter;
    private final Activity activity;

    public FacebookInitCallback(FacebookRewardAd adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final void onFailed(int code, String msg) {
        // The code is dropped, so only the message reaches the adapter.
        adapter.notifyError(msg);
    }

    @Override
    public final void onSuccess() {
        adapter.rewardedVideoAd = new RewardedVideoAd(activity.getApplicationContext(), adapter.placementId);
        adapter.rewardedVideoAd.loadAd(adapter.rewardedVideoAd.buildLoadAdConfig().withAdListener(adapter.adListener).build());
    }
}
