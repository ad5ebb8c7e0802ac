/*
 * Reports the soft keyboard opening and closing by comparing, on every global layout, the root
 * view's height with the visible window frame. The state flag makes each change report once:
 * opened only on a closed-to-open switch, and closed only on the reverse.
 */
package com.jalrilio.duanju.widget.softkeyboard

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * 监听软键盘弹出与收起：根布局可见高度比全高少于 1/4 以上时视为弹出
 */
class SoftKeyboardStateWatcher(
    private val rootView: View?,
    private var isSoftKeyboardOpened: Boolean = false
) : ViewTreeObserver.OnGlobalLayoutListener {

    interface SoftKeyboardStateListener {
        fun onSoftKeyboardOpened(keyboardHeightInPx: Int)
        fun onSoftKeyboardClosed()
    }

    private val listeners = ArrayList<SoftKeyboardStateListener>()

    init {
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    fun addSoftKeyboardStateListener(listener: SoftKeyboardStateListener) {
        listeners.add(listener)
    }

    override fun onGlobalLayout() {
        val view = rootView ?: return
        val r = Rect()
        view.getWindowVisibleDisplayFrame(r)
        val heightDiff = view.rootView.height - (r.bottom - r.top)
        // Example: with a root of 2000 px and a visible frame of 1200 px, the difference is 800,
        // which is more than 500, so opened is reported with 800.
        if (!isSoftKeyboardOpened && heightDiff > view.rootView.height / 4) {
            isSoftKeyboardOpened = true
            listeners.forEach { it.onSoftKeyboardOpened(heightDiff) }
        } else if (isSoftKeyboardOpened && heightDiff < view.rootView.height / 4) {
            isSoftKeyboardOpened = false
            listeners.forEach { it.onSoftKeyboardClosed() }
        }
    }
}
