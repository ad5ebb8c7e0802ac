// Stand-in for the YK ad SDK core (not served): the image-load callback type.
package com.yk.e.util;

import android.graphics.drawable.Drawable;

public final class ImageHandler {
    public interface IImageHandlerCallback {
        void onSuccess(Drawable drawable);

        void onFailed(String msg);
    }
}
