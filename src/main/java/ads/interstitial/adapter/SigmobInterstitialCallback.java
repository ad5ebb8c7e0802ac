/*
 * Continues a SigmobInterstitialAdapter load after SDK initialization. On success it requests an
 * interstitial for the adapter's slot id through the Bigo ads loader. A loaded ad is stored on the
 * adapter, given the adapter's interaction listener and reported to the adapter's callback. Load
 * errors reach fail as "code, message" strings, and an init failure passes only its message.
 */
package ads.interstitial.adapter;

import androidx.annotation.NonNull;

import com.yk.e.inf.IComCallback;

import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.InterstitialAd;
import sg.bigo.ads.api.InterstitialAdLoader;
import sg.bigo.ads.api.InterstitialAdRequest;

public final class SigmobInterstitialCallback implements IComCallback {
    public final SigmobInterstitialAdapter adapter;

    public SigmobInterstitialCallback(SigmobInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onSuccess() {
        InterstitialAdRequest interstitialAdRequest = new InterstitialAdRequest.Builder().withSlotId(adapter.slotId).build();
        new InterstitialAdLoader.Builder().withAdLoadListener(new AdLoadListener<InterstitialAd>() {
            @Override
            public final void onAdLoaded(@NonNull InterstitialAd ad) {
                adapter.interstitialAd = ad;
                adapter.interstitialAd.setAdInteractionListener(adapter.listener);
                adapter.callback.onAdLoaded();
            }

            @Override
            public final void onError(@NonNull AdError adError) {
                // For example, code 3 with message "error" gives "3, error".
                adapter.fail(adError.getCode() + ", " + adError.getMessage());
            }
        }).build().loadAd(interstitialAdRequest);
    }

    @Override
    public final void onFailed(int errorCode, String errorMessage) {
        adapter.fail(errorMessage);
    }
}
