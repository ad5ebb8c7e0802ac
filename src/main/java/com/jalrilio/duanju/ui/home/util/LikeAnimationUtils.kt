/*
 * Animates an icon swap by scaling the view to zero, running the callback, and scaling it back up.
 */
package com.jalrilio.duanju.ui.home.util

import android.view.animation.OvershootInterpolator
import android.widget.ImageView

/**
 *    desc   : 点赞 / 收藏图标的缩放切换动画
 */
object LikeAnimationUtils {

    /**
     * 图标先缩小消失，[onComplete] 换图后再放大；[shouldShow] 为选中时带回弹
     */
    fun animateShrinkToggle(targetView: ImageView, shouldShow: Boolean, onComplete: () -> Unit) {
        // Cancelling first means a quick second tap restarts from the current scale instead of
        // stacking animations.
        targetView.animate().cancel()
        targetView.animate().scaleX(0f).scaleY(0f).setDuration(120).withEndAction {
            onComplete()
            targetView.animate().scaleX(1f).scaleY(1f).setDuration(if (shouldShow) 300 else 150)
                .setInterpolator(if (shouldShow) OvershootInterpolator(3f) else null)
                .start()
        }.start()
    }
}
