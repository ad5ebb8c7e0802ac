/*
 * Shows the theater screen: a row of channel tabs linked to a ViewPager of per-channel pages, a
 * rolling list of hot search words, and a short-lived banner for the newest watch-history entry.
 * Tabs are first built in initView from a list cached in shared preferences, then initData
 * requests channels from the network. The network result is always saved to the cache, but it only
 * builds tabs when the tab adapter is still empty, so a cached tab set is not rebuilt from it. Hot
 * words collected in searchRecommendString are passed to SearchActivity on every search click.
 * When channels cannot be loaded and no tabs are shown, an error page offers a retry, with a login
 * first if no token is stored.
 */
package com.jalrilio.duanju.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.jalrilio.duanju.R
import com.jalrilio.duanju.action.StatusAction
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.AppFragment
import com.jalrilio.duanju.app.TitleBarFragment
import com.jalrilio.duanju.database.LookHistoryDao
import com.jalrilio.duanju.database.table.LookHistoryEntry
import com.jalrilio.duanju.http.api.SearchHotApi
import com.jalrilio.duanju.http.api.TheaterApi
import com.jalrilio.duanju.http.api.TheaterApi.ChannelBean
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.DarkModeUtils
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.HomeSearchEvent
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.MineSpUtils
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.activity.SearchActivity
import com.jalrilio.duanju.ui.adapter.TabAdapter
import com.jalrilio.duanju.ui.home.detail.HomeVodDetailActivity
import com.jalrilio.duanju.widget.StatusLayout
import com.jalrilio.duanju.widget.UpView
import com.hjq.base.FragmentPagerAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeTextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as both tab listener and page listener to keep the tab row and the pager in step: a tab tap
 * moves the pager, and a swipe highlights and scrolls to the matching tab.
 */
class TheaterFragment : TitleBarFragment<HomeActivity>(), TabAdapter.OnTabListener, ViewPager.OnPageChangeListener, StatusAction {
    companion object {

        fun newInstance(): TheaterFragment {
            return TheaterFragment()
        }
    }

    /**
     * Non-null only while the history banner's 10-second auto-hide is pending, so a click can
     * cancel that hide.
     */
    private var handler: Handler? = null

    /**
     * Taken from the first history row by historyRecordPop; while it is null, clicks on the banner
     * or its play button do nothing.
     */
    private var historyEntry: LookHistoryEntry? = null
    /** 页面适配器 */
    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null
    /** 分类标签适配器 */
    private var tabAdapter: TabAdapter? = null
    private val srlSearchView : ShapeRelativeLayout? by lazy { findViewById(R.id.srl_theater_search) }
    private val upView : UpView? by lazy { findViewById(R.id.upview) }
    private val stvSearchView : ShapeTextView? by lazy { findViewById(R.id.stv_search) }
    /**
     * Filled in the same order as the hot-word views; the retry path checks whether it is empty to
     * decide whether hot words must be requested again.
     */
    var searchRecommendString: ArrayList<String> = ArrayList()
    private val mStatusLayout : StatusLayout? by lazy { findViewById(R.id.status_layout) }
    private val tabView : RecyclerView? by lazy { findViewById(R.id.rv_theater_tab) }
    /** 盛放页面的控件 */
    private val viewPager : ViewPager? by lazy { findViewById(R.id.vp_theater_pager) }

    private val rl_history_history: RelativeLayout? by lazy { findViewById(R.id.rl_history_history) }
    private val iv_history_cover: ImageView? by lazy { findViewById(R.id.iv_history_cover) }
    private val tv_history_name: TextView? by lazy { findViewById(R.id.tv_history_name) }
    private val tv_history_set_num: TextView? by lazy { findViewById(R.id.tv_history_set_num) }
    private val iv_history_delete: ImageView? by lazy { findViewById(R.id.iv_history_delete) }
    private val tv_history_play: TextView? by lazy { findViewById(R.id.tv_history_play) }

    /** 栏目数组 */
    var channelList: MutableList<ChannelBean> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.theater_fragment
    }

    override fun isStatusBarDarkFont(): Boolean {
        return !DarkModeUtils.isDarkModeActive(requireContext())
    }

    override fun getStatusLayout(): StatusLayout? {
        return mStatusLayout
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: HomeSearchEvent) {
        MLog.error("==========>>>>> HomeSearchEvent")
        // A programmatic click goes through onClick like a real tap, so it opens SearchActivity
        // with the current hot words.
        stvSearchView?.performClick()
    }

    /** 页面一创建就接收首页的搜索事件（initView 要等首次显示） */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is released only in onDestroy, so onViewCreated can run again on a
        // still-registered instance; EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        setOnClickListener(R.id.srl_theater_search,R.id.stv_search,R.id.rl_history_history,R.id.iv_history_delete, R.id.tv_history_play)
    }

    override fun initView() {
        tabAdapter = TabAdapter(attachActivity!!, 3, false)
        tabAdapter!!.setOnTabListener(this)
        tabView?.adapter = tabAdapter
        pagerAdapter = FragmentPagerAdapter(this)
        viewPager?.addOnPageChangeListener(this)

        // With a non-empty cache the tabs appear without waiting for the network; an empty cache
        // leaves the page for apiChannel to fill.
        val data = MineSpUtils.getListFromSp("cache_theater_tab", ChannelBean::class.java)
        if (data.isNotEmpty()) {
            loadTheaterTab(data)
        }
    }

    fun historyRecordPop() {
        val list = LookHistoryDao.getInstance().queryHistory()
        // With no history the banner keeps its layout visibility and historyEntry stays unchanged.
        if (list!=null && !list.isEmpty()) {
            rl_history_history?.visibility = View.VISIBLE
            historyEntry = list[0]
            tv_history_name?.text = historyEntry?.vod_name
            Glide.with(requireActivity()).load(historyEntry?.vod_pic).transform(RoundedCorners(resources.getDimension(com.hjq.base.R.dimen.dp_2).toInt())).into(iv_history_cover!!)
            if (tv_history_set_num != null) {
                // Builds label + current episode + " / " + label + total; with collection_name 5
                // and vod_total 20 it reads label5 / label20.
                tv_history_set_num!!.text = resources.getString(R.string.text_home_detail_ji_ep) + historyEntry?.collection_name+" / "+resources.getString(R.string.text_home_detail_ji_ep)+historyEntry?.vod_total
            }
            // A Handler created with no arguments uses the calling thread's looper; after 10000 ms
            // (10 seconds) the banner hides and the handler is dropped.
            handler = Handler()
            handler!!.postDelayed({
                rl_history_history?.visibility = View.GONE
                handler?.removeCallbacksAndMessages(null)
                handler = null
            },10000)
        }
    }


    override fun initData() {
        // Both requests are asynchronous, so their callbacks can arrive in either order, and the
        // history banner is shown before either finishes.
        apiSearchRecommend()
        apiChannel()
        historyRecordPop()
    }
    private fun apiChannel() {
        // Offline, no request is made; netErrorPage only shows the error if there are no tabs, so
        // cached tabs stay usable.
        if (!NetworkUtils.isConnected()){
            netErrorPage()
            return
        }
        EasyHttp.post(this)
            .api(TheaterApi())
            .request(object : HttpCallbackProxy<HttpData<List<ChannelBean>?>>(this) {
                override fun onHttpSuccess(result: HttpData<List<ChannelBean>?>) {
                    super.onHttpSuccess(result)
                    val list:List<ChannelBean>? = result.getData()
                    if (list != null) {
                        // Saved on every success so the next creation of this screen starts from
                        // the newest channel list, even when this view keeps its cached tabs.
                        MineSpUtils.saveTheaterTab(list)
                        if (tabAdapter?.dataList?.isEmpty() == true) {
                            loadTheaterTab(list)
                        }
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    netErrorPage()
                }
            })
    }
    private fun apiSearchRecommend() {
        EasyHttp.post(this)
            .api(SearchHotApi())
            .request(object : HttpCallbackProxy<HttpData<List<VodDataBean>?>>(this) {
                // Overridden with an empty body so the proxy's start handling does not run for
                // this background request.
                override fun onHttpStart(api: IRequestApi?) {
                }

                override fun onHttpSuccess(result: HttpData<List<VodDataBean>?>) {
                    super.onHttpSuccess(result)
                    val list:List<VodDataBean>? = result.getData()
                    if (list != null){
                        val views: MutableList<View> = ArrayList()
                        searchRecommendString.clear()
                        var i = 0
                        val len: Int = list.size
                        while (i < len) {
                            // Each hot word becomes one inflated TextView whose tag holds the item
                            // id.
                            val tv: TextView = LayoutInflater.from(requireContext()).inflate(R.layout.it_hot_word,null) as TextView
                            searchRecommendString.add(list[i].vod_name)
                            tv.text = list[i].vod_name
                            tv.tag = list[i].id
                            views.add(tv)
                            i++
                        }
                        // Hands the full set of hot-word views to the UpView at once.
                        upView?.setViews(views)
                    }
                }
            })
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Views are compared by identity with the lazily looked-up views, so each branch matches
        // exactly one widget.
        if (view === stvSearchView || view===srlSearchView) {
            SearchActivity.start(activity!!,searchRecommendString)
        } else if (view===iv_history_delete) {
            rl_history_history?.visibility = View.GONE
        } else if ((view===rl_history_history||view == tv_history_play) && historyEntry!=null) {
            HomeVodDetailActivity.start(requireActivity(),historyEntry!!.id)
            rl_history_history?.visibility = View.GONE
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }
    }

    override fun onDestroy() {
        // Undoes the registration made in onViewCreated, before the base class tears the fragment
        // down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        // Detaching the adapter and listeners drops the references the pager and tab adapter hold
        // to this fragment.
        viewPager?.adapter = null
        viewPager?.removeOnPageChangeListener(this)
        tabAdapter?.setOnTabListener(null)
    }

    /**
     * Needs pagerAdapter from initView; titles and pages are appended in the same loop, so a tab's
     * index always matches its page index. channel_type picks the page: 1 item, 2 new filter, 3
     * rank, 4 filter, any other value custom. Null data changes nothing.
     */
    fun loadTheaterTab(data: List<ChannelBean>?) {
        if (data != null) {
            // Hides any error page left by an earlier failed load.
            showComplete()
            channelList = data.toMutableList()
            val titles : MutableList<String> = ArrayList()
            for (i in data.indices) {
                titles.add(data[i].channel_name)
                if (data[i].channel_type == 1){
                    pagerAdapter!!.addFragment(TheaterItemFragment.newInstance(data[i]),data[i].channel_name)
                }else if (data[i].channel_type == 2){
                    //筛选分类
                    pagerAdapter!!.addFragment(NewFilterFragment.newInstance(data[i]),data[i].channel_name)
                }else if (data[i].channel_type == 3){
                    //排行榜
                    pagerAdapter!!.addFragment(RankFragment.newInstance(data[i]),data[i].channel_name)
                }else if (data[i].channel_type == 4){
                    //分类标签
                    pagerAdapter!!.addFragment(FilterFragment.newInstance(data[i]),data[i].channel_name)
                }else{
                    //其他分类（默认）
                    pagerAdapter!!.addFragment(CustomFragment.newInstance(data[i]),data[i].channel_name)
                }
            }
            tabAdapter?.setData(titles)
            viewPager?.adapter = pagerAdapter
            viewPager?.addOnPageChangeListener(this)
        }
    }
    fun netErrorPage() {
        // Only acts while no tabs exist; once tabs are shown, a load failure leaves the page
        // unchanged.
        if (tabAdapter!=null && tabAdapter!!.dataList.isEmpty()){
            hideDialog()
            showError(object : StatusLayout.OnRetryListener {
                override fun onRetry(layout: StatusLayout) {
                    // With no stored token the user must log in first; a failed login leaves the
                    // error page in place.
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))){
                        FunUtil.toLogin(attachActivity as AppActivity) { success ->
                            if (success) {
                                FunUtil.afterLogin(requireActivity() as HomeActivity)
                                // Hot words are requested again only if none were loaded, while
                                // channels are always requested again.
                                if (searchRecommendString.isEmpty()){
                                    apiSearchRecommend()
                                }
                                apiChannel()
                            }
                        }
                    }else{
                        // Same reload as after a login, done directly when a token is already
                        // present.
                        if (searchRecommendString.isEmpty()){
                            apiSearchRecommend()
                        }
                        apiChannel()
                    }
                }
            })
        }
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }


    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        // Changes the page; onPageSelected then updates the highlighted tab.
        viewPager?.currentItem = position
        return true
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageSelected(position: Int) {
        // Keeps the tab highlight right when the user swipes instead of tapping a tab.
        tabAdapter?.setSelectedPosition(position)
        tabView?.smoothScrollToPosition(position)
    }
}
