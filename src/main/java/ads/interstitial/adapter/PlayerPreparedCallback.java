/*
 * Tells an ApiBannerController that its resource is ready once the ad video player reports it is
 * prepared.
 */
package ads.interstitial.adapter;

import com.yk.e.pl.BaseAdPlayer;

public final class PlayerPreparedCallback implements BaseAdPlayer.IPreparedCallback {
    public final ApiBannerController controller;

    public PlayerPreparedCallback(ApiBannerController ApiBannerController) {
        this.controller = ApiBannerController;
    }

    @Override
    public final void onPrepared() {
        this.controller.onResourceReady();
    }
}
