/*
 * Abstract base for native ad adapters: it keeps the width and height that subclasses read when
 * sizing their ad view, and each subclass supplies load.
 */
package Ilil;

import app.ad.banner.AdImplContract;
import app.ad.banner.MediationCallbacks;

import android.app.Activity;

public abstract class BaseNativeAdapter extends AdImplContract {

    public int width;
    public int height;

    public BaseNativeAdapter() {
    }

    public final void setWidth(int width){
        this.width = width;
    }

    public final void setHeight(int height){
        this.height = height;
    }

    public abstract void load(Activity activity, MediationCallbacks.LoadCallback listener);

    public BaseNativeAdapter(int i) {
    }
}
