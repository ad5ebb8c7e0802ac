// Replacement of SubmitButton (AndroidProject widget library com.hjq.widget, never published): a plain AppCompatButton for the layouts that use it.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

public class SubmitButton extends androidx.appcompat.widget.AppCompatButton {

    public SubmitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
