// Replacement of NestedLinearLayout (AndroidProject widget library com.hjq.widget, never published): a plain LinearLayout for the layouts that use it.
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

public class NestedLinearLayout extends android.widget.LinearLayout {

    public NestedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
