/*
 * Makes a toolbar that never casts a shadow. Each constructor calls disableShadow after the parent
 * constructor has run, so the zero elevation and the removed outline win over any elevation set
 * through style attributes.
 */
package com.jalrilio.duanju.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

public class ToolbarNoShadow extends Toolbar {

    public ToolbarNoShadow(Context context) {
        super(context);
        disableShadow();
    }

    public ToolbarNoShadow(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableShadow();
    }

    public ToolbarNoShadow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        disableShadow();
    }

    private void disableShadow(){
        setElevation(0);
        setOutlineProvider(null);
    }
}
