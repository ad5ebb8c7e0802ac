// Replacement of SmartTextView (AndroidProject widget library com.hjq.widget, never published): a plain AppCompatTextView for the layouts that use it.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

public class SmartTextView extends androidx.appcompat.widget.AppCompatTextView {

    public SmartTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
