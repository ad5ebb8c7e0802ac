package ad.reward;

import android.app.Activity;

import app.ad.banner.AdImplContract;
import app.ad.banner.AdManager.AdCallback;

public abstract class RewardAdBase extends AdImplContract {

    public RewardAdBase() {}

    /**
     * 加载激励视频广告
     * @param activity 所在activity
     * @param width 广告布局宽度
     * @param callback 传出给调用者的回调接口
     */
    public abstract void loadAd(Activity activity, int width, AdCallback callback);

    /**
     * 展示视频激励广告
     */
    public abstract void showAd();

    public RewardAdBase(int unused) {}
}
