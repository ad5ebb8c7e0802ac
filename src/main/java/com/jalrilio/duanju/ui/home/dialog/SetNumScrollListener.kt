/*
 * Keeps a dialog's four episode-range labels in step with a grid the user scrolls. When scrolling
 * stops, the first visible adapter position is written into an AtomicReference shared with the
 * caller, then read back to decide which one label gets the normal text color while the other
 * three get the hint color. Nothing is recolored while the list is still being dragged or
 * settling.
 */
package com.jalrilio.duanju.ui.home.dialog

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalrilio.duanju.R
import com.jalrilio.duanju.other.MLog

import java.util.concurrent.atomic.AtomicReference

/**
 * The AtomicReference comes from outside, so any code holding the same reference sees the latest
 * stopped position after each scroll ends.
 */
class SetNumScrollListener(
    private val position: AtomicReference<Int?>,
    private val layoutManager: GridLayoutManager,
    private val dialog: HomeVodSetNumDialog1
) : RecyclerView.OnScrollListener() {

    /**
     * Only SCROLL_STATE_IDLE is handled; the dragging and settling states match no branch and do
     * nothing.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                //空闲状态
                position.set(layoutManager.findFirstVisibleItemPosition())
                MLog.infoWithTag("wangyi", "位置为：${position.get()}")
                // Buckets: positions up to 30 pick the first label, 31 to 60 the second, 61 to 90
                // the third, 91 and above the fourth; a first visible position of 45 lights the
                // second label. An empty list reports RecyclerView.NO_POSITION (-1), which falls
                // into the first bucket.
                position.get()?.let {
                    //更新列表滑动时选中的集数,根据第一个可见条目获取集数
                    if (it <= 30) {
                        // The safe calls skip a label that is null, and the remaining labels are
                        // still recolored.
                        dialog.tvFirstRange?.setTextColor(dialog.mContext.getColor(R.color.common_text_color))
                        dialog.tvSecondRange?.setTextColor(dialog.mContext.getColor(R.color.common_text_hint_color))
                        dialog.tvThirdRange?.setTextColor(dialog.mContext.getColor(R.color.common_text_hint_color))
                        dialog.tvFourthRange?.setTextColor(dialog.mContext.getColor(R.color.common_text_hint_color))
                    } else if (31 <= it && it < 61) {
                        dialog.tvFirstRange?.setTextColor(dialog.mContext.getColor(R.color.common_text_hint_color))
                        dialog.tvSecondRange?.setTextColor(dialog.mContext.getColor(R.color.common_text_color))
                        dialog.tvThirdRange?.setTextColor(dialog.mContext.getColor(R.color.common_text_hint_color))
                        dialog.tvFourthRange?.setTextColor(dialog.mContext.getColor(R.color.common_text_hint_color))
                    } else if (61 <= it && it < 91) {
                        dialog.tvFirstRange?.setTextColor(dialog.mContext.getColor(R.color.common_text_hint_color))
                        dialog.tvSecondRange?.setTextColor(dialog.mContext.getColor(R.color.common_text_hint_color))
                        dialog.tvThirdRange?.setTextColor(dialog.mContext.getColor(R.color.common_text_color))
                        dialog.tvFourthRange?.setTextColor(dialog.mContext.getColor(R.color.common_text_hint_color))
                    } else if (it >= 91) {
                        dialog.tvFirstRange?.setTextColor(dialog.mContext.getColor(R.color.common_text_hint_color))
                        dialog.tvSecondRange?.setTextColor(dialog.mContext.getColor(R.color.common_text_hint_color))
                        dialog.tvThirdRange?.setTextColor(dialog.mContext.getColor(R.color.common_text_hint_color))
                        dialog.tvFourthRange?.setTextColor(dialog.mContext.getColor(R.color.common_text_color))
                    }
                }
            }
        }
    }
}
