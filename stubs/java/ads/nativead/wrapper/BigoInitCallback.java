// Stand-in for the YK ad SDK (not served): the Bigo text-feed start-up callback; this build has no Bigo feed ad to give.
package ads.nativead.wrapper;

import android.app.Activity;

import com.yk.e.inf.IComCallback;

public final class BigoInitCallback implements IComCallback {
    private final BigoNativeAd ad;

    public BigoInitCallback(BigoNativeAd ad, Activity activity) {
        this.ad = ad;
    }

    @Override
    public void onSuccess() {
        ad.notifyLoadFailed("no bigo text-feed ad");
    }

    @Override
    public void onFailed(int code, String msg) {
        ad.notifyLoadFailed(msg);
    }
}
