/*
 * When run, fails the session's playback if the player has not prepared yet, setting bufferTimeout
 * first; otherwise it does nothing.
 */
package ad.reward;

public final class VideoCacheTimeoutTask implements Runnable {

    private final RewardAdSession rewardAd;

    public VideoCacheTimeoutTask(RewardAdSession rewardAd) {
        this.rewardAd = rewardAd;
    }

    @Override
    public final void run() {
        if(!rewardAd.prepared) {
            rewardAd.bufferTimeout = true;
            rewardAd.onPlayFailed("视频缓冲超时");
        }
    }
}
