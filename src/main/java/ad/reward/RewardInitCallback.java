/*
 * Finishes Mintegral setup after initialization. Failure reports the code and message through the
 * ad's error path. Success creates a handler for the ad's placement and unit, wires its listener
 * and loads.
 */
package ad.reward;

import android.app.Activity;

import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.yk.e.inf.IComCallback;

public final class RewardInitCallback implements IComCallback {

    private final MintegralRewardAd rewardAd;
    private final Activity activity;

    public RewardInitCallback(MintegralRewardAd rewardAd, Activity activity) {
        this.rewardAd = rewardAd;
        this.activity = activity;
    }

    @Override
    public final void onFailed(int code, String msg) {
        rewardAd.notifyError(code+", "+msg);
    }

    @Override
    public final void onSuccess() {
        // 激励视频
        rewardAd.handler = new MBRewardVideoHandler(activity, rewardAd.placementId, rewardAd.unitId);
        // The listener is attached before load() so that load results reach the ad.
        rewardAd.handler.setRewardVideoListener(rewardAd.rewardListener);
        rewardAd.handler.playVideoMute(2);
        rewardAd.handler.load();
    }
}
