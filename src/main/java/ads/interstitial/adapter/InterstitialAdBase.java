/*
 * Common base for interstitial adapters: subclasses put their load and show logic in load and
 * show, and may read a mute flag that defaults to false.
 */
package ads.interstitial.adapter;

import android.app.Activity;

import app.ad.banner.AdImplContract;
import app.ad.banner.FacebookRewardAd;

public abstract class InterstitialAdBase extends AdImplContract {
    public boolean muted = false;

    public final void setMuted(boolean z) {
        this.muted = z;
    }

    public abstract void load(final Activity activity, final FacebookRewardAd.AdLoadCallback loadCallback);

    public abstract void show();
}
