/*
 * Shows a clear icon at the end of an edit field while it holds text and empties the field when a
 * touch is released over the icon. The view watches its own text, so each edit reaches
 * afterTextChanged, which re-sets the end drawable.
 */
package com.jalrilio.duanju.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.jalrilio.duanju.R

/**
 *    desc   : 带清除按钮的输入框，有内容时在右侧显示清除图标，点击清空
 */
class ClearableEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr), TextWatcher {

    /**
     * Bounds are set here because setCompoundDrawablesRelative draws drawables with the bounds
     * they already have.
     */
    private val clearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_search_clear)!!.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }

    init {
        addTextChangedListener(this)
        updateClearIcon()
    }

    private fun updateClearIcon() {
        val drawables = compoundDrawablesRelative
        // Only the end slot changes, so start, top and bottom drawables from XML are kept.
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (text.isNullOrEmpty()) null else clearDrawable, drawables[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The hit area is measured from the right edge: with width 300, right padding 16 and a 24
        // px icon, a release at any x from 260 clears the text.
        if (event.action == MotionEvent.ACTION_UP && !text.isNullOrEmpty() &&
            event.x >= width - paddingRight - clearDrawable.intrinsicWidth) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        updateClearIcon()
    }
}
