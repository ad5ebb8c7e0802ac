/*
 * Native ad loader whose load never runs or calls back, and which hands zero to its base class.
 */
package app.ads.nativead;

import android.app.Activity;

import app.ad.banner.NativeAdTask;

public final class NoopNativeLoader extends NativeLoaderBase {
    public NoopNativeLoader() {
        super(0);
    }

    @Override
    public void load(Activity activity, int width, int height, NativeAdTask.TaskCallBack callback) {
    }

    /**
     * The argument is ignored, so this acts the same as the no-argument constructor.
     */
    public NoopNativeLoader(int i) {
        super(0);
    }
}
