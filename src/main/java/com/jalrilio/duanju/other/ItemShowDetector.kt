/*
 * Reports RecyclerView positions to onShow in batches as they become visible past a percentage
 * threshold. A BooleanArray indexed by adapter position remembers which items were already
 * reported. An adapter observer keeps that array aligned with inserts, removes, moves and changes,
 * and each of these updates ends in reportVisibleItems. That method gets the visible position
 * range from the layout manager and measures each unreported child with getLocalVisibleRect. When
 * the list is nested, the detector also follows the outer list's scrolls and clears the flags of
 * detached children, so those items are reported again when they return.
 */
package com.jalrilio.duanju.other

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.ranges.IntProgression

class ItemShowDetector(
    val recyclerView: RecyclerView,
    val nestedScroll: Boolean = false/*嵌套在外层RecyclerView中，随外层RecyclerView滚动*/,
    val onShow: (List<Int>) -> Unit/*指定可见时回调*/
) : RecyclerView.OnScrollListener() {
    var visibleThreshold: Int = 50 //item可见比例（百分比）达到此值时认为是可见（此值越小越宽松）
    private val adapter: RecyclerView.Adapter<*>
    private var isScrolling: Boolean = false
    var enabled = true /*为 true 时滚动中仅在手指拖动时检测，为 false 时每次滚动都检测*/
    /**
     * When true, a child leaving the window has its flag cleared so that it is reported again when
     * it reappears. init sets this from nestedScroll.
     */
    var resetOnDetach = false
    /**
     * Clears every flag and rescans at once, so all items currently past the threshold are
     * reported again in one batch.
     */
    fun resetShown() {
        shownFlags.fill(element = false)
        reportVisibleItems()
    }

    init {
        if (null == recyclerView.adapter) {
            throw RuntimeException("recyclerview未设置adapter")
        }
        adapter = recyclerView.adapter!!
        recyclerView.addOnScrollListener(this)
        recyclerView.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                if (resetOnDetach) {
                    val intValue = recyclerView.getChildLayoutPosition(view)
                    // Positions outside the flag array, such as NO_POSITION (-1), are ignored.
                    val pos = if (intValue < 0 || intValue >= shownFlags.size) null else intValue
                    pos?.let { shownFlags[it] = false }
                }
            }
        })
        resetOnDetach = nestedScroll
        if (nestedScroll) {
            recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // Walks up the parents to the first view whose parent is a RecyclerView and
                    // registers on that outer list, which this code requires to exist. The detach
                    // callback removes the same listener.
                    var parent: View = recyclerView
                    while (parent.parent !is RecyclerView) {
                        parent = parent.parent as View
                    }
                    (parent.parent as RecyclerView).addOnScrollListener(this@ItemShowDetector)
                }

                override fun onViewDetachedFromWindow(view: View) {
                    var parent: View = recyclerView
                    while (parent.parent !is RecyclerView) {
                        parent = parent.parent as View
                    }
                    (parent.parent as RecyclerView).removeOnScrollListener(this@ItemShowDetector)
                }
            })
        }

        adapter.registerAdapterDataObserver(DataObserver())

        // Posting defers the first sizing and scan to a later main-thread message, when child
        // views are more likely to be laid out.
        recyclerView.post {
            shownFlags = BooleanArray(adapter.itemCount)
            reportVisibleItems()
        }
    }

    inner class DataObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            // A full change carries no positions, so all flags are dropped and every visible item
            // is reported again.
            shownFlags = BooleanArray(adapter.itemCount)
            reportVisibleItems()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            val toIndex = positionStart + itemCount
            shownFlags.fill(element = false, fromIndex = positionStart, toIndex = toIndex)
            reportVisibleItems()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            val shownFlags = shownFlags
            // New slots start false and later flags shift right by itemCount. For example, size 5
            // with 2 inserted at 1 gives old[0], false, false, then old[1..4] at indices 3..6.
            val newShownFags = BooleanArray(shownFlags.size + itemCount)
            System.arraycopy(shownFlags, 0, newShownFags, 0, positionStart)
            System.arraycopy(
                this@ItemShowDetector.shownFlags,
                positionStart,
                newShownFags,
                positionStart + itemCount,
                this@ItemShowDetector.shownFlags.size - positionStart
            )
            this@ItemShowDetector.shownFlags = newShownFags
            reportVisibleItems()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            val shownFlags = shownFlags
            // Flags after the removed block shift left by itemCount. For example, size 6 with 2
            // removed at 1 keeps old[0] followed by old[3..5].
            val newShownFags = BooleanArray(shownFlags.size - itemCount)
            System.arraycopy(shownFlags, 0, newShownFags, 0, positionStart)
            System.arraycopy(
                this@ItemShowDetector.shownFlags,
                positionStart + itemCount,
                newShownFags,
                positionStart,
                this@ItemShowDetector.shownFlags.size - positionStart - itemCount
            )
            this@ItemShowDetector.shownFlags = newShownFags
            reportVisibleItems()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            if (fromPosition == toPosition) return
            // Adjacent swaps carry fromPosition's flag to toPosition and shift the flags between
            // them back by one. For example, moving 1 to 3 turns [a,b,c,d] into [a,c,d,b].
            val step = if (toPosition > fromPosition) 1 else -1
            var lastValue = fromPosition
            val progression = IntProgression.fromClosedRange(fromPosition, toPosition, step)
            for (v in progression) {
                val tmp = shownFlags[lastValue]
                shownFlags[lastValue] = shownFlags[v]
                shownFlags[v] = tmp
                lastValue = v
            }
            reportVisibleItems()
        }
    }

    /*item是否可见：宽度未完全可见时按宽可见度判断，宽度完全可见时按高可见度判断*/
    fun isViewVisible(view: View?): Boolean {
        if (null == view) return false
        val rect = Rect()
        if (view.getLocalVisibleRect(rect)) {
            val height: Double = view.height.toDouble()
            val width: Double = view.width.toDouble()
            val rectLeft: Double = rect.left.toDouble()
            val rectTop: Double = rect.top.toDouble()
            val rectRight: Double = rect.right.toDouble()
            val rectBottom: Double = rect.bottom.toDouble()
            // Horizontal clipping wins: if the left edge is cut, the ratio is (width-left)/width,
            // and if only the right is cut, it is right/width. Only a fully wide view is judged
            // vertically. For example, height 200 with rect.top 120 gives 40%, which is under the
            // default 50.
            val visibleRatio = if (rectLeft == 0.0) {
                if (rectRight == width) {
                    if (rectTop == 0.0) {
                        if (rectBottom == height) 1.0 else rectBottom / height
                    } else {
                        (height - rectTop) / height
                    }
                } else {
                    rectRight / width
                }
            } else {
                (width - rectLeft) / width
            }
            return visibleRatio * 100 >= visibleThreshold
        }
        return false
    }

    /**
     * Holds one entry per adapter position, where true means the position has already been passed
     * to onShow. It starts empty, so scans before the posted sizing report nothing.
     */
    var shownFlags: BooleanArray = BooleanArray(0)

    fun reportVisibleItems() {
        val lm = recyclerView.layoutManager ?: return
        val visibleIndexRange = getVisiblePositionRange(lm)
        val startIndex = visibleIndexRange.first
        val endIndex = visibleIndexRange.second
        val visible = ArrayList<Int>()
        if (startIndex <= endIndex) {
            for (i in startIndex..endIndex) {
                // Positions the array doesn't cover are skipped, as are positions already flagged,
                // so an item is not reported again until its flag is cleared.
                if (i < 0 || i >= shownFlags.size) {
                    continue
                }
                if (shownFlags[i]) {
                    continue
                }
                val itemView = lm.findViewByPosition(i)
                if (isViewVisible(itemView)) {
                    shownFlags[i] = true
                    visible.add(i)
                }
            }
        }

        if (visible.isNotEmpty()) {
            onShow.invoke(visible)
        }
    }

    fun getVisiblePositionRange(lm: RecyclerView.LayoutManager): Pair<Int, Int> {
        var startIndex = -1
        var endIndex = -1

        // Layout managers of other types leave the range at (-1,-1). The loop then visits only -1,
        // skips it, and reports nothing.
        if (lm is LinearLayoutManager) {
            startIndex = lm.findFirstVisibleItemPosition()
            endIndex = lm.findLastVisibleItemPosition()
        } else if (lm is GridLayoutManager) {
            startIndex = lm.findFirstVisibleItemPosition()
            endIndex = lm.findLastVisibleItemPosition()
        } else if (lm is StaggeredGridLayoutManager) {
            // Each span reports its own first and last visible positions. The range runs from the
            // smallest first to the largest last, so firsts [4,3] and lasts [9,10] give 3..10.
            val first_pos = IntArray(lm.spanCount)
            val last_pos = IntArray(lm.spanCount)
            lm.findFirstVisibleItemPositions(first_pos)
            lm.findLastVisibleItemPositions(last_pos)
            var minPos = first_pos[0]
            for (i in 1 until lm.spanCount) {
                minPos = if (minPos > first_pos[i]) first_pos[i] else minPos
            }
            startIndex = minPos
            minPos = last_pos[0]
            for (i in 1 until lm.spanCount) {
                minPos = if (minPos < last_pos[i]) last_pos[i] else minPos
            }
            endIndex = minPos
        }

        return Pair(startIndex, endIndex)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only dragging counts as scrolling; flinging and settling clear it. So with enabled true,
        // onScrolled scans only while a finger drags, and reaching idle triggers one final scan.
        isScrolling = newState == RecyclerView.SCROLL_STATE_DRAGGING
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            reportVisibleItems()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!enabled || isScrolling) reportVisibleItems()
    }
}
