/*
 * Native adapter stub whose load returns without touching the callback.
 */
package Ilil;

import app.ad.banner.MediationCallbacks;

import android.app.Activity;

public final class BannerAdapter extends BaseNativeAdapter {
    public BannerAdapter() {
        super(0);
    }

    // This adapter does not load anything.
    @Override
    public final void load(Activity activity, MediationCallbacks.LoadCallback callback) {}

    /**
     * The int is ignored; both constructors pass 0 upward.
     */
    public BannerAdapter(int i) {
        super(0);
    }
}
