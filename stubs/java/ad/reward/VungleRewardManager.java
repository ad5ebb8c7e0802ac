// Stand-in for the YK ad SDK (not served): the Vungle rewarded adapter's state that its loader uses.
package ad.reward;

import com.vungle.ads.RewardedAd;
import com.yk.e.util.AdLog;

public final class VungleRewardManager {
    public RewardedAd rewardedAd;
    public String placementId = "";
    public String adId = "";
    public boolean loaded;
    public boolean timedOut;
    public long timeoutMillis = 10000L;

    public void onLoadFailed(String msg) {
        AdLog.e("vungle reward: " + msg);
    }

    public void onInitFailed(String msg) {
        onLoadFailed(msg);
    }
}
