/*
 * Places children left to right and starts a new row when the next child, margins included, would
 * pass the width inside the padding. onMeasure and onLayout apply the same wrapping rule, so the
 * laid-out positions match the measured size, and both skip GONE children. With singleLine, the
 * first child that does not fit is left out, and x is set to the full width so that later children
 * also overflow. Those children are not counted in the size and are laid out at zero size.
 */
package com.jalrilio.duanju.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 *    desc   : 流式布局，子 View 一行放不下时换行
 */
open class FlowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /** 是否只显示一行，放不下的子 View 隐藏 */
    protected open val singleLine = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With an UNSPECIFIED width the row limit is Int.MAX_VALUE, so children never wrap.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec).let {
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else it
        } - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var lineHeight = 0
        var usedWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // A used width of 0 measures each child against the whole inner width, not against
            // what is left on the current row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // Because of x > 0, a child wider than the row is placed alone on an empty row instead
            // of wrapping. Example: with width 200 and children 120 and 100 wide, 120 + 100 > 200,
            // so the second child starts a new row at y equal to the first row's height.
            if (x > 0 && x + w > maxWidth) {
                if (singleLine) {
                    x = maxWidth
                    continue
                }
                y += lineHeight
                x = 0
                lineHeight = 0
            }
            x += w
            // usedWidth ends as the widest row, so a wrapped layout can be narrower than maxWidth.
            usedWidth = maxOf(usedWidth, x)
            lineHeight = maxOf(lineHeight, h)
        }
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(y + lineHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (x > 0 && x + w > maxWidth) {
                if (singleLine) {
                    // A zero-size layout hides the child without changing its visibility, so a
                    // later pass with more room shows it again.
                    child.layout(0, 0, 0, 0)
                    x = maxWidth
                    continue
                }
                y += lineHeight
                x = 0
                lineHeight = 0
            }
            val left = paddingLeft + x + lp.leftMargin
            val top = paddingTop + y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += w
            lineHeight = maxOf(lineHeight, h)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    /**
     * Other params fail this check, so addView converts them through generateLayoutParams(p),
     * which keeps the MarginLayoutParams casts valid.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
