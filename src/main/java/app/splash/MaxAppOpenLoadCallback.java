/*
 * When the IComCallback signals success, creates an AppLovin MAX app-open ad for the owner's unit
 * id on the application context and stores it on the owner. The owner's listener is attached
 * before loading starts, and a failure forwards only its message to reportError.
 */
package app.splash;

import android.app.Activity;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.yk.e.inf.IComCallback;

public final class MaxAppOpenLoadCallback implements IComCallback {
    public final Activity activity;
    public final MaxAppOpenAdapter owner;

    public MaxAppOpenLoadCallback(MaxAppOpenAdapter owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        owner.appOpenAd = new MaxAppOpenAd(owner.adUnitId, activity.getApplicationContext());
        owner.appOpenAd.setListener(owner.adListener);
        owner.appOpenAd.loadAd();
    }

    @Override
    public void onFailed(int code, String msg) {
        owner.reportError(msg);
    }
}
