// Replacement of PasswordEditText (AndroidProject widget library com.hjq.widget, never published): a plain AppCompatEditText for the layouts that use it.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

public class PasswordEditText extends androidx.appcompat.widget.AppCompatEditText {

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
