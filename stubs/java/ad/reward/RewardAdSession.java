// Stand-in for the YK ad SDK (not served): the SDK-served video reward's playback state that its callbacks use.
package ad.reward;

import com.yk.e.util.AdLog;

public final class RewardAdSession {
    public boolean prepared;
    public boolean bufferTimeout;

    public void onPlayFailed(String msg) {
        AdLog.e("reward video: " + msg);
    }

    public void onPlayerPrepared() {
        prepared = true;
    }
}
