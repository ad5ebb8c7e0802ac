/*
 * Groups UI text helpers with SharedPreferences-backed counters. Search highlighting escapes the
 * keyword with escapeRegex, compiles it, and marks each match with BookSearchStyleSpan. The
 * collection-ad functions keep a pair of keys, collection_ad_num and collection_ad_look_num, whose
 * difference is the number of ad unlocks remaining. setAdUnlockNum turns the server's remaining
 * count into that stored look count.
 */
package com.jalrilio.duanju.other

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.app.AppApplication
import com.hjq.base.R
import java.util.regex.Pattern

object AppUtils {
    fun checkDayChanged() {
        //比较保存的日期与当天日期，结果暂未使用
        val dayTime = getDayTime()
        if (dayTime != SPKey.today()) {
        }
    }

    /**
     *转义正则关键字
     * 在输入框输入的文本为str，因为在正则表达式中，这些字符串有特殊意义，所以如果想匹配字符串本身，就需要用到转义字符了。
     */
    fun escapeRegex(keyword: String): String? {
        var keyword = keyword
        if (!TextUtils.isEmpty(keyword)) {
            // The backslash must stay first: if it were handled later, it would double the
            // backslashes already added for the other characters. For example, "a.b" becomes a\.b.
            val keys = arrayOf(
                "\\",
                "$",
                "(",
                ")",
                "*",
                "+",
                ".",
                "[",
                "]",
                "?",
                "^",
                "{",
                "}",
                "|"
            )
            for (i in keys.indices) {
                val key = keys[i]
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key)
                }
            }
        }
        // Empty input comes back unchanged, and the result is never null.
        return keyword
    }


    fun formatCount(count: Int): String {
        return when {
            // Integer division truncates, so 1_500 gives "1K" and 2_345_678 gives "2M".
            count >= 1_000_000 -> "${count / 1_000_000}M"
            count >= 1_000 -> "${count / 1_000}K"
            else -> count.toString()
        }
    }

    /**
     * 将 "380.00" 转为 "380"（字号40）".00"（字号27）
     */
    fun buildPriceSpan(text: String): SpannableString {
        if (text.toDouble() < 7) return SpannableString("")
        val dot = text.indexOf('.')
        val end = text.length
        val span = SpannableString(text)

        // For "380.00", dot is 3, so indices 0 to 3 get size 40 and 3 to 6 get size 27; text
        // without a dot, such as "7", is sized 40 throughout. Sizes are in pixels.
        if (dot > 0 && end > 0) {
            span.setSpan(AbsoluteSizeSpan(40), 0, dot, Spannable.SPAN_INCLUSIVE_INCLUSIVE) // "380"
            span.setSpan(AbsoluteSizeSpan(27), dot, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE) // ".00"
        } else {
            span.setSpan(AbsoluteSizeSpan(40), 0, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }

        return span
    }

    /**
     * 判断字符串是否由大小写字母和数字组成
     */
    fun isAlphanumeric(str: String): Boolean {
        // Only ASCII letters and digits match, and the + makes an empty string false.
        return str.matches(Regex("^[a-z0-9A-Z]+$"))
    }

    /**
     * 高亮关键词（自动处理正则转义）
     * @param text 原始文本
     * @param keyword 关键词（字符、数字、正则字符）
     */
    fun highlightKeyword(
        text: String,
        keyword: String,
    ): SpannableString {
        val spannable = SpannableString(text)

        // ✅ 自动转义正则字符串
        val escaped = escapeRegex(keyword)!!
        // The containment check compares the escaped forms of text and keyword, and an empty
        // keyword returns the text without highlighting. Matching is case-sensitive.
        if (!escapeRegex(text)!!.contains(escaped)||TextUtils.isEmpty(escaped)) {
            return spannable
        }
        try {
            // 构建正则（支持英文/数字/特殊字符）
            val pattern = Pattern.compile(escaped)
            // For text "a+b" and keyword "+", the pattern \+ matches at 1..2.
            val matcher = pattern.matcher(spannable)

            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()

                spannable.setSpan(
                    BookSearchStyleSpan(Typeface.NORMAL),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }catch (e:Exception){
            return spannable
        }

        return spannable
    }

    class BookSearchStyleSpan(style: Int) : StyleSpan(style) {
        override fun updateDrawState(ds: TextPaint) {
            // 加粗字体
            ds.isFakeBoldText = true
            // 设置颜色 红色
            ds.color =
                ContextCompat.getColor(AppApplication.getApp(), R.color.red)
            // 调用父类的方法
            super.updateDrawState(ds)
        }

        /**
         * Fake bold is also applied when measuring, so measured widths match the bold text that is
         * drawn.
         */
        override fun updateMeasureState(paint: TextPaint) {
            paint.isFakeBoldText = true
            super.updateMeasureState(paint)
        }
    }

    fun saveDayTime() {
        SPUtils.getInstance().put("day_time", SPKey.today())
    }

    fun getDayTime(): String {
        return SPUtils.getInstance().getString("day_time")
    }


    fun getCollectionAdRemaining(): Int {
        // With collection_ad_num 5 and collection_ad_look_num 3, 2 unlocks remain. Keys that are
        // missing read as the SPUtils default.
        return SPUtils.getInstance().getInt("collection_ad_num") - SPUtils.getInstance().getInt("collection_ad_look_num")
    }
    fun decrementCollectionAdLook() {
        // Lowering the look count by one raises the value from getCollectionAdRemaining by one.
        SPUtils.getInstance().put("collection_ad_look_num", SPUtils.getInstance().getInt("collection_ad_look_num") - 1)
    }

    fun setCollectionAdLookNum(num:Int){
        SPUtils.getInstance().put("collection_ad_look_num",num)
    }

    /**
     * 服务端返回的剩余广告解锁次数
     */
    fun setAdUnlockNum(num: Int) {
        // If collection_ad_num is 5 and the server reports 2 remaining, the stored look count
        // becomes 3.
        setCollectionAdLookNum(SPUtils.getInstance().getInt("collection_ad_num") - num)
    }

    fun getTodayAdLookCount(): Int {
        // Unlike the other reads here, this one passes an explicit default of 0.
        return SPUtils.getInstance().getInt("collection_ad_look_num", 0)
    }
}
