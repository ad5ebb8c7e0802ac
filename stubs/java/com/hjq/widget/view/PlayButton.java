// Replacement of PlayButton (AndroidProject widget library com.hjq.widget, never published): a plain View for the layouts that use it.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

public class PlayButton extends android.view.View {

    public PlayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
