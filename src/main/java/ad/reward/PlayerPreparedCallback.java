/*
 * Passes the ad player's prepared event on to the session through onPlayerPrepared.
 */
package ad.reward;

import com.yk.e.pl.BaseAdPlayer;

public final class PlayerPreparedCallback implements BaseAdPlayer.IPreparedCallback {

    private final RewardAdSession rewardAd;

    public PlayerPreparedCallback(RewardAdSession rewardAd) {
        this.rewardAd = rewardAd;
    }

    @Override
    public void onPrepared() {
        rewardAd.onPlayerPrepared();
    }
}
