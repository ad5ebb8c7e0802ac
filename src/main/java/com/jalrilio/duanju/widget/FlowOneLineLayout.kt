/*
 * A FlowLayout held to one row, where children that overflow are laid out at zero size.
 */
package com.jalrilio.duanju.widget

import android.content.Context
import android.util.AttributeSet

/**
 *    desc   : 只有一行的流式布局，放不下的标签不显示
 */
class FlowOneLineLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FlowLayout(context, attrs, defStyleAttr) {

    override val singleLine = true
}
