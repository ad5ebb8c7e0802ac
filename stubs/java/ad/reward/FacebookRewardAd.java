// Stand-in for the YK ad SDK (not served): the Meta rewarded adapter's state that its callbacks use.
package ad.reward;

import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.yk.e.util.AdLog;

public final class FacebookRewardAd {
    public RewardedVideoAd rewardedVideoAd;
    public String placementId = "";
    public RewardedVideoAdListener adListener;

    public void notifyError(String msg) {
        AdLog.e("facebook reward: " + msg);
    }
}
