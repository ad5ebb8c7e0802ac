/*
 * Passes Bigo ad events to the owning BigoNativeAd. Click, impression and close go to the owner's
 * callback, and errors go to notifyLoadFailed.
 */
package ads.nativead.wrapper;

import androidx.annotation.NonNull;

import ad.cache.AdHelper;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;

public final class BigoAdListener implements AdInteractionListener {

    private final BigoNativeAd owner;

    public BigoAdListener(BigoNativeAd owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {
        // Uses owner.callback as it is when the event arrives, so load must have set it before
        // this runs.
        owner.callback.onAdClick();
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdError(@NonNull AdError adError) {
        // For example, code 3 and message "no fill" are reported as "3, no fill".
        owner.notifyLoadFailed(adError.getCode() + ", " + adError.getMessage());
    }

    @Override
    public void onAdImpression() {
        // Passes null for the ad object and uses only the owner's adSource.
        owner.callback.onAdShow(AdHelper.toAdInfo(null, owner.adSource));
    }

    @Override
    public void onAdClosed() {
        owner.callback.onAdClose();
    }
}
