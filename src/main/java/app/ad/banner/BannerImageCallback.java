/*
 * Receives the result of a banner image load: success is ignored, and failure is only written to
 * the error log with its message.
 */
package app.ad.banner;

import android.graphics.drawable.Drawable;

import com.yk.e.util.AdLog;
import com.yk.e.util.ImageHandler;

public final class BannerImageCallback implements ImageHandler.IImageHandlerCallback {

    public BannerImageCallback() {
    }

    public BannerImageCallback(int i) {
    }

    @Override
    public void onSuccess(Drawable drawable) {
    }

    @Override
    public void onFailed(String msg) {
        AdLog.e("banner load img failed, msg = " + msg);
    }
}
