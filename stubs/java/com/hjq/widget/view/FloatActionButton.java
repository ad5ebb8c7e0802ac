// Replacement of FloatActionButton (AndroidProject widget library com.hjq.widget, never published): a plain AppCompatImageView for the layouts that use it.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

public class FloatActionButton extends androidx.appcompat.widget.AppCompatImageView {

    public FloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
