// Stand-in for the YK ad SDK (not served): the reward adapter callback type.
package app.ad.banner;

import com.yk.e.callBack.MainRewardVideoAdCallBack;

public final class AdManager {
    public interface AdCallback extends MainRewardVideoAdCallBack {
    }
}
