/*
 * Abstract ad implementation holding a requested width and height and a visibility flag.
 * Subclasses supply loadAd and may override the empty shown and refresh-resume hooks.
 */
package ads.admob;

import app.ad.banner.AdImplContract;
import app.ad.banner.MrecAdAdapter;

import android.app.Activity;

public abstract class MrecAdBase extends AdImplContract {

    public int width;
    public int height;

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public void notifyShown() {

    }

    public void resumeAutoRefresh() {

    }

    public abstract void loadAd(Activity context, MrecAdAdapter.RelayCallback callback);

    /**
     * Starts false and nothing in this class sets it, so isVisible reflects only what other code
     * writes here.
     */
    public boolean visible = false;

    public final boolean isVisible() {
        return visible;
    }
}
