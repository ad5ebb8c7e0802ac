/*
 * Abstract base for a native ad that holds styling parameters and a size, set one at a time
 * through final setters. Subclasses supply load, which receives the host activity and the callback
 * that gets the result. The setters store values exactly as given: they do not check, copy or
 * convert them. Subclasses in this package call the int constructor with 0.
 */
package ads.nativead.wrapper;

import android.app.Activity;

import com.yk.e.object.WorldNativeImgParams;
import com.yk.e.object.WorldNativeLyParams;
import com.yk.e.object.WorldNativeTagParams;
import com.yk.e.object.WorldNativeTvParams;

import app.ad.banner.AdImplContract;
import app.ad.banner.ApiBannerController;

public abstract class BaseNativeAd extends AdImplContract {
    /**
     * Each params field stays null until its setter runs, so any code reading one must handle
     * null.
     */
    public WorldNativeLyParams rootLayoutParams;
    public WorldNativeTagParams tagParams;
    public WorldNativeImgParams iconParams;
    public WorldNativeTvParams titleParams, descParams, buttonParams;
    public WorldNativeLyParams adLayoutParams, bodyLayoutParams;
    /**
     * Stored without range checks and default to 0 if never set.
     */
    public int width, height;

    public BaseNativeAd() {}

    public final void setWidth(int i) {
        width = i;
    }

    public final void setBodyLayoutParams(WorldNativeLyParams params) {
        bodyLayoutParams = params;
    }

    public final void setTitleParams(WorldNativeTvParams params) {
        titleParams = params;
    }

    public final void setIconParams(WorldNativeImgParams params) {
        iconParams = params;
    }

    public final void setAdLayoutParams(WorldNativeLyParams params) {
        adLayoutParams = params;
    }

    public final void setTagParams(WorldNativeTagParams params) {
        tagParams = params;
    }

    public final void setButtonParams(WorldNativeTvParams params) {
        buttonParams = params;
    }

    public final void setHeight(int i) {
        height = i;
    }

    public final void setRootLayoutParams(WorldNativeLyParams waterParams) {
        rootLayoutParams = waterParams;
    }

    public final void setDescParams(WorldNativeTvParams params) {
        descParams = params;
    }

    /**
     * Subclasses here keep the callback in a field, because later SDK events are sent back through
     * it.
     */
    public abstract void load(Activity activity, ApiBannerController.NativeCallback callback);

    public BaseNativeAd(int i) {}
}
