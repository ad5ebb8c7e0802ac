/*
 * When the IComCallback signals success, requests a Bigo splash ad for the owner's slot id,
 * branded with the app logo and name taken from the activity. A loaded ad is stored on the owner
 * and the owner's callback is notified. Load errors and the earlier failure both go to
 * owner.reportError.
 */
package app.splash;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.yk.e.inf.IComCallback;

import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.SplashAd;
import sg.bigo.ads.api.SplashAdLoader;
import sg.bigo.ads.api.SplashAdRequest;
import util.AdAppUtils;

public final class BigoSplashLoadCallback implements IComCallback {
    public final BigoSplashAdapter owner;
    public final Activity activity;

    public BigoSplashLoadCallback(BigoSplashAdapter owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        SplashAdRequest adRequest = new SplashAdRequest.Builder()
                .withSlotId(owner.slotId)
                .withAppLogo(AdAppUtils.getAppLogo(activity))
                .withAppName(AdAppUtils.getAppName(activity))
                .build();
        new SplashAdLoader.Builder()
                .withAdLoadListener(new AdLoadListener<SplashAd>() {
                    @Override
                    public void onAdLoaded(@NonNull SplashAd splashAd) {
                        // The interaction listener is attached before onAdLoaded is forwarded, so
                        // events from the ad reach the owner from the moment the callback learns
                        // of it.
                        owner.splashAd = splashAd;
                        owner.splashAd.setAdInteractionListener(owner.interactionListener);
                        owner.callback.onAdLoaded();
                    }

                    @Override
                    public void onError(@NonNull AdError adError) {
                        // The error text joins code and message, e.g. code 1001 with message "no
                        // fill" becomes "1001, no fill".
                        owner.reportError(adError.getCode() + ", " + adError.getMessage());
                    }
                })
                .build()
                .loadAd(adRequest);
    }

    @Override
    public void onFailed(int code, String msg) {
        owner.reportError(msg);
    }
}
