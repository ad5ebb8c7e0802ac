/*
 * Subclasses ExpandableTextView2 with only the XML inflation constructor, so layouts can refer to
 * it by this class name.
 */
package com.jalrilio.duanju.ui.home.ExpandableTextView;

import android.content.Context;
import android.util.AttributeSet;

import com.jalrilio.duanju.ui.home.widget.ExpandableTextView2;

/**
 *    desc   : 播放页简介，可展开 / 收起
 */
public class ExpandableTextView extends ExpandableTextView2 {

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
