/*
 * A native ad whose load ignores its arguments, so it never calls back. Both constructors pass 0
 * to the parent.
 */
package ads.nativead.wrapper;

import android.app.Activity;

import app.ad.banner.ApiBannerController;

public final class EmptyNativeAd extends BaseNativeAd {
    public EmptyNativeAd() {
        super(0);
    }

    @Override
    public void load(Activity activity, ApiBannerController.NativeCallback callback) {
        // DO NOTHING
    }

    public EmptyNativeAd(int i) {
        super(0);
    }
}
