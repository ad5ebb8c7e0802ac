/*
 * Handles the result of an image fetch for an ApiBannerController. Success records the
 * controller's ads id as a cached image and then signals that the resource is ready. Failure logs
 * the message and reports it as a load error.
 */
package ads.interstitial.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.yk.e.util.AdLog;
import com.yk.e.util.CoreUtils;
import com.yk.e.util.ImageHandler;

public final class ImageLoadCallback implements ImageHandler.IImageHandlerCallback {
    public final ApiBannerController controller;
    public final Context context;

    public ImageLoadCallback(ApiBannerController ApiBannerController, Context context) {
        this.controller = ApiBannerController;
        this.context = context;
    }

    @Override
    public final void onSuccess(Drawable drawable) {
        // The cache entry is recorded before onResourceReady, so it already exists when the
        // controller goes on.
        CoreUtils.addCacheImgAdsID(this.context, this.controller.adsId);
        this.controller.onResourceReady();
    }

    @Override
    public final void onFailed(String str) {
        AdLog.e("resource load failed, msg = " + str);
        this.controller.onLoadError("resource load failed, msg = " + str);
    }
}
