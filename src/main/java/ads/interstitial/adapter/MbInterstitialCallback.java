/*
 * Builds and loads a Mintegral interstitial once a prior setup step succeeds. It uses the
 * adapter's placement and unit ids, its mute flag and its listener. On failure it reports the code
 * and message together as an ad error.
 */
package ads.interstitial.adapter;

import android.app.Activity;

import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.yk.e.inf.IComCallback;

public final class MbInterstitialCallback implements IComCallback {
    public final Activity activity;
    public final MintegralInterstitialAdapter ad;

    public MbInterstitialCallback(MintegralInterstitialAdapter mintegralInterstitialAdapter, Activity activity) {
        this.ad = mintegralInterstitialAdapter;
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        this.ad.handler = new MBNewInterstitialHandler(this.activity, this.ad.placementId, this.ad.unitId);
        // The mute flag is read at build time, passing 2 when muted and 1 otherwise.
        if (this.ad.muted) {
            this.ad.handler.playVideoMute(2);
        } else {
            this.ad.handler.playVideoMute(1);
        }
        // The listener is attached before load so that load events reach the adapter.
        this.ad.handler.setInterstitialVideoListener(this.ad.listener);
        this.ad.handler.load();
    }

    @Override
    public final void onFailed(final int i, final String str) {
        // For example, code 5 with message "bad id" gives "5, bad id".
        this.ad.onAdError(i + ", " + str);
    }
}
