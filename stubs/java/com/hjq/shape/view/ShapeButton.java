// Replacement of ShapeButton (com.github.getActivity:ShapeView, not served): a plain AppCompatButton for the layouts that use it.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shape attributes in the layout are ignored here, so no shape background is drawn, unlike
 * ShapeView, which builds one from them.
 */
public class ShapeButton extends androidx.appcompat.widget.AppCompatButton {

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
