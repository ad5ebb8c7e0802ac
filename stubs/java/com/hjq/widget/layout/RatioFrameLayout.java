// Replacement of RatioFrameLayout (AndroidProject widget library com.hjq.widget, never published): a plain FrameLayout for the layouts that use it.
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

public class RatioFrameLayout extends android.widget.FrameLayout {

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
