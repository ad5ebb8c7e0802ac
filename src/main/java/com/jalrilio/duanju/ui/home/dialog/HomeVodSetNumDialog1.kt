/*
 * Shows all episodes of a series in a five-column grid at the bottom of the screen. Up to four
 * range labels scroll the grid to the start of each 30-episode block. onCreate marks only the
 * episode at selectedIndex as checked, scrolls to it, and attaches a SetNumScrollListener that
 * holds that index in an AtomicReference. A tapped episode goes through pick. pick refuses a
 * locked episode whose predecessor is also locked. It passes the playing locked episode to
 * unlockListener, sends every other episode to selectListener (by default a posted
 * VodSelectorPlayEvent), and then dismisses the dialog.
 */
package com.jalrilio.duanju.ui.home.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.ui.home.adapter.VodSetNumAdapter
import com.jalrilio.duanju.ui.home.bean.VodCollectionBean
import com.jalrilio.duanju.ui.home.bean.VodItemBean
import com.jalrilio.duanju.ui.home.detail.HomeVodDetailActivity
import com.jalrilio.duanju.ui.home.event.VodSelectorPlayEvent
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.atomic.AtomicReference

/**
 * 播放页选集弹窗：按 1-30 / 31-60 / 61-90 / 91+ 分段跳转，点选集数播放
 */
class HomeVodSetNumDialog1(
    val activity: HomeVodDetailActivity,
    owner: LifecycleOwner,
    val vodDetailBean: VodItemBean,
    val list: ArrayList<VodCollectionBean>,
    val selectedIndex: Int
) : AppCompatDialog(activity, R.style.dialog_center) {

    val mContext: Context = activity
    /**
     * These stay null until onCreate has run.
     */
    var tvFirstRange: TextView? = null
    var tvSecondRange: TextView? = null
    var tvThirdRange: TextView? = null
    var tvFourthRange: TextView? = null

    // 选中可播放的集：播放页滚动到该集
    var selectListener: ((Int) -> Unit)? = { EventBus.getDefault().post(VodSelectorPlayEvent(it)) }

    // 选中正在播放的锁定集：直接发起解锁
    var unlockListener: ((VodCollectionBean) -> Unit)? = { activity.isCanGoldAndUnLock(1, it, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(mContext, R.layout.pop_layout_home_vod_set_num, null)
        setContentView(view)
        view.findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.tv_set_num).text =
            mContext.getString(R.string.text_home_detail_ji_ep) + vodDetailBean.vod_total
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_list)
        val layoutManager = GridLayoutManager(mContext, 5)
        recyclerView.layoutManager = layoutManager
        // Every other sCheck is cleared, so at most one entry is checked; if selectedIndex is out
        // of range, none is.
        for (i in list.indices) list[i].sCheck = i == selectedIndex
        val adapter = VodSetNumAdapter(mContext, list)
        adapter.onItemClickListener = object : VodSetNumAdapter.onItemClickListener {
            override fun onItemClick(bean: VodCollectionBean, position: Int) = pick(bean, position)
        }
        recyclerView.adapter = adapter
        recyclerView.scrollToPosition(selectedIndex)
        recyclerView.addOnScrollListener(SetNumScrollListener(AtomicReference(selectedIndex), layoutManager, this))

        // The four labels cover list positions 0-29, 30-59, 60-89, and 90 onward.
        val ranges = listOf(R.id.tv_set_name1, R.id.tv_set_name2, R.id.tv_set_name3, R.id.tv_set_name4)
            .map { view.findViewById<TextView>(it) }
        tvFirstRange = ranges[0]
        tvSecondRange = ranges[1]
        tvThirdRange = ranges[2]
        tvFourthRange = ranges[3]
        ranges.forEachIndexed { i, tv ->
            val start = i * 30
            // A block that starts past the end of the list is hidden. With 45 episodes, the third
            // and fourth labels are gone.
            if (start >= list.size) {
                tv.visibility = View.GONE
            } else {
                // The first three labels stop at 30 episodes or at the end of the list, and the
                // fourth runs to the last episode. With 45 episodes the labels read 1-30 and
                // 31-45; with 120 they read 1-30, 31-60, 61-90 and 91-120.
                tv.text = if (i < 3) "${start + 1}-${minOf(start + 30, list.size)}" else "${start + 1}-${list.size}"
                // The offset of 0 puts the block's first episode at the top of the grid, not
                // merely into view.
                tv.setOnClickListener { layoutManager.scrollToPositionWithOffset(start, 0) }
            }
        }
        // Sets the window to full width and content height, anchored at the bottom.
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.attributes = it.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
        setCanceledOnTouchOutside(true)
    }

    fun pick(bean: VodCollectionBean, position: Int) {
        // A locked episode passes only if it is at position 0 or the one before it is unlocked.
        // With positions 3 and 4 locked, tapping 4 shows the toast and leaves the dialog open.
        if (position > 0 && bean.is_locked() == 1 && list[position - 1].is_locked() == 1) {
            ToastUtils.showLong(mContext.getString(R.string.text_home_detail_set_num_is_can_lock))
            return
        }
        // Only the locked episode that is already playing goes to unlockListener. Any other
        // episode that passes, locked or not, goes to selectListener with its position.
        if (position == activity.currentPlayingPosition && bean.is_locked() == 1) {
            unlockListener?.invoke(bean)
        } else {
            selectListener?.invoke(position)
        }
        // The dialog closes after either listener, but not after the toast above.
        dismiss()
    }
}
