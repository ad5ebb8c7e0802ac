// Replacement of PhotoView (com.github.chrisbanes:PhotoView 2.x, not served): a plain AppCompatImageView for the layouts that use it.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends androidx.appcompat.widget.AppCompatImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
