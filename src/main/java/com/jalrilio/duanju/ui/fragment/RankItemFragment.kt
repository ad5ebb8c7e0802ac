/*
 * Shows one paged ranking list of videos for a topic in a refreshable list, first filling it from
 * a locally saved copy and then fetching pages from the topic video API. initView reads the
 * arguments, builds the adapter, restores the saved items and starts exposure reporting, and
 * initData then requests page 1. Pull-to-refresh and load-more both reach apiTopicVodList after a
 * one-second delay. Its callback then either replaces or appends the items, or shows the empty or
 * error view. Item clicks open the detail screen and report a click through the same stats bean
 * that exposure reports use.
 */
package com.jalrilio.duanju.ui.fragment

import android.os.Bundle
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jalrilio.duanju.R
import com.jalrilio.duanju.action.StatusAction
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.TitleBarFragment
import com.jalrilio.duanju.http.api.StatsApi
import com.jalrilio.duanju.http.api.TopicVodListApi
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.MineSpUtils
import com.jalrilio.duanju.other.ScroolTopEvent
import com.jalrilio.duanju.other.StatsUtil
import com.jalrilio.duanju.ui.adapter.ItemVodOneAdapter
import com.jalrilio.duanju.ui.home.detail.HomeVodDetailActivity
import com.jalrilio.duanju.widget.StatusLayout
import com.hjq.base.BaseAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.widget.layout.WrapRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RankItemFragment : TitleBarFragment<AppActivity>(), OnRefreshLoadMoreListener,
    BaseAdapter.OnItemClickListener, StatusAction {


    private val mStatusLayout: StatusLayout? by lazy { findViewById(R.id.status_layout) }
    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.smart_refresh) }
    private val recyclerView: WrapRecyclerView? by lazy { findViewById(R.id.recycler_view) }

    private var adapter: ItemVodOneAdapter? = null


    companion object {
        /**
         * Stores topicId under the TAG key and parentId under PARENT_ID; initView reads them back
         * and falls back to 0 when they are absent.
         */
        fun newInstance(topicId: Int, parentId: Int): RankItemFragment {
            val fragment = RankItemFragment()
            val bundle = Bundle()
            bundle.putInt(TAG, topicId)
            bundle.putInt(PARENT_ID, parentId)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * TAG is used as the bundle key for the topic id, not as a log tag.
         */
        const val TAG: String = "topic_id"
        const val PARENT_ID: String = "parent_id"
    }

    var topicId: Int = 0
    var parentId: Int = 0
    /**
     * Page number sent to the API: reset to 1 on refresh and incremented before each load-more
     * request, so after pages 1 and 2 the next load-more sends 3.
     */
    var pageNum: Int = 0
    /**
     * Set when a load-more page comes back empty; only a refresh clears it again.
     */
    var noMoreData = false

    override fun getLayoutId(): Int {
        return R.layout.item_fragment
    }

    override fun initData() {

        // initView may already have filled the adapter from the saved list, so the loading dialog
        // appears only when nothing was saved.
        if (adapter?.itemCount == 0) {
            showDialog()
        }

        apiTopicVodList()

    }

    /**
     * True between onResume and onPause; eventScroolTop scrolls only while it is set.
     */
    var mResume = false

    fun apiTopicVodList(refresh: Boolean = true) {
        if (refresh) {
            pageNum = 1
            refreshLayout?.setNoMoreData(false)
            refreshLayout?.setEnableLoadMore(true)
            noMoreData = false
        } else {
            pageNum++
        }

        EasyHttp.post(this)
            .api(TopicVodListApi().setTopicQuery("", topicId, pageNum))
            .request(object : HttpCallbackProxy<HttpData<TopicVodListApi.TopicBean>>(this) {

                override fun onHttpSuccess(result: HttpData<TopicVodListApi.TopicBean>) {
                    super.onHttpSuccess(result)
                    // On refresh the cover images of the new page are preloaded and loadData runs
                    // from the preload callback, while load-more pages go straight to loadData.
                    if (refresh) {
                        result.data?.vod_list?.let {
                            FunUtil.preloadImages(it) {
                                loadData(result)
                            }
                        }
                    } else {
                        loadData(result)
                    }
                }

                // Only load-more is finished here; refresh is finished in loadData or onHttpFail,
                // because on refresh loadData can run later, after the preload.
                override fun onHttpEnd(api: IRequestApi) {

                    if (!refresh) {
                        if (noMoreData) {
                            refreshLayout?.setEnableLoadMore(false)
                            refreshLayout?.finishLoadMore()
                        } else refreshLayout?.finishLoadMore()
                    }

                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    if (refresh) {
                        refreshLayout?.finishRefresh()
                    }
                    // The error view with retry appears only when the list holds no items, and
                    // retry does a full refresh from page 1.
                    if (adapter?.data?.size == 0) {
                        showError(object : StatusLayout.OnRetryListener {
                            override fun onRetry(layout: StatusLayout) {
                                apiTopicVodList()
                            }
                        })
                    }
                }

                fun loadData(data: HttpData<TopicVodListApi.TopicBean>) {
                    if (refresh) {
                        refreshLayout?.finishRefresh()
                    }
                    hideDialog()
                    data.data?.vod_list?.toMutableList()?.let {
                        // An empty page means the empty state on refresh, shown only if the
                        // adapter is also empty, but the end of the list on load-more. In that
                        // case onLoadMore then finishes without requesting.
                        if (it.size == 0) {
                            if (refresh) {
                                if (adapter?.data?.size == 0) {
                                    showEmpty()
                                }
                            } else {
                                noMoreData = true
                            }
                            return
                        }

                        // 处理列表数据
                        showComplete()
                        if (refresh) {
                            // A refreshed first page replaces the list and is saved under topicId,
                            // which is the list initView restores next time.
                            adapter?.setData(it)
                            MineSpUtils.saveRankItemTypeList(topicId, it)
                        } else {
                            adapter?.addData(it)
                        }
                    }

                }


            })
    }

    var statsBean: StatsApi.WrapStasBean = StatsApi.WrapStasBean()

    /**
     * Each batch of exposed positions becomes a comma-joined id string, so positions [0, 2]
     * holding ids 11 and 15 give "11,15". data_pid carries parentId.
     */
    fun apiStats() {
        statsBean.tj_code = "50001"
        statsBean.data_pid = parentId
        StatsUtil.observeExposure(
            recyclerView!!
        ) { exposedPositions ->
            MLog.error("==========>>> 曝光item position ${exposedPositions}")

            val builder = StringBuilder()
            val length = exposedPositions.size
            for (i in 0 until length) {
                if (i != 0) {
                    builder.append(",")
                }
                // Exposed positions index straight into the adapter data, so they must match items
                // currently in the list.
                val item = adapter?.data!![exposedPositions[i]]
                builder.append(item.id.toString())
            }

            statsBean.vod_id = builder.toString()
            StatsUtil.reportExposure(attachActivity!! as AppActivity, statsBean)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventScroolTop(event: ScroolTopEvent) {
        if (mResume) {
            recyclerView?.smoothScrollToPosition(0)
        }
    }

    override fun initView() {

        // The check avoids a second registration if initView runs again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        adapter = ItemVodOneAdapter(
            attachActivity!!
        )
        adapter?.setOnItemClickListener(this)
        adapter?.rankingEnabled = true
        recyclerView?.apply {
            this.adapter = this@RankItemFragment.adapter
        }

        // Read before the saved-list lookup below, which needs topicId.
        topicId = arguments?.getInt(TAG) ?: 0
        parentId = arguments?.getInt(PARENT_ID) ?: 0

        val typeList = MineSpUtils.getRankItemTypeList(topicId, VodDataBean::class.java)
        adapter?.setData(typeList)

        refreshLayout?.setOnRefreshLoadMoreListener(this)

        apiStats()
    }

    fun isMainThread(): Boolean {
        return Looper.getMainLooper() == Looper.myLooper()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // The item id drives both the detail screen and the click report. statsBean keeps the
        // tj_code and data_pid set in apiStats, and its vod_id is overwritten here, the same field
        // exposure reports fill.
        val item = adapter?.data?.get(position) as VodDataBean
        MLog.error("==============>>>> 点击了 $item")

        HomeVodDetailActivity.start(context!!, item.id)

        statsBean.vod_id = item.id.toString()
        StatsUtil.reportClick(
            attachActivity!! as AppActivity,
            statsBean
        )

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Waits one second, then loads the next page, or only finishes the indicator once
        // noMoreData is set.
        postDelayed({
            if (!noMoreData) {
                if (adapter != null) {
                    apiTopicVodList(false)
                }
            } else {
                refreshLayout.finishLoadMore()
            }
        }, 1000)
    }

    override fun onPause() {
        super.onPause()
        mResume = false
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        postDelayed({
            // Clearing first leaves the adapter empty during the request, so a failure shows the
            // error view and an empty first page shows the empty view.
            adapter?.clearData()
            apiTopicVodList()


        }, 1000)
    }

    override fun onResume() {
        super.onResume()
        mResume = true
    }

    /**
     * Overridden with an empty body; the loading dialog is shown explicitly in initData instead.
     */
    override fun onHttpStart(api: IRequestApi) {
    }

    override fun getStatusLayout(): StatusLayout? {
        return mStatusLayout
    }
}
