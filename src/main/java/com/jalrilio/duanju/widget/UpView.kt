/*
 * A ViewFlipper that every 3 seconds slides the current child up out of view while the next one
 * rises from below, each move taking 500 ms.
 */
package com.jalrilio.duanju.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ViewFlipper

/**
 *    desc   : 竖直方向轮播的视图（搜索框热词），每隔几秒向上滚出下一个
 */
class UpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {

    init {
        flipInterval = 3000
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    private fun slide(fromY: Float, toY: Float): Animation =
        TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY).apply { duration = 500 }

    fun setViews(views: List<View>) {
        stopFlipping()
        removeAllViews()
        views.forEach { addView(it) }
        // With one child or none it does not flip, because flipping would only replay the same
        // view.
        if (views.size > 1) startFlipping()
    }
}
