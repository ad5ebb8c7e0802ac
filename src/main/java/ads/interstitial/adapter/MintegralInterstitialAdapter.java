/*
 * Loads and shows a Mintegral interstitial. load copies four ids from the shared config and starts
 * Mintegral initialization through BigoAdState, handing it an MbInterstitialCallback that
 * continues the load. isNotReady and show both read the handler field. The anonymous listener
 * turns SDK events into calls on the stored callback, while resource-load and show failures go
 * through fail.
 */
package ads.interstitial.adapter;

import android.app.Activity;

import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.yk.e.BigoAdState;
import com.yk.e.callBack.MainInterstitialAdCallBack;
import com.yk.e.util.AdLog;

import app.ad.banner.FacebookRewardAd;
import ad.cache.AdHelper;

public final class MintegralInterstitialAdapter extends InterstitialAdBase {
    public String appKey = "";
    public String appId = "";
    public String placementId = "";
    public String unitId = "";

    public MBNewInterstitialHandler handler;

    public MainInterstitialAdCallBack callback;

    @Override
    public final void load(Activity activity, FacebookRewardAd.AdLoadCallback callback) {
        // The callback is stored before any setup step, so listener events have a callback to
        // report to.
        this.callback = callback;
        try {
            // The config fields map across: sourceId is the app key, adId the app id, platform the
            // placement id and extraMsg the unit id.
            this.appKey = this.config.sourceId;
            this.appId = this.config.adId;
            this.placementId = this.config.platform;
            this.unitId = this.config.extraMsg;
            AdLog.i(String.format("appKey %s, appID %s, placementId %s, unitID %s", this.appKey, this.appId, this.placementId, this.unitId));
            BigoAdState.initMintegral(activity.getApplicationContext(), this.appId, this.appKey, new MbInterstitialCallback(this, activity));
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            // A setup exception, such as a null config or activity, goes to handleException rather
            // than fail.
            handleException(e);
        }
    }

    @Override
    public final boolean isNotReady() {
        // Reports not ready when there is no handler or when isReady throws; only a handler that
        // answers true counts as ready.
        try {
            if (handler != null) {
                return !handler.isReady();
            }
        } catch (Exception err) {
            AdLog.e(err.getMessage(), err);
        }
        return true;
    }

    /**
     * The listener is created with the adapter and reads the callback field as it stands when each
     * event fires, so a later load's callback receives the events.
     */
    public NewInterstitialListener listener = new NewInterstitialListener() {
        @Override
        public final void onResourceLoadSuccess(MBridgeIds mBridgeIds) {
            callback.onAdLoaded();
        }

        @Override
        public final void onResourceLoadFail(MBridgeIds mBridgeIds, String s) {
            fail(s);
        }

        @Override
        public final void onAdShow(MBridgeIds mBridgeIds) {
            // The ad info is built from the SDK ids plus the inherited extraMsg.
            callback.onAdShow(AdHelper.toAdInfo(mBridgeIds, extraMsg));
        }

        @Override
        public final void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
            callback.onAdClose();
        }

        @Override
        public final void onShowFail(MBridgeIds mBridgeIds, String s) {
            fail(s);
        }

        @Override
        public final void onAdClicked(MBridgeIds mBridgeIds) {
            callback.onAdClick();
        }

        // Reward-close, end-card and video-complete events are ignored, so only onAdClose reports
        // a close.
        @Override
        public final void onAdCloseWithNIReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {}

        @Override
        public final void onEndcardShow(MBridgeIds mBridgeIds) {}

        @Override
        public final void onLoadCampaignSuccess(MBridgeIds mBridgeIds) {
            AdLog.d("MintegralInterstitial onLoadCampaignSuccess");
        }

        @Override
        public final void onVideoComplete(MBridgeIds mBridgeIds) {}
    };

    @Override
    public final void show() {
        // show never throws to its caller: a missing handler, a handler that is not ready, or an
        // SDK exception each ends in fail with a reason string.
        try {
            if (handler == null) {
                fail("ad instance is null");
                return;
            }
            boolean ready = handler.isReady();
            if (ready) {
                handler.show();
            } else {
                fail("ad not ready");
            }
        } catch (Exception err) {
            AdLog.e(err.getMessage(), err);
            fail(err.getMessage());
        }
    }
}
