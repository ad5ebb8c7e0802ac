/*
 * Shows text cut to a line limit with a tappable expand link, or the full text with a tappable
 * collapse link. Each setText keeps the raw text and posts a check that runs once layout exists.
 * If the laid-out text runs past the limit, the check builds both the collapsed and the expanded
 * spannables and shows the collapsed one. Otherwise it shows the raw text with no link. The public
 * setters change one option and then rerun the whole path from the stored raw text.
 */
package com.jalrilio.duanju.ui.home.widget

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.jalrilio.duanju.R

class ExpandableTextView1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Raw text as last passed to setText; it never holds the added links.
     */
    private var originalText: CharSequence = ""
    private var collapsedText: CharSequence = ""
    private var expandedText: CharSequence = ""

    private var expanded = false
    private var maxLinesCollapsed = 2

    private var expandText = "展开"
    private var collapseText = "收起"
    private var linkColor = Color.BLUE

    init {
        // 从XML中读取自定义属性
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ExpandableTextView1)

            maxLinesCollapsed = typedArray.getInt(R.styleable.ExpandableTextView1_maxLinesCollapsed, 2)
            expandText = typedArray.getString(R.styleable.ExpandableTextView1_expandText) ?: "展开"
            collapseText = typedArray.getString(R.styleable.ExpandableTextView1_collapseText) ?: "收起"
            linkColor = typedArray.getColor(R.styleable.ExpandableTextView1_linkColor, Color.BLUE)

            typedArray.recycle()
        }

        // 设置默认行为
        movementMethod = LinkMovementMethod.getInstance()
        // The ClickableSpan links only respond to taps through LinkMovementMethod; the transparent
        // highlight hides the tint drawn over a pressed link.
        highlightColor = Color.TRANSPARENT
        originalText = text ?: ""
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        this.originalText = text ?: ""
        super.setText(text, type)
        scheduleCollapseUpdate()
    }

    // 文本为空时不需要计算折叠状态
    private fun scheduleCollapseUpdate() {
        if (originalText.isEmpty()) return
        // Posting defers the check until the view has been laid out; if layout is still null then,
        // the check does nothing.
        post { updateCollapseState() }
    }

    private fun updateCollapseState() {
        val layout = layout ?: return
        val lines = layout.lineCount

        if (lines > maxLinesCollapsed) {
            prepareCollapsedText(layout)
        } else {
            // Text that fits needs no link, so it counts as expanded and is shown plainly.
            expanded = true
            super.setText(originalText, BufferType.NORMAL)
        }
    }

    private fun prepareCollapsedText(layout: Layout) {
        // This is the character offset where the last allowed line ends. With a limit of 2 it is
        // the end of line index 1, which exists because the line count is above the limit.
        val endIndex = layout.getLineEnd(maxLinesCollapsed - 1)
        // The cut leaves room for "... " plus the link. For example, an end of 40 with a
        // two-character link gives 35 kept characters, and 39 after the suffix and link.
        val preview = originalText.subSequence(0, (endIndex - expandText.length - 3).coerceAtLeast(0)).toString()

        collapsedText = SpannableStringBuilder().apply {
            append(preview)
            append("... ")
            append(expandText)

            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    toggle()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = linkColor
                    ds.isUnderlineText = false
                }
            }, length - expandText.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        expandedText = SpannableStringBuilder().apply {
            append(originalText.toString())
            append(" ")
            append(collapseText)

            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    toggle()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = linkColor
                    ds.isUnderlineText = false
                }
            }, length - collapseText.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        expanded = false
        showCollapsed()
    }

    private fun showCollapsed() {
        // Calling super skips the override, so originalText is kept and no new check is posted.
        super.setText(collapsedText, BufferType.SPANNABLE)
    }

    private fun showExpanded() {
        super.setText(expandedText, BufferType.SPANNABLE)
    }

    // 在展开与收起之间切换
    private fun toggle() {
        // The flag flips before the swap, so getExpanded reflects the text now shown.
        val wasExpanded = expanded
        expanded = !wasExpanded
        if (!wasExpanded) {
            showExpanded()
        } else {
            showCollapsed()
        }
    }

    // ✅ 提供 Kotlin 风格 API
    fun setOriginalText(text: String) {
        setText(text, BufferType.NORMAL)
    }

    fun setMaxLinesCollapsed(lines: Int) {
        this.maxLinesCollapsed = lines
        // Resetting the stored text rebuilds both versions with the new option.
        setText(originalText, BufferType.NORMAL)
    }

    fun setButtonTexts(expand: String, collapse: String) {
        this.expandText = expand
        this.collapseText = collapse
        setText(originalText, BufferType.NORMAL)
    }

    fun setLinkColor(color: Int) {
        this.linkColor = color
        setText(originalText, BufferType.NORMAL)
    }

    fun getExpanded(): Boolean = expanded
}
