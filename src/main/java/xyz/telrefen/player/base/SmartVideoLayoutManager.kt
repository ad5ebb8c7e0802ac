/*
 * Tracks which adapter position sits nearest the vertical center of a vertical list and reports
 * changes through a callback. Going idle and each scroll step outside dragging or settling both
 * run the center search, while the start of a drag reports -1. activePosition keeps the callback
 * from firing twice with the same value.
 */
package xyz.telrefen.player.base

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class SmartVideoLayoutManager(
    context: Context,
    private val onActiveItemChanged: (Int) -> Unit
) : LinearLayoutManager(context, VERTICAL, false) {
    
    /**
     * -1 means no active item; every path compares against this before calling
     * onActiveItemChanged.
     */
    private var activePosition = -1
    private var userScrolling = false

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Settling counts as well, so a fling reports only once it goes idle.
        userScrolling = state == RecyclerView.SCROLL_STATE_DRAGGING || 
                state == RecyclerView.SCROLL_STATE_SETTLING
        
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val newPos = findActivePosition()
                if (newPos != activePosition) {
                    activePosition = newPos
                    onActiveItemChanged(newPos)
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                if (activePosition != -1) {
                    activePosition = -1
                    onActiveItemChanged(-1)
                }
            }
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        // Steps taken while neither dragging nor settling report at once; a zero dy is skipped.
        if (!userScrolling && abs(dy) > 0) {
            val newPos = findActivePosition()
            if (newPos != activePosition) {
                activePosition = newPos
                onActiveItemChanged(newPos)
            }
        }
        return scrolled
    }

    private fun findActivePosition(): Int {
        // With height 1000 and no padding the center is 500, so a child spanning 400..800 (center
        // 600) is 100 away.
        val center = paddingTop + (height / 2)
        // With no children the result is 0, not -1.
        var closestChild = 0
        var minDistance = Int.MAX_VALUE

        for (i in 0 until childCount) {
            getChildAt(i)?.let { child ->
                val childCenter = (child.top + child.bottom) / 2
                val distance = abs(childCenter - center)
                // Strict less-than keeps the earlier child when two are equally close.
                if (distance < minDistance) {
                    minDistance = distance
                    closestChild = getPosition(child)
                }
            }
        }
        return closestChild
    }
}
