/*
 * Shows a filter screen for one channel: six tab rows choose filter values and a three-column grid
 * lists the matching videos. initView builds the tab adapters and grid, then fills the tabs from
 * cached filter groups. initData requests fresh groups through apiFilterList. Once groups load,
 * loadFilterTab fills the tabs and starts the first results request. Every tab tap writes into the
 * shared wrapFilterBean and reruns apiFilterResult, which also serves pull-to-refresh and paged
 * load-more through wrapFilterBean.pn. statsBean carries the exposure and click reports, and
 * apiStats reads channelBean and recyclerView, so initView must run before initData.
 */
package com.jalrilio.duanju.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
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
import com.jalrilio.duanju.other.AppBarStateChangeListener
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.MineSpUtils
import com.jalrilio.duanju.other.ScroolTopEvent
import com.jalrilio.duanju.other.StatsUtil
import com.jalrilio.duanju.ui.adapter.ItemVodOneThirdAdapter
import com.jalrilio.duanju.ui.adapter.TabAdapter
import com.jalrilio.duanju.ui.home.detail.HomeVodDetailActivity
import com.jalrilio.duanju.widget.StatusLayout
import com.google.android.material.appbar.AppBarLayout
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

/**
 * Acts as the tab listener for all six tab rows, the refresh and load-more listener, and the
 * grid's item click listener. StatusAction supplies showComplete, showEmpty and showError against
 * mStatusLayout.
 */
class FilterFragment : TitleBarFragment<AppActivity?>(), TabAdapter.OnTabListener,
    OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener,
    StatusAction {
    companion object {
        /**
         * The channel is stored under "channel_bean", and initView reads it back with the same
         * key. A fragment built without this argument fails the non-null cast in initView.
         */
        fun newInstance(bean: TheaterApi.ChannelBean): FilterFragment {
            val fragment = FilterFragment()
            val bundle = Bundle()
            bundle.putSerializable("channel_bean", bean)
            fragment.arguments = bundle
            return fragment
        }
    }
    private val appBarLayout: AppBarLayout? by lazy { findViewById(R.id.appbarLayout) }
    private val topLayoutView: LinearLayout? by lazy { findViewById(R.id.llTop) }
    private val rlTitleView: RelativeLayout? by lazy { findViewById(R.id.rl_title) }
    private val hintView: TextView? by lazy { findViewById(R.id.tvbarTitle) }
    private val themeTabView: RecyclerView? by lazy { findViewById(R.id.rv_theme_tab) }
    private val backgroundTabView: RecyclerView? by lazy { findViewById(R.id.rv_background_tab) }
    private val audienceTabView: RecyclerView? by lazy { findViewById(R.id.rv_audience_tab) }
    private val localTabView: RecyclerView? by lazy { findViewById(R.id.rv_local_tab) }
    private val newtimeTabView: RecyclerView? by lazy { findViewById(R.id.rv_newtime_tab) }
    private val sortTabView: RecyclerView? by lazy { findViewById(R.id.rv_sort_tab) }
    private val mStatusLayout: StatusLayout? by lazy { findViewById(R.id.status_layout) }

    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.smart_refresh) }

    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.recycler_view) }
    /**
     * Set in initView; apiStats reads its id as data_pid, so touching it earlier throws because it
     * is lateinit.
     */
    lateinit var channelBean: TheaterApi.ChannelBean
    private var themeTabAdapter: TabAdapter? = null
    private var backgroundTabAdapter: TabAdapter? = null
    private var audienceTabAdapter: TabAdapter? = null
    private var localTabAdapter: TabAdapter? = null
    private var newtimeTabAdapter: TabAdapter? = null
    private var sortTabAdapter: TabAdapter? = null

    private var adapter: ItemVodOneThirdAdapter? = null
    /**
     * Holds the single mutable filter state: the selected values, the default tip and the page
     * number pn. onTabSelected and loadFilterTab write to it, and apiFilterResult sends it with
     * every request.
     */
    private val wrapFilterBean: FilterResultApi.WrapFilterBean = FilterResultApi.WrapFilterBean()
    override fun getLayoutId(): Int {
        return R.layout.filter_fragment
    }

    override fun getStatusLayout(): StatusLayout? {
        return mStatusLayout
    }

    /**
     * The loading dialog shows only when the theme row is still empty, meaning initView found no
     * cached groups. Tab listeners are attached after the requests start, so taps before this
     * point are not handled.
     */
    override fun initData() {
        if (themeTabAdapter != null &&
            themeTabAdapter!!.getCount() == 0
        ) {
            showDialog()
        }
        apiStats()
        apiFilterList()
        themeTabAdapter?.setOnTabListener(this)
        backgroundTabAdapter?.setOnTabListener(this)
        audienceTabAdapter?.setOnTabListener(this)
        localTabAdapter?.setOnTabListener(this)
        newtimeTabAdapter?.setOnTabListener(this)
        sortTabAdapter?.setOnTabListener(this)
    }

    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The cast to a non-null type throws if the fragment was not created through newInstance.
        channelBean = arguments?.getSerializable("channel_bean") as TheaterApi.ChannelBean
        rlTitleView?.setOnClickListener(View.OnClickListener {
            appBarLayout?.setExpanded(true)
        })
        // Collapsed shows the one-line summary in hintView instead of the tab block. Any
        // intermediate offset is treated like expanded.
        appBarLayout?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State) {
                if (state === AppBarStateChangeListener.State.EXPANDED) {
                    //展开状态
                    hintView?.setVisibility(View.GONE)
                    topLayoutView?.setVisibility(View.VISIBLE)
                } else if (state === AppBarStateChangeListener.State.COLLAPSED) {
                    //折叠状态
                    hintView?.setVisibility(View.VISIBLE)
                    topLayoutView?.setVisibility(View.GONE)
                } else {
                    hintView?.setVisibility(View.GONE)
                    topLayoutView?.setVisibility(View.VISIBLE)
                    //中间状态
                }
            }
        })
        themeTabAdapter =
            TabAdapter(
                getAttachActivity()!!,
                5,false
            )
        themeTabView?.setAdapter(themeTabAdapter)
        backgroundTabAdapter = TabAdapter(
            getAttachActivity()!!,
            5,false
        )
        backgroundTabView?.setAdapter(backgroundTabAdapter)
        audienceTabAdapter = TabAdapter(
            getAttachActivity()!!,
            5,false
        )
        audienceTabView?.setAdapter(audienceTabAdapter)
        localTabAdapter = TabAdapter(
            getAttachActivity()!!,
            5,false
        )
        localTabView?.setAdapter(localTabAdapter)
        newtimeTabAdapter = TabAdapter(
            getAttachActivity()!!,
            5,false
        )
        newtimeTabView?.setAdapter(newtimeTabAdapter)
        sortTabAdapter = TabAdapter(
            getAttachActivity()!!,
            5,false
        )
        sortTabView?.setAdapter(sortTabAdapter)
        // Three columns, with shape_grid_divider drawn between items by the horizontal divider
        // decoration.
        recyclerView?.setLayoutManager(GridLayoutManager(context, 3))
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        itemDecoration.setDrawable(
            ContextCompat.getDrawable(
                context!!,
                R.drawable.shape_grid_divider
            )!!
        )
        recyclerView?.addItemDecoration(itemDecoration)
        adapter = ItemVodOneThirdAdapter(context!!)
        adapter?.setOnItemClickListener(this)
        recyclerView?.setAdapter(adapter)
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        // Cached groups render straight away and, through loadFilterTab, already request the first
        // page of results before the network answer for the groups arrives.
        val filterBeanList =
            MineSpUtils.getListFromSp("cache_filter_tab", FilterApi.FilterBean::class.java)
        if (filterBeanList.size > 0) {
            loadFilterTab(filterBeanList)
        }
    }

    /**
     * Offline skips the request and goes to netErrorPage. On success, fresh groups replace the
     * tabs only if the theme row is still empty, so cached tabs already shown stay for this
     * session. The fresh list is always persisted.
     */
    private fun apiFilterList() {
        if (!NetworkUtils.isConnected()) {
            netErrorPage()
            return
        }
        EasyHttp.post(this)
            .api(FilterApi())
            .request(object : HttpCallbackProxy<HttpData<List<FilterApi.FilterBean>>>(this) {
                override fun onHttpSuccess(
                    result: HttpData<List<FilterApi.FilterBean>>
                ) {
                    super.onHttpSuccess(result)
                    val filterBeanList = result.getData()
                    if (filterBeanList != null) {
                        if (themeTabAdapter != null &&
                            themeTabAdapter!!.data.size == 0
                        ) {
                            loadFilterTab(filterBeanList)
                        }
                        MineSpUtils.saveFilterTabList(filterBeanList)
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    netErrorPage()
                }
            })
    }

    /**
     * The error page appears only when no tabs are shown. If cached tabs are visible, a failed
     * group request leaves the screen as it is. Retry repeats only the group request.
     */
    fun netErrorPage() {
        if (themeTabAdapter != null &&
            themeTabAdapter!!.data.size == 0
        ) {
            hideDialog()
            showError(object : StatusLayout.OnRetryListener {
                override fun onRetry(layout: StatusLayout) {
                    apiFilterList()
                }
            })
        }
    }

    /**
     * Group index i goes to a fixed row: 0 theme, 1 background, 2 audience, 3 local, 4 new time, 5
     * sort. Groups past index 5 are ignored, and a null list does nothing.
     */
    fun loadFilterTab(list: List<FilterApi.FilterBean>?) {
        if (list != null) {
            showComplete()
            for (i in 0..list.size - 1) {
                when (i) {
                    0 -> {
                        themeTabAdapter?.setData(list.get(i).data.toMutableList())
                    }

                    1 -> {
                        backgroundTabAdapter?.setData(list.get(i).data.toMutableList())
                    }

                    2 -> {
                        audienceTabAdapter?.setData(list.get(i).data.toMutableList())
                    }

                    3 -> {
                        localTabAdapter?.setData(list.get(i).data.toMutableList())
                    }

                    4 -> {
                        newtimeTabAdapter?.setData(list.get(i).data.toMutableList())
                    }

                    5 -> {
                        sortTabAdapter?.setData(list.get(i).data.toMutableList())
                    }
                }
            }
            // Needs at least three groups, and groups 0, 1 and 2 must hold at least 1, 2 and 3
            // items, or these lookups throw. Each template ends at the identifier, so items "A",
            // "B" and "C" give the defaultTip "A.B.C".
            val theme = list.get(0).data[0]
            val background =
                list.get(1).data[1]
            val price = list.get(2).data[2]
            wrapFilterBean.defaultTip = "$theme.$background.$price"
            hintView?.setText(wrapFilterBean.buildText())
            // Loading tabs always starts a fresh page-1 results request.
            apiFilterResult()
        }
    }

    /**
     * Listeners are cleared so the adapters no longer call back into this fragment. The EventBus
     * registration made in initView is removed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        themeTabAdapter?.setOnTabListener(null)
        localTabAdapter?.setOnTabListener(null)
        backgroundTabAdapter?.setOnTabListener(null)
        audienceTabAdapter?.setOnTabListener(null)
        newtimeTabAdapter?.setOnTabListener(null)
        sortTabAdapter?.setOnTabListener(null)

        EventBus.getDefault().unregister(this)
    }

    /**
     * The clicked item opens its detail screen. statsBean keeps the tj_code and data_pid set in
     * apiStats, and only its vod_id is overwritten with this single id before the click report.
     */
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        val vodBean = adapter?.data?.get(position) as VodDataBean
        MLog.error("==============>>>> 点击了 $vodBean")
        HomeVodDetailActivity.start(
            context!!, vodBean.id
        )

        statsBean.vod_id = vodBean.id.toString()
        StatsUtil.reportClick(getAttachActivity()!!, statsBean)
    }

    /**
     * In every row, position 0 means no filter and stores an empty string. Theme, background and
     * audience store the tapped item's toString. Every tap updates the summary and restarts from
     * page 1. Returning true is passed back to the TabAdapter.
     */
    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        if (recyclerView == themeTabView) {
            var selectTheme = ""
            if (position == 0) {
                selectTheme = ""
            } else {
                selectTheme = themeTabAdapter?.data?.get(position).toString()
            }
            wrapFilterBean.theme = selectTheme
        } else if (recyclerView == backgroundTabView) {
            var selectBg = ""
            if (position == 0) {
                selectBg = ""
            } else {
                selectBg = backgroundTabAdapter?.data?.get(position).toString()
            }
            wrapFilterBean.background = selectBg
        } else if (recyclerView == audienceTabView) {
            var selectPrice = ""
            if (position == 0) {
                selectPrice = ""
            } else {
                selectPrice = audienceTabAdapter?.data?.get(position).toString()
            }
            wrapFilterBean.audience = selectPrice
        } else if (recyclerView == localTabView) {
            // The local row stores both the tapped text in show_local and a separate code in
            // local.
            var filterStr = ""
            if (position == 0) {
                filterStr = ""
            } else {
                filterStr = localTabAdapter?.data?.get(position).toString()
            }
            wrapFilterBean.show_local = filterStr
            // The code is position minus one for positions 1 to 3, so position 2 gives "1".
            // Position 0 and any higher position give "".
            var filterId = ""
            if (position == 1) {
                filterId = "0"
            } else if (position == 2) {
                filterId = "1"
            } else if (position == 3) {
                filterId = "2"
            }
            wrapFilterBean.local = filterId
        } else if (recyclerView == newtimeTabView) {
            // positions beyond the known tabs leave the value unchanged
            if (position == 0) {
                wrapFilterBean.new_time = ""
            } else if (position == 1) {
                wrapFilterBean.new_time = "7"
            } else if (position == 2) {
                wrapFilterBean.new_time = "14"
            } else if (position == 3) {
                wrapFilterBean.new_time = "30"
            } else if (position == 4) {
                wrapFilterBean.new_time = "90"
            }
        } else if (recyclerView == sortTabView) {
            // Sort keys are vod_time for position 1 and view_count for position 2. Higher
            // positions leave the previous sort unchanged, as in the new-time row.
            if (position == 0) {
                wrapFilterBean.sort = ""
            } else if (position == 1) {
                wrapFilterBean.sort = "vod_time"
            } else if (position == 2) {
                wrapFilterBean.sort = "view_count"
            }
        }
        hintView?.setText(wrapFilterBean.buildText())
        apiFilterResult()
        return true
    }

    /**
     * refresh=true resets pn to 1, shows the dialog and re-enables load-more after an earlier
     * no-more-data state. refresh=false first advances the page, so two load-mores after a refresh
     * request pn 3.
     */
    fun apiFilterResult(refresh: Boolean = true) {
        if (refresh) {
            showDialog()
            wrapFilterBean.pn = 1
            refreshLayout?.setNoMoreData(false)
        } else {
            wrapFilterBean.pn = wrapFilterBean.pn + 1
        }
        EasyHttp.post(this)
            .api(FilterResultApi().applyFilter(wrapFilterBean))
            .request(object : HttpCallbackProxy<HttpData<List<VodDataBean>>>(this) {
                override fun onHttpSuccess(
                    result: HttpData<List<VodDataBean>>
                ) {
                    super.onHttpSuccess(result)
                    // On refresh, loadData runs only in the callback after FunUtil.preloadImages
                    // has handled the list. A null list never reaches loadData on this path.
                    // Load-more pages skip preloading.
                    if (refresh) {
                      val ls = result.getData()
                        if(ls!=null){
                            FunUtil.preloadImages(ls){
                                loadData(result)
                            }
                        }
                    } else {
                        loadData(result)
                    }
                }

                // A flag held by this request's callback object. loadData sets it when a load-more
                // page comes back empty, and onHttpEnd reads it to pick the footer finish call.
                var noMoreData = false
                fun loadData(result: HttpData<List<VodDataBean>>) {
                    hideDialog()
                    if (refresh) {
                        refreshLayout?.finishRefresh()
                    }
                    // An empty page shows the empty view on refresh but only marks no-more-data on
                    // load-more, so earlier pages stay visible. A non-empty page replaces the grid
                    // on refresh and appends on load-more.
                    result.getData()?.toMutableList()?.let {
                        if(it.size==0){
                            if (refresh) {
                                showEmpty()
                            } else {
                                noMoreData = true
                                refreshLayout?.setNoMoreData(true)
                            }
                        }else {
                            showComplete()
                            if (refresh) {
                                adapter?.setData(it)
                            } else {
                                adapter?.addData(it)
                            }
                        }
                    }?: run {
                        if (refresh) {
                            showEmpty()
                        }
                    }
                }

                // Refresh and load-more failures both show the error page.
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    showError(FilterResultRetryListener(this@FilterFragment))
                }

                // Closes the load-more footer for paging requests; the refresh header is closed in
                // loadData instead. With noMoreData set, the footer switches to its no-more-data
                // state.
                override fun onHttpEnd(api: IRequestApi) {
                    hideDialog()
                    if (!refresh) {
                        if (noMoreData) {
                            refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            refreshLayout?.finishLoadMore()
                        }
                    }
                }
            })
    }

    override fun onHttpStart(api: IRequestApi) {}
    /**
     * The grid is cleared and page 1 is requested after a 1000 ms delay.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        postDelayed({
            adapter?.clearData()
            apiFilterResult()
        }, 1000)
    }

    /**
     * After the same 1000 ms delay, the next page is requested, but only if the grid adapter
     * exists.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        postDelayed({
            if (adapter != null) {
                apiFilterResult(false)
            }
        }, 1000)
    }

    /**
     * The scroll-to-top event is acted on only between onResume and onPause, tracked by mResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventScroolTop(scroolTopEvent: ScroolTopEvent) {
        if (mResume) {
            recyclerView?.smoothScrollToPosition(0)
        }
    }

    var mResume = false
    override fun onResume() {
        super.onResume()
        mResume = true
    }

    override fun onPause() {
        super.onPause()
        mResume = false
    }

    /**
     * One bean is shared by exposure and click reports, so each report overwrites vod_id before
     * sending.
     */
    var statsBean: StatsApi.WrapStasBean = StatsApi.WrapStasBean()
    /**
     * Sets the report code and the channel id, then registers an exposure observer on the grid;
     * recyclerView must already exist. Each callback joins the ids of the exposed positions with
     * commas, so positions [0, 2] holding ids 11 and 13 give vod_id "11,13". The positions index
     * straight into the adapter's current data.
     */
    fun apiStats() {
        statsBean.tj_code = "50001"
        statsBean.data_pid = channelBean.id
        StatsUtil.observeExposure(recyclerView!!) { selectedItems: List<Int> ->
            MLog.error("==========>>> 曝光item position $selectedItems")
            val statsStr = StringBuilder()
            for (a in selectedItems.indices) {
                if (a != 0) {
                    statsStr.append(",")
                }
                statsStr.append(
                    adapter?.data!![selectedItems[a]]
                        .id.toString()
                )
            }
            statsBean.vod_id = statsStr.toString()
            StatsUtil.reportExposure(getAttachActivity()!!, statsBean)
        }
    }
}
