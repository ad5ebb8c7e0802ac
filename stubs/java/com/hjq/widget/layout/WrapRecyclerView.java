// Replacement of WrapRecyclerView (AndroidProject widget library com.hjq.widget, never published): a plain RecyclerView for the layouts that use it.
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

public class WrapRecyclerView extends androidx.recyclerview.widget.RecyclerView {

    public WrapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
