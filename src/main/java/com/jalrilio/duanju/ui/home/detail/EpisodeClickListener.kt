/*
 * Handles a tap on an episode number. It refuses a locked episode whose previous episode is also
 * locked. Otherwise it starts a detail activity at that index or posts the index on EventBus, then
 * closes the screen.
 */
package com.jalrilio.duanju.ui.home.detail

import com.blankj.utilcode.util.ToastUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.ui.home.adapter.VodInfoSetNumAdapter
import com.jalrilio.duanju.ui.home.bean.VodCollectionBean
import com.jalrilio.duanju.ui.home.event.VodInfoSelectPlayEvent
import org.greenrobot.eventbus.EventBus

class EpisodeClickListener(
    private val list: List<VodCollectionBean>,
    private val activity: HomeVodDetailInfoActivity
) : VodInfoSetNumAdapter.onItemClickListener {

    override fun onEpisodeClick(bean: VodCollectionBean, position: Int) {
        // A locked episode can't be chosen while the one before it is still locked.
        if (position - 1 >= 0) {
            // For example, a locked episode at position 3 whose list[2] is also locked shows the
            // toast. Position 0 has no previous episode, so it skips the check.
            if (bean.is_locked() == 1) {
                if (list[position - 1].is_locked() == 1) {
                    ToastUtils.showLong(activity.resources.getString(R.string.text_home_detail_set_num_is_can_lock))
                    return
                }
            }
        }

        if (activity.fromMain) {
            // vod_id is force-unwrapped, so it must be set before any episode can be clicked.
            HomeVodDetailActivity.start(
                activity, activity.vod_id!!, true, position,
                0L, false
            )
            activity.finish()
        } else {
            EventBus.getDefault().post(VodInfoSelectPlayEvent(position))
            activity.finish()
        }
    }
}
