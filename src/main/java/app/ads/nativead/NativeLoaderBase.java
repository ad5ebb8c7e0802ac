/*
 * Abstract base for native ad loaders on AdImplContract. Subclasses implement load for a requested
 * size and report through the task callback.
 */
package app.ads.nativead;

import android.app.Activity;

import app.ad.banner.AdImplContract;
import app.ad.banner.NativeAdTask;

public abstract class NativeLoaderBase extends AdImplContract {
    public NativeLoaderBase() {
    }

    public abstract void load(Activity activity, int width, int height, NativeAdTask.TaskCallBack cb);

    public NativeLoaderBase(int i) {
    }
}
