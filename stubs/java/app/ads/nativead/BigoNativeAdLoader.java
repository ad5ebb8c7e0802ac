// Stand-in for the YK ad SDK (not served): the Bigo feed start-up callback; this build has no Bigo feed ad to give.
package app.ads.nativead;

import android.app.Activity;

import app.ad.banner.NativeAdTask;

import com.yk.e.inf.IComCallback;

public final class BigoNativeAdLoader implements IComCallback {
    private final BigoNativeLoader loader;

    public BigoNativeAdLoader(BigoNativeLoader loader, Activity activity, int width, int height, NativeAdTask.TaskCallBack callback) {
        this.loader = loader;
    }

    @Override
    public void onSuccess() {
        loader.notifyAdFailed("no bigo feed ad");
    }

    @Override
    public void onFailed(int code, String msg) {
        loader.notifyAdFailed(msg);
    }
}
