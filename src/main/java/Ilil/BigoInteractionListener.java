/*
 * Passes Bigo native ad events to the owning adapter. Errors become failures with "code, message"
 * text, impressions report ad info built from the adapter's unit id, clicks and closes go to the
 * banner callback, and opening is ignored.
 */
package Ilil;

import androidx.annotation.NonNull;

import ad.cache.AdHelper;

import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;

public final class BigoInteractionListener implements AdInteractionListener {
    public final BigoNativeAdapter adapter;

    public BigoInteractionListener(BigoNativeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdError(@NonNull AdError adError) {
        adapter.notifyFailed(adError.getCode() + ", " + adError.getMessage());
    }

    @Override
    public void onAdImpression() {
        // No SDK ad object is passed, so only the adapter's unit id describes the ad;
        // bannerCallback is set in load, before any ad gets this listener.
        adapter.bannerCallback.onAdShow(AdHelper.toAdInfo(null, adapter.unitId));
    }

    @Override
    public void onAdClicked() {
        adapter.bannerCallback.onAdClick();
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClosed() {
        adapter.bannerCallback.onAdClose();
    }
}
