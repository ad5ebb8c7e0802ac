/*
 * Handles the favourite and open actions on a recommended show in the detail-info screen.
 * Favouriting picks add or remove from the bean's is_collect flag and passes the work to the view
 * model. Opening either starts a detail activity for the show's id or posts that id on EventBus,
 * depending on fromMain.
 */
package com.jalrilio.duanju.ui.home.detail

import android.widget.ImageView
import com.jalrilio.duanju.R
import com.jalrilio.duanju.ui.home.adapter.VodInfoRecommendAdapter
import com.jalrilio.duanju.ui.home.bean.VodRecommendBean
import com.jalrilio.duanju.ui.home.event.VodInfoRecommendSkipEvent
import org.greenrobot.eventbus.EventBus

class RecommendClickListener(
    private val activity: HomeVodDetailInfoActivity
) : VodInfoRecommendAdapter.onItemClickListener {

    override fun onCollectClick(
        bean: VodRecommendBean,
        position: Int,
        imageView: ImageView
    ) {
        // The icon is switched before the view-model call, so it shows the new state at once. The
        // image view is also passed along to the call.
        if (bean.is_collect == 1) {
            imageView.setImageResource(R.drawable.ic_home_detail_info_uncollection)
            (activity.mViewModel as HomeVodDetailInfoViewModel).removeRecommendCollection(
                activity, activity, bean, imageView
            )
        } else {
            imageView.setImageResource(R.drawable.ic_home_detail_info_collection)
            (activity.mViewModel as HomeVodDetailInfoViewModel).addRecommendCollection(
                activity, activity, bean, imageView
            )
        }
    }

    override fun onRecommendClick(bean: VodRecommendBean, position: Int) {
        // Both branches finish this screen, so only the new activity or the event's subscriber
        // carries the choice forward.
        if (activity.fromMain) {
            HomeVodDetailActivity.start(activity, bean.id)
            activity.finish()
        } else {
            EventBus.getDefault().post(VodInfoRecommendSkipEvent(bean.id))
            activity.finish()
        }
    }
}
