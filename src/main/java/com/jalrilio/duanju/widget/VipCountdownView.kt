/*
 * Counts down as mm:ss by posting a Runnable to the view once a second. Example: 75 seconds shows
 * 01:15, then 01:14, and so on until 00:00 stays on screen.
 */
package com.jalrilio.duanju.widget

import android.content.Context
import android.util.AttributeSet
import com.hjq.shape.view.ShapeTextView

/**
 * 倒计时文本（mm:ss），每秒刷新
 */
class VipCountdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ShapeTextView(context, attrs) {

    /** 已开始过倒计时 */
    var isDinamicView = false

    private var remaining = 0

    private val tick = object : Runnable {
        override fun run() {
            text = String.format("%02d:%02d", remaining / 60, remaining % 60)
            if (remaining > 0) {
                remaining--
                postDelayed(this, 1000)
            }
        }
    }

    fun startCountdown(seconds: Int) {
        isDinamicView = true
        // The pending tick is removed so that a restart does not run two countdowns on the same
        // view.
        removeCallbacks(tick)
        remaining = seconds
        tick.run()
    }

    fun isCounting(): Boolean = remaining > 0

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(tick)
    }
}
