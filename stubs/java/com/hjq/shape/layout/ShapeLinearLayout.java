// Replacement of ShapeLinearLayout (com.github.getActivity:ShapeView, not served): a plain LinearLayout for the layouts that use it.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shape attributes in the layout are ignored here, so no shape background is drawn, unlike
 * ShapeView, which builds one from them.
 */
public class ShapeLinearLayout extends android.widget.LinearLayout {

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
