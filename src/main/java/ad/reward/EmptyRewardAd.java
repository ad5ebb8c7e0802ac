/*
 * A reward ad that does nothing: loading and showing are empty, so the callback passed to loadAd
 * is never invoked here.
 */
package ad.reward;

import android.app.Activity;

import app.ad.banner.AdManager.AdCallback;

public final class EmptyRewardAd extends RewardAdBase {
    public EmptyRewardAd() {
        super(0);
    }

    @Override
    public final void loadAd(Activity activity, int width, AdCallback callback) {}

    @Override
    public final void showAd() {}

    /**
     * The int argument is ignored, and both constructors pass 0 to the base.
     */
    public EmptyRewardAd(int unused) {
        super(0);
    }
}
