/*
 * Shows a three-column grid of videos for the channel passed in the arguments, with
 * pull-to-refresh and paged load-more. On view creation it fills the grid from a cached first
 * page. initData then fetches the filter conditions, and once they return data it requests results
 * page 1 sorted by "vod_time". apiFilterResult either resets or increments the page in the shared
 * wrapFilterBean, then replaces or appends adapter data, caching page 1. Item clicks and exposures
 * are reported through a shared statsBean, and scroll-to-top events act only while the fragment is
 * resumed.
 */
package com.jalrilio.duanju.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.action.StatusAction
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.TitleBarFragment
import com.jalrilio.duanju.http.api.FilterApi
import com.jalrilio.duanju.http.api.FilterResultApi
import com.jalrilio.duanju.http.api.StatsApi
import com.jalrilio.duanju.http.api.TheaterApi
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.MineSpUtils
import com.jalrilio.duanju.other.ScroolTopEvent
import com.jalrilio.duanju.other.StatsUtil
import com.jalrilio.duanju.ui.adapter.ItemVodOneThirdAdapter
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
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewFilterFragment : TitleBarFragment<AppActivity?>(), OnRefreshLoadMoreListener,
    BaseAdapter.OnItemClickListener, StatusAction {

    /**
     * Assigned in initData from the "channel_bean" argument before apiStats reads its id; reading
     * it before then throws.
     */
    lateinit var channelBean: TheaterApi.ChannelBean
    private var adapter: ItemVodOneThirdAdapter? = null
    private val mStatusLayout: StatusLayout? by lazy { findViewById(R.id.status_layout) }
    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.smart_refresh) }
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.recycler_view) }
    /**
     * Request state shared by refresh and load-more: the sort key and page number pn that every
     * results request is built from.
     */
    private val wrapFilterBean: FilterResultApi.WrapFilterBean = FilterResultApi.WrapFilterBean()

    /**
     * True between onResume and onPause; eventScroolTop uses it so only the visible instance
     * scrolls.
     */
    var mResume = false
    /**
     * tj_code and data_pid are set once in apiStats; vod_id is overwritten for each click or
     * exposure batch before reporting.
     */
    var statsBean = StatsApi.WrapStasBean()

    override fun getLayoutId(): Int {
        return R.layout.new_filter_fragment
    }

    override fun getStatusLayout(): StatusLayout? {
        return mStatusLayout
    }

    override fun initView() {
        adapter = ItemVodOneThirdAdapter(context!!)
        adapter!!.setOnItemClickListener(this)
        val layoutManager = GridLayoutManager(context, 3)
        recyclerView?.setLayoutManager(layoutManager)
        // 分割线
        val itemDecoration = DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL)
        itemDecoration.setDrawable(ContextCompat.getDrawable(context!!, R.drawable.shape_grid_divider)!!)
        recyclerView?.addItemDecoration(itemDecoration)
        recyclerView?.setAdapter(adapter)
        // Shows the page saved by MineSpUtils.saveTheaterNew before the network answers, so a
        // non-empty cache makes initData skip the loading dialog and netErrorPage skip the error
        // page.
        var lastCache = MineSpUtils.getListFromSp("cache_theater_new", VodDataBean::class.java)
        adapter?.setData(lastCache)

        refreshLayout?.setOnRefreshLoadMoreListener(this)

        //注册
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun initData() {
        val serializableExtra = arguments?.getSerializable("channel_bean")
        channelBean = serializableExtra as TheaterApi.ChannelBean
        apiStats()
        wrapFilterBean.sort = "vod_time"
        // The loading dialog appears only when there is nothing cached to show.
        if (adapter?.getCount() == 0) showDialog()
        apiFilterList()
    }

    /**
     * 请求筛选条件
     */
    private fun apiFilterList() {
        // When offline, the error page appears only if the grid is empty; otherwise cached items
        // stay visible.
        if (!NetworkUtils.isConnected()) {
            netErrorPage()
            return
        }
        EasyHttp.post(this)
            .api(FilterApi())
            .request(object : HttpCallbackProxy<HttpData<List<FilterApi.FilterBean>?>>(this) {
                override fun onHttpSuccess(result: HttpData<List<FilterApi.FilterBean>?>) {
                    super.onHttpSuccess(result)
                    // The returned filter list is not kept; non-null data only triggers the first
                    // results request.
                    if (result.getData() != null) {
                        showComplete()
                        apiFilterResult()
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    netErrorPage()
                }

                override fun onHttpEnd(api: IRequestApi) {
                }
            })

    }

    /**
     * 网络请求筛选影片结果
     */
    fun apiFilterResult(isRef: Boolean = true) {
        // A refresh sets page 1 and re-enables load-more, while load-more increments pn before
        // sending, so successive load-mores ask for pages 2, 3 and so on.
        if (isRef) {
            wrapFilterBean.pn = 1//默认第一页
            refreshLayout?.setNoMoreData(false)
        } else wrapFilterBean.pn++ //加载更多
        EasyHttp.post(this)
            .api(FilterResultApi().applyFilter(wrapFilterBean))
            .request(object : HttpCallbackProxy<HttpData<List<VodDataBean>?>>(this@NewFilterFragment) {
                // Set by loadData when a load-more page is empty and read by onHttpEnd to pick how
                // load-more finishes.
                var noMoreData = false
                fun loadData(result: HttpData<List<VodDataBean>?>) {
                    if (isRef) refreshLayout?.finishRefresh()
                    hideDialog()
                    val loadMoreList =
                        result.getData()?.toMutableList()

                    loadMoreList?.run {
                        // An empty page means an empty state on refresh, but end of data on
                        // load-more.
                        if (size == 0) {
                            if (isRef) showEmpty()
                            else {
                                noMoreData = true
                                refreshLayout?.setNoMoreData(true)
                            }
                        } else {
                            showComplete()
                            if (isRef) {
                                // Page 1 replaces the list and becomes the cache read in initView;
                                // later pages are only appended.
                                adapter?.setData(this)
                                // 缓存第一页
                                MineSpUtils.saveTheaterNew(this)
                            } else
                                adapter?.addData(this)
                        }
                    }
                }

                override fun onHttpSuccess(result: HttpData<List<VodDataBean>?>) {
                    super.onHttpSuccess(result)
                    // Refresh results are shown only after FunUtil.preloadImages calls back, while
                    // load-more pages are shown at once.
                    if (isRef) {
                        val dataBeans = result.getData()
                        dataBeans?.run {
                            FunUtil.preloadImages(this){ loadData(result) }
                        }
                    } else loadData(result)
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    if (isRef) refreshLayout?.finishRefresh()
                    val currentAdapter = adapter
                    // The error page replaces content only when nothing is displayed; its retry
                    // reloads results page 1 without re-fetching the filter list.
                    if (currentAdapter != null && currentAdapter.dataList.size == 0)
                        showError(object : StatusLayout.OnRetryListener {
                            override fun onRetry(layout: StatusLayout) {
                                apiFilterResult()
                            }
                        })
                }

                override fun onHttpEnd(api: IRequestApi) {
                    // Only load-more is finished here; refresh is finished in loadData or
                    // onHttpFail. For example, an empty page 3 sets noMoreData, so
                    // finishLoadMoreWithNoMoreData runs.
                    if (!isRef) {
                        if (noMoreData) {
                            refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else refreshLayout?.finishLoadMore()
                    }
                }
            })
    }

    fun netErrorPage() {
        // Its retry restarts the whole chain from the filter list request.
        if (adapter?.getCount() == 0) {
            hideDialog()
            showError(object : StatusLayout.OnRetryListener {
                override fun onRetry(layout: StatusLayout) {
                    apiFilterList()
                }
            })
        }
    }

    companion object {
        /**
         * Stores the bean under "channel_bean", the key initData reads back.
         */
        fun newInstance(bean: TheaterApi.ChannelBean) =
            NewFilterFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("channel_bean", bean)
                }
            }
    }

    override fun onResume() {
        super.onResume()
        mResume = true
    }

    override fun onPause() {
        super.onPause()
        mResume = false
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // The position indexes the adapter's dataList directly.
        val bean = adapter?.dataList?.get(position) as VodDataBean
        MLog.error("==============>>>> 点击了 $bean")
        HomeVodDetailActivity.start(context!!, bean.id)
        // The clicked id overwrites whatever vod_id the last exposure report left in the shared
        // statsBean.
        statsBean.vod_id = bean.id.toString()
        StatsUtil.reportClick(attachActivity!!, statsBean)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // After a 1000 ms delay the list is cleared before page 1 is requested, so if that request
        // fails the adapter is empty and the error page shows.
        postDelayed({
            adapter?.clearData()
            apiFilterResult()
        }, 1000)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the next page after the same 1000 ms delay.
        postDelayed({
            if (adapter != null) {
                apiFilterResult(false)
            }
        }, 1000)
    }

    fun apiStats() {
        // The fixed code and channel id go into every click and exposure report.
        statsBean.tj_code = "50001"
        statsBean.data_pid = channelBean.id
        //rec曝光埋点
        StatsUtil.observeExposure(recyclerView!!) { list: List<Int> ->
            MLog.error("==========>>> 曝光item position $list")
            var vodIds: StringBuilder = StringBuilder()
            for (i in list.indices) {
                if (i != 0) vodIds.append(",")
                vodIds.append(adapter?.dataList!![list[i]].id.toString())
            }
            statsBean.vod_id = vodIds.toString()
            StatsUtil.reportExposure(attachActivity!!, statsBean)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventScroolTop(event: ScroolTopEvent) {
        // Scrolls smoothly back to the first item only while this fragment is resumed.
        if (mResume) recyclerView?.smoothScrollToPosition(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this)
    }

    override fun onHttpStart(api: IRequestApi) {
    }

}
