/*
 * Opens the detail screen for a tapped video and reports the click. The bean at the tapped
 * position comes from the shared adapter, and its id starts the detail activity. The same id is
 * then written into the theater adapter's stats record before that record is reported through the
 * fragment's attached activity.
 */
package com.jalrilio.duanju.ui.fragment

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.StatsUtil
import com.jalrilio.duanju.ui.adapter.ItemVodOneThirdAdapter
import com.jalrilio.duanju.ui.home.detail.HomeVodDetailActivity
import com.hjq.base.BaseAdapter
import java.util.concurrent.atomic.AtomicReference

class CustomListItemClickListener(
    private val adapterRef: AtomicReference<ItemVodOneThirdAdapter?>,
    private val theaterAdapter: CustomFragment.TheaterItemAdapter
) : BaseAdapter.OnItemClickListener {
    override fun onItemClick(
        recyclerView: RecyclerView,
        itemView: View,
        position: Int
    ) {
        // The position is looked up in the adapter held by the reference, not in theaterAdapter.
        // The cast and !! throw if the reference is empty or the item is not a VodDataBean.
        val bean = adapterRef.get()!!.dataList[position] as VodDataBean
        MLog.error("==============>>>> 点击了 " + bean)
        val context: Context = theaterAdapter.mContext
        HomeVodDetailActivity.start(context, bean.id)
        // vod_id is set before reportClick so that the report carries this video's id.
        theaterAdapter.statsBean.vod_id = bean.id.toString()
        StatsUtil.reportClick((theaterAdapter.fragment.attachActivity!! as AppActivity), theaterAdapter.statsBean)
    }
}
