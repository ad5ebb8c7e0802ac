// Replacement of NestedViewPager (AndroidProject widget library com.hjq.widget, never published): a plain ViewPager for the layouts that use it.
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

public class NestedViewPager extends androidx.viewpager.widget.ViewPager {

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
