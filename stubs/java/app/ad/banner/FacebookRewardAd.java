// Stand-in for the YK ad SDK (not served): the interstitial adapter callback type.
package app.ad.banner;

import com.yk.e.callBack.MainInterstitialAdCallBack;

public final class FacebookRewardAd {
    public interface AdLoadCallback extends MainInterstitialAdCallBack {
    }
}
