/*
 * Close-button handler that tears down the loader's view and native ad before telling its callback
 * the ad was closed.
 */
package app.ads.provider;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final GoogleNativeAdLoader loader;

    public CloseClickListener(final GoogleNativeAdLoader loader) {
        this.loader = loader;
    }

    public final void onClick(final View view) {
        this.loader.destroy();
        this.loader.callback.onAdClose();
    }
}
