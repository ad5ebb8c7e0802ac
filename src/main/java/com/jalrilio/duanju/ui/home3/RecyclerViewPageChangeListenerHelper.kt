/*
 * Turns RecyclerView scroll callbacks into page-change events. Every scroll callback is passed on
 * to the listener. When scrolling settles, the helper asks the SnapHelper which child is snapped
 * and reports that child's adapter position if it differs from the last one reported.
 */
package com.jalrilio.duanju.ui.home3

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class RecyclerViewPageChangeListenerHelper(
    private val snapHelper: SnapHelper,
    private val listener: OnPageChangeListener?
) : RecyclerView.OnScrollListener() {

    /**
     * Starts at -1 so the first settled position, even 0, is reported; a swipe that settles back
     * on the same page reports nothing.
     */
    private var oldPosition = -1

    interface OnPageChangeListener {
        fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
        fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
        fun onPageSelected(position: Int)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        listener?.onScrolled(recyclerView, dx, dy)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        listener?.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        if (position != oldPosition) {
            oldPosition = position
            listener?.onPageSelected(position)
        }
    }
}
