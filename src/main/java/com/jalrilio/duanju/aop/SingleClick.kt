/*
 * Throttles repeated clicks on one view. The dispatcher reads SingleClick from the wrapped
 * listener's onClick(View) method by reflection on every click, and drops a click on the same view
 * as the last accepted one inside the annotation's millisecond window; unannotated listeners get
 * every click.
 */
package com.jalrilio.duanju.aop

import android.os.SystemClock
import android.view.View

/**
 *    desc   : 防重复点击注解：同一控件在 [value] 毫秒内的再次点击不处理
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SingleClick(val value: Long = 1000)

/**
 *    desc   : 把点击交给 [listener] 的 onClick，该方法标了 [SingleClick] 时丢弃间隔内的重复点击
 */
class SingleClickDispatcher(private val listener: View.OnClickListener) : View.OnClickListener {

    private var lastTime = 0L
    private var lastView: View? = null

    override fun onClick(view: View) {
        val singleClick = listener.javaClass.getMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)
        val now = SystemClock.elapsedRealtime()
        // Dropped clicks do not update lastTime, so the window runs from the last accepted click:
        // with 1000, clicks at 0, 600 and 1100 ms give accept, drop, accept.
        if (singleClick != null && view === lastView && now - lastTime < singleClick.value) {
            return
        }
        lastTime = now
        lastView = view
        listener.onClick(view)
    }
}
