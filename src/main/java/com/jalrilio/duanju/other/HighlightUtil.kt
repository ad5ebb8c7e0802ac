/*
 * Colors each case-insensitive occurrence of a keyword in a TextView by adding foreground color
 * spans to a copy of the text.
 */
package com.jalrilio.duanju.other

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import java.util.Locale

/**
 * 高亮显示文本中关键词的工具
 */
object HighlightUtil {

    /**
     * 高亮显示文本中的关键词（不区分大小写）
     * @param textView 显示的 TextView
     * @param fullText 完整文本
     * @param keyword 要高亮的关键词
     * @param highlightColor 高亮颜色
     */
    fun highlightKeyword(textView: TextView?, fullText: String?, keyword: String?, highlightColor: Int) {
        // Shows the plain text, or an empty string if the text is null. An empty keyword must stop
        // here, because an empty match never advances the search index and the loop would never
        // end.
        if (textView == null || fullText == null || keyword == null || keyword.isEmpty()) {
            textView?.text = fullText ?: ""
            return
        }

        val spannableString = SpannableStringBuilder(fullText)
        val keywordIndex = fullText.lowercase(Locale.getDefault()).indexOf(keyword.lowercase(Locale.getDefault()))

        var startIndex = 0
        var keywordStart = keywordIndex

        while (keywordStart >= 0) {
            val keywordEnd = keywordStart + keyword.length
            spannableString.setSpan(ForegroundColorSpan(highlightColor), keywordStart, keywordEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // 获取下一个关键词的起始位置
            startIndex = keywordEnd
            // The search restarts at the end of the previous match, so overlapping hits are
            // skipped: "aa" in "aaa" highlights only positions 0 to 2.
            keywordStart = fullText.lowercase(Locale.getDefault()).indexOf(keyword.lowercase(Locale.getDefault()), startIndex)
        }

        textView.text = spannableString
    }

}
