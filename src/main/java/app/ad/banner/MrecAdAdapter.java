/*
 * Picks one ad network implementation for each config item, fills it in with this adapter's
 * activity, page and settings, and starts an MREC load through it. Network events come back
 * through RelayCallback, which reports them, sets the adapter's once-only flags and forwards each
 * event on the UI thread, first to the constructor's callback and then to any listener set with
 * setAdListener. The other methods pass calls to the current implementation and return defaults
 * while there is none, so pause, resume and auto-refresh calls do nothing until loadFromConfig has
 * run.
 */
package app.ad.banner;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import app.ad.callback.MrecCallbacks;
import app.ad.platform.AdNetworkImpl;
import app.ad.platform.AdmobAdImpl;
import app.ad.platform.ApplovinAdImpl;
import app.ad.platform.WxAdImpl;

import com.yk.e.callBack.MainMRECCallBack;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;

import org.json.JSONObject;

public final class MrecAdAdapter extends BaseAdAdapter {
    /**
     * adType and adCount are copied into the implementation only inside loadFromConfig, so
     * changing them later affects only the next load.
     */
    public int adType;
    public int adCount;
    public AdNetworkImpl adImpl;
    /**
     * Second receiver of every event, after loadCallback; it may be null and is read when each
     * event is delivered.
     */
    public MainMRECCallBack adListener;
    public MainMRECCallBack loadCallback;

    public MrecAdAdapter(Activity activity, String adPlcId,
                  MainMRECCallBack callback) {
        curAdType = "MREC";
        this.activity = activity;
        this.adPlcID = adPlcId;
        // The same value 31 is passed to init and returned by getApiAdType.
        this.apiAdType = 31;
        this.loadCallback = callback;
    }

    @Override
    public final void loadFromConfig(JSONObject platformItem) {
        try {
            // optString returns an empty string for a missing key, so a missing platform goes to
            // the default branch instead of throwing.
            final String platform = platformItem.optString("platform");
            final String offlineAdv = platformItem.optString("offline_adv");

            switch (platform) {
                case "wx":
                    adImpl = new WxAdImpl(0);
                    break;
                case "applovin":
                    adImpl = new ApplovinAdImpl();
                    break;
                case "admob":
                    adImpl = new AdmobAdImpl();
                    break;
                default:
                    // Unknown platforms fall back to the offline ad when one is configured
                    if (!TextUtils.isEmpty(offlineAdv)) {
                        adImpl = new WxAdImpl(0);
                    } else {
                        adImpl = null;
                    }
                    break;
            }

            // Only the default branch without an offline ad leaves adImpl null here, and that
            // reports failure without starting a load.
            if (adImpl == null) {
                notifyLoadFailed(loadCallback);
                return;
            }
            adImpl.activity = activity;
            adImpl.pageId = pageId;
            adImpl.init(platformItem, 31, curAdType, adPlcID, configParams);
            adImpl.adType = adType;
            adImpl.adCount = adCount; //广告加载个数

            // The relay is kept on the implementation and is also the callback passed to load, so
            // every network event goes through it.
            adImpl.callback = new RelayCallback(adImpl, loadCallback);
            // The timeout is armed before load starts; onAdLoaded and onAdFail both cancel it.
            adImpl.setLoadTimeout(getLoadTimeOut());
            adImpl.load(activity, adImpl.callback);
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            notifyLoadFailed(loadCallback);
        }
    }

    /**
     * As an inner class it reads and writes the adapter's shared flags, pageId and activity, so
     * one adapter's flags cover every relay it creates.
     */
    public final class RelayCallback implements MainMRECCallBack {
        public AdNetworkImpl adImpl;
        public MainMRECCallBack userCallback;

        public RelayCallback(AdNetworkImpl adImpl, MainMRECCallBack userCallback) {
            this.adImpl = adImpl;
            this.userCallback = userCallback;
        }

        @Override
        public final void onAdLoaded(final View mrecView) {
            // Cancelling the timeout, reporting state and recording the result happen before the
            // loaded guard, so a repeated onAdLoaded still does them, but only the first one sets
            // the flags and notifies the callbacks.
            adImpl.cancelLoadTimeout();
            adImpl.reportState(8, pageId);
            adImpl.setLoadResult(1);
            if (loaded) {
                return;
            }
            loaded = true;
            loading = false;
            adImpl.log("onAdLoaded");
            setRevenue(adImpl.revenue);
            notifyLoaded();
            // Forwarding is posted to the UI thread, so callbacks run after this method has
            // returned.
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    if (userCallback != null) {
                        userCallback.onAdLoaded(mrecView);
                    }
                    if (adListener != null) {
                        adListener.onAdLoaded(mrecView);
                    }
                }
            });
        }

        @Override
        public final void onAdClick() {
            // Only the first click is reported and forwarded; onAdShow and onAdClose use the same
            // pattern with their own flags.
            if (clicked) {
                return;
            }
            clicked = true;
            adImpl.log("onAdClick");
            adImpl.reportEvent(2, null);
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    if (userCallback != null) {
                        userCallback.onAdClick();
                    }
                    if (adListener != null) {
                        adListener.onAdClick();
                    }
                }
            });
        }

        @Override
        public final void onAdShow(final AdInfo adShowInfo) {
            if (shown) {
                return;
            }
            shown = true;
            adImpl.log("onAdShow");
            adImpl.reportShow(adShowInfo, pageId);
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    if (userCallback != null) {
                        userCallback.onAdShow(adShowInfo);
                    }
                    if (adListener != null) {
                        adListener.onAdShow(adShowInfo);
                    }
                }
            });
        }

        @Override
        public final void onAdFail(final int errorCode, final String errorMessage) {
            // There is no once-only guard, so every failure reports state and calls back. The user
            // callback is reached through the base class's onLoadFailed, while adListener gets
            // onAdFail directly.
            adImpl.cancelLoadTimeout();
            adImpl.log("onAdFail = " + errorMessage);
            adImpl.reportState(4, pageId);
            adImpl.setLoadResult(0);
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    onLoadFailed(errorCode, errorMessage, userCallback);
                    if (adListener != null) {
                        adListener.onAdFail(errorCode, errorMessage);
                    }
                }
            });
        }

        @Override
        public final void onAdClose() {
            if (closed) {
                return;
            }
            closed = true;
            adImpl.log("onAdClose");
            adImpl.reportEvent(5, null);
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    if (userCallback != null) {
                        userCallback.onAdClose();
                    }
                    if (adListener != null) {
                        adListener.onAdClose();
                    }
                }
            });
        }
    }

    @Override
    public final int getApiAdType() {
        return 31;
    }

    @Override
    public final String getSubPlatform() {
        if (adImpl != null) {
            return adImpl.getSubPlatform();
        }
        return "";
    }

    @Override
    public final boolean isExpired() {
        // An adapter counts as expired exactly when it has no implementation, for example right
        // after loadAd clears it.
        return adImpl == null;
    }

    @Override
    public final boolean isSupportAdCache() {
        if (adImpl != null) {
            return adImpl.isSupportAdCache();
        }
        return false;
    }

    @Override
    public final void loadAd() {
        super.loadAd();
        // Clearing adImpl after the base load means isExpired returns true and the delegating
        // methods return their defaults until loadFromConfig assigns a new implementation.
        adImpl = null;
    }

    public final void setAdListener(MrecCallbacks.AdEventListener adListener) {
        this.adListener = adListener;
    }

    public final void pauseAd() {
        if (adImpl != null) {
            adImpl.pause();
        }
    }

    public final void resumeAd() {
        if (adImpl != null) {
            adImpl.resume();
        }
    }

    public final void disableAutoRefresh() {
        if (adImpl != null) {
            // This only clears the current implementation's visible flag, and a later
            // loadFromConfig creates a new implementation that does not keep this setting.
            adImpl.visible = false;
        }
    }
}
