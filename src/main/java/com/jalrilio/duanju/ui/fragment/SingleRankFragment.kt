/*
 * Shows a paged list of videos for one topic, fetched from the topic list API, with
 * pull-to-refresh and load-more. newInstance stores the topic name and id as arguments; initView
 * wires the adapter and listeners, then initData reads those arguments and sends the first
 * request. apiChannelInfo keeps the page counter and, based on its refresh flag, either replaces
 * or appends the list. Exposure and click reports share the one statsBean, so its vod_id holds
 * whatever the last report wrote.
 */
package com.jalrilio.duanju.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.duanju.R
import com.jalrilio.duanju.action.StatusAction
import com.jalrilio.duanju.app.TitleBarFragment
import com.jalrilio.duanju.http.api.StatsApi
import com.jalrilio.duanju.http.api.TopicVodListApi
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.SingleRankNameEvent
import com.jalrilio.duanju.other.StatsUtil
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.ui.adapter.ItemVodOneAdapter
import com.jalrilio.duanju.ui.home.detail.HomeVodDetailActivity
import com.jalrilio.duanju.widget.StatusLayout
import com.hjq.base.BaseAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class SingleRankFragment : TitleBarFragment<AppActivity>(), OnRefreshLoadMoreListener,
    StatusAction, BaseAdapter.OnItemClickListener {
    companion object {
        const val TOPIC_NAME = "topic_name"
        const val TOPIC_ID = "topic_id"
        /**
         * The two values go into the arguments Bundle under the same keys that loadData reads
         * back.
         */
        fun newInstance(topic_name: String, topicId: Int): SingleRankFragment {
            val fragment = SingleRankFragment()
            val bundle = Bundle()
            bundle.putString(TOPIC_NAME, topic_name)
            bundle.putInt(TOPIC_ID, topicId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_fragment
    }

    override fun getStatusLayout(): StatusLayout? {
        return mStatusLayout
    }

    private val mStatusLayout: StatusLayout? by lazy { findViewById(R.id.status_layout) }
    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.smart_refresh) }
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.recycler_view) }
    private var adapter: ItemVodOneAdapter? = null
    /**
     * Starts at 0, but the first request goes through the refresh path, which sets it to 1 before
     * sending.
     */
    var pageNum = 0
    var topicId = 0
    var topicName: String = ""
    var statsBean: StatsApi.WrapStasBean = StatsApi.WrapStasBean()
    override fun initView() {
        adapter = ItemVodOneAdapter(requireContext())
        adapter?.setOnItemClickListener(this)
        recyclerView?.let { it.layoutManager = LinearLayoutManager(activity) }
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        recyclerView?.adapter = adapter
    }

    override fun initData() {
        loadData()
    }

    /**
     * With refresh true, the counter resets to page 1 and the footer's no-more-data state is
     * cleared. With false, the counter is bumped before the request, so after pages 1 and 2 a
     * load-more asks for page 3.
     */
    fun apiChannelInfo(refresh: Boolean = true) {
        if (refresh) {
            pageNum = 1
            refreshLayout?.setNoMoreData(false)
        } else {
            pageNum++
        }
        EasyHttp.post(this)
            .api(TopicVodListApi().setTopicQuery(topicName, topicId, pageNum))
            .request(object :
                HttpCallbackProxy<HttpData<TopicVodListApi.TopicBean>>(
                    this
                ) {
                // This is set in onHttpSuccess only for an empty load-more page. onHttpEnd reads
                // it to choose how the load-more footer finishes.
                var noMoreData: Boolean = false
                // Ends the animation that this call started: the header for a refresh, the footer
                // for a load-more.
                override fun onHttpEnd(api: IRequestApi) {
                    super.onHttpEnd(api)
                    if (refresh) {
                        refreshLayout?.finishRefresh()
                    } else {
                        if (noMoreData) refreshLayout?.finishLoadMoreWithNoMoreData() else refreshLayout?.finishLoadMore()
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    // The retry button reloads from page 1, not from the page that failed.
                    showError(object : StatusLayout.OnRetryListener {
                        override fun onRetry(layout: StatusLayout) {
                            apiChannelInfo(true)
                        }
                    })
                }

                override fun onHttpSuccess(result: HttpData<TopicVodListApi.TopicBean>) {
                    super.onHttpSuccess(result)
                    // If the data or its vod_list is null, nothing below runs, and the status
                    // layout and adapter stay as they were.
                    val list = result.getData()?.vod_list?.toMutableList()
                    if (null != list) {
                        // The topic name from the response is broadcast on EventBus, even when the
                        // page is empty.
                        EventBus.getDefault().post(SingleRankNameEvent(result.getData()!!.name))
                        // An empty first page shows the empty state. An empty later page only
                        // marks the end of data and keeps the loaded rows.
                        if (list.size == 0) {
                            if (refresh) {
                                showEmpty()
                            } else {
                                noMoreData = true
                                refreshLayout?.setNoMoreData(true)
                            }
                        } else {
                            // For a non-empty page, a refresh replaces the adapter's rows and a
                            // load-more appends them.
                            showComplete()
                            if (refresh) {
                                adapter?.setData(list)
                            } else {
                                adapter?.addData(list)
                            }
                        }
                    }
                }
            })
    }

    fun loadData() {
        topicName = arguments?.getString(TOPIC_NAME) ?: ""
        // If there are no arguments, the name falls back to an empty string and the id to 0.
        topicId = arguments?.getInt(TOPIC_ID) ?: 0
        MLog.error("===========>>>> topicName=$topicName topicId=$topicId")
        apiChannelInfo()
        apiStats()
    }

    fun apiStats() {
        // These fixed fields are shared by the exposure and click reports; only vod_id changes per
        // report.
        statsBean.tj_code = "50003"
        statsBean.data_pid = 0
        // The callback receives adapter positions. These are mapped to item ids and joined with
        // commas, so positions [0, 2] holding ids 7 and 9 give "7,9".
        StatsUtil.observeExposure(recyclerView!!) { list ->
            MLog.error("==========>>> 曝光item position " + list)
            var builder = StringBuilder()
            for (i in list.indices) {
                if (i != 0) {
                    builder.append(",")
                }
                builder.append(adapter?.dataList!![list[i]].id)
            }
            statsBean.vod_id = builder.toString()
            StatsUtil.reportExposure(getAttachActivity()!!, statsBean)
        }
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // Opens the detail screen for the tapped item, then reports the click with that item's id
        // alone as vod_id.
        val vodDataBean: VodDataBean = adapter?.dataList?.get(position)!!
        MLog.error("==============>>>> 点击了 $vodDataBean")
        HomeVodDetailActivity.start(requireContext(), vodDataBean.id)
        statsBean.vod_id = vodDataBean.id.toString()
        StatsUtil.reportClick(getAttachActivity()!!, statsBean)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more waits 1000 ms and is skipped if the adapter has not been created.
        postDelayed({
            if (adapter != null)
                apiChannelInfo(false)
        }, 1000)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh also waits 1000 ms, then reloads from page 1 through the default refresh flag.
        postDelayed({
            apiChannelInfo()
        }, 1000)
    }
}
