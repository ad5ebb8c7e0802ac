/*
 * Forwards Bigo native ad interaction events to the owning BigoNativeLoader. Errors become a
 * failure notice built as "code, message", while impressions, clicks and closes go to the loader's
 * callback, which is only assigned in the loader's load method.
 */
package app.ads.nativead;

import androidx.annotation.NonNull;

import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;

import ad.cache.AdHelper;

public final class BigoAdListener implements AdInteractionListener {

    private final BigoNativeLoader loader;

    public BigoAdListener(BigoNativeLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdError(@NonNull AdError adError) {
        // 广告加载或展示过程出错回调
        loader.notifyAdFailed(adError.getCode() + ", " + adError.getMessage());
    }

    /**
     * Passes null as the ad object, so the reported ad info is built from loader.adParams alone.
     */
    @Override
    public void onAdImpression() {
        // 广告已展示回调
        loader.callback.onAdShow(AdHelper.toAdInfo(null, loader.adParams));
    }

    @Override
    public void onAdClicked() {
        // 广告被点击回调
        loader.callback.onAdClick();
    }

    @Override
    public void onAdOpened() {
        // 广告被打开回调
    }

    @Override
    public void onAdClosed() {
        loader.callback.onAdClose();
    }
}
