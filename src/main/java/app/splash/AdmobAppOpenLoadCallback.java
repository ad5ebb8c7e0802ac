/*
 * When the IComCallback signals success, loads a Google app-open ad for the owner's unit id with a
 * default request and hands the result to the owner's loadCallback. On failure only the message
 * goes to reportFailure, and the code is dropped.
 */
package app.splash;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.yk.e.inf.IComCallback;

public final class AdmobAppOpenLoadCallback implements IComCallback {
    public final Activity activity;
    public final AdmobAppOpenAdapter owner;

    public AdmobAppOpenLoadCallback(AdmobAppOpenAdapter owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(activity, owner.unitId, request, owner.loadCallback);
    }

    @Override
    public void onFailed(int code, String msg) {
        owner.reportFailure(msg);
    }
}
