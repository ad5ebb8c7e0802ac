/*
 * Loads and shows a Mintegral rewarded video behind the RewardAdBase contract. loadAd reads the
 * keys and ids from requestConfig and starts Mintegral initialization. RewardInitCallback then
 * creates the handler, attaches rewardListener and loads. showAd plays only once that handler
 * exists and reports ready. rewardListener forwards SDK events to the callback that loadAd stored,
 * and failures go through notifyError.
 */
package ad.reward;

import android.app.Activity;

import app.ad.banner.AdManager.AdCallback;
import ad.cache.AdHelper;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.yk.e.BigoAdState;
import com.yk.e.callBack.MainRewardVideoAdCallBack;
import com.yk.e.util.AdLog;

public final class MintegralRewardAd extends RewardAdBase {

    public String appKey = "";
    public String appId = "";
    public String placementId = "";
    public String unitId = "";
    public MainRewardVideoAdCallBack callback;
    /**
     * Stays null until RewardInitCallback succeeds, which is why showAd checks it first.
     */
    public MBRewardVideoHandler handler;

    // 激励视频回调监听
    public RewardVideoListener rewardListener = new RewardVideoListener() {

        @Override
        public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
            callback.onAdVideoCache();
        }

        @Override
        public void onLoadSuccess(MBridgeIds mBridgeIds) {}

        @Override
        public void onVideoLoadFail(MBridgeIds mBridgeIds, String s) {
            notifyError(s);
        }

        // 视频播放完成
        @Override
        public void onVideoComplete(MBridgeIds mBridgeIds) {
            // 广告播放完成
            callback.onAdVideoComplete();
        }

        @Override
        public void onEndcardShow(MBridgeIds mBridgeIds) {

        }

        // 激励视频关闭
        @Override
        public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
            callback.onAdClose();
            // Close is reported before the reward, and the reward is sent only when the SDK marks
            // the view complete, with an empty reward string.
            if(rewardInfo.isCompleteView()) {
                // 用户观看完成，可以给用户发放奖励
                callback.onReward("");
            }
        }

        @Override
        public void onShowFail(MBridgeIds mBridgeIds, String s) {
            notifyError(s);
        }

        @Override
        public void onVideoAdClicked(MBridgeIds mBridgeIds) {
            // 激励视频广告被点击之后的回调
            callback.onAdClick();
        }

        @Override
        public void onAdShow(MBridgeIds mBridgeIds) {
            // No ad object is passed, so the info comes from null plus adSource.
            callback.onAdShow(AdHelper.toAdInfo(null, adSource));
        }
    };

    public MintegralRewardAd() {
        super(0);
    }

    @Override
    public final void loadAd(Activity activity, int width, AdCallback callback) {
       // Stored before initialization, because the listener events that use it arrive later.
       this.callback = callback;
       try {
           // Config fields carry other meanings here: sourceId is the app key, adId the app id,
           // platform the placement and extraMsg the unit id.
           appKey = requestConfig.sourceId;
           appId = requestConfig.adId;
           placementId = requestConfig.platform;
           unitId = requestConfig.extraMsg;
           AdLog.i(String.format("appKey %s, appID %s, placementId %s, unitID %s", appKey, appId, placementId, unitId));
           // Handler creation and loading continue in RewardInitCallback after initialization
           // succeeds.
           BigoAdState.initMintegral(activity.getApplicationContext(), appId, appKey, new RewardInitCallback(this, activity));
       }catch (Exception e) {
           AdLog.e(e.getMessage(), e);
           notifyError(e.getMessage());
       }
    }

    @Override
    public final void showAd() {
       try {
           if(handler == null) {
               notifyError("ad instance is null");
               return;
           }
           // Calling show before the video is cached reports an error instead of waiting.
           if(handler.isReady()) {
               handler.show();
           }else {
               notifyError("ad not ready");
           }
       }catch (Exception e) {
           AdLog.e(e.getMessage(), e);
           notifyError(e.getMessage());
       }
    }
}
