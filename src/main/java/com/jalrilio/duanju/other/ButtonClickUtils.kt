/*
 * Click-rate checks with one global timestamp per check, shared by all callers; each call stores
 * the current time, so a rapid series keeps reporting fast.
 */
package com.jalrilio.duanju.other

/**
 *    desc   : 防止按钮快速重复点击
 */
object ButtonClickUtils {

    private var lastClickTime = 0L
    private var lastDoubleClickTime = 0L

    /**
     * 距上次点击不足 1 秒
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        // Example: calls at 0, 800 and 1700 ms give false, true, true, since each compares with
        // the call just before it.
        val fast = now - lastClickTime < 1000
        lastClickTime = now
        return fast
    }

    /**
     * 距上次点击不足 0.5 秒（双击）
     */
    @JvmStatic
    fun isFastDoubleClick(): Boolean {
        val now = System.currentTimeMillis()
        val fast = now - lastDoubleClickTime < 500
        lastDoubleClickTime = now
        return fast
    }
}
