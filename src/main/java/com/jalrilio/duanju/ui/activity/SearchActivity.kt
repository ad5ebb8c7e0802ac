/*
 * Runs a video search screen with three panels that showVisiable switches between: recommendations
 * (search history tags and hot titles), live suggestions, and paged results. Typing updates
 * keyword and, after a 100 ms debounce, asks for suggestions; submitting (IME search, the search
 * button, a history tag or the rotating hint) records history and loads page 1 of results. Refresh
 * and load-more gestures reload or extend the same query through apiResult. listenerTextChange is
 * cleared before programmatic setText calls and set again by apiResult, so filling the box that
 * way does not trigger a suggestion request. Clicks on any list open the detail screen and send a
 * click report; result exposure is reported through statsBean.
 */
package com.jalrilio.duanju.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrilio.duanju.R
import com.jalrilio.duanju.action.StatusAction
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.http.api.SearchHotApi
import com.jalrilio.duanju.http.api.SearchResultApi
import com.jalrilio.duanju.http.api.SearchSuggestApi
import com.jalrilio.duanju.http.api.StatsApi
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.AppUtils
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.SearchHelper
import com.jalrilio.duanju.other.StatsUtil
import com.jalrilio.duanju.ui.adapter.ItemVodOneAdapter
import com.jalrilio.duanju.ui.adapter.ItemVodOneThirdAdapter
import com.jalrilio.duanju.ui.dialog.MessageDialog
import com.jalrilio.duanju.ui.home.detail.HomeVodDetailActivity
import com.jalrilio.duanju.widget.ClearableEditText
import com.jalrilio.duanju.widget.FlowLayout
import com.jalrilio.duanju.widget.StatusLayout
import com.hjq.base.BaseAdapter
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.view.ShapeTextView
import com.hjq.widget.layout.WrapRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 *    desc   : 电影搜索
 */
class SearchActivity : AppActivity(), OnRefreshLoadMoreListener,
    BaseAdapter.OnItemClickListener, StatusAction {
    companion object {

        private const val SEARCH_RECOMMEND = "search_recommend"

        /**
         * Callers must pass the recommend list; initData casts this extra back to
         * ArrayList<String> without a null check.
         */
        fun start(context: Activity, searchRecommenString: ArrayList<String>) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra(SEARCH_RECOMMEND, searchRecommenString)
            context.startActivity(intent)
        }
    }

    /**
     * Current result page, 1-based: apiResult sets it to 1 on refresh and increments it before
     * each load-more request.
     */
    var pageNum = 0

    /*** 搜索框提示词轮播的位置 */
    var startCyclePosion = 0

    /**
     * Filled once in initData from the intent; while it is empty cycleHint neither sets a hint nor
     * schedules another rotation.
     */
    var searchRecommenString: MutableList<String> = ArrayList()

    private val et_search: ClearableEditText? by lazy {
        findViewById(R.id.et_search)
    }

    private val tv_search: TextView? by lazy {
        findViewById(R.id.tv_search)
    }

    //轮播搜索框提示词
    var hintRunable: Runnable = Runnable {
        // cycleHint posts this same runnable again, so each run schedules the next one 5 seconds
        // later until the activity is finishing or destroyed.
        cycleHint()
    }

    /** 用于搜索比对的字符串  */
    var keyword: String = ""

    /** 是否监听文本变化  */
    var listenerTextChange = true

    /** 搜索结果 */
    private val resultLayout: LinearLayout? by lazy { findViewById(R.id.result_layout) }

    /**
     * Returned by getStatusLayout, so the StatusAction calls showComplete, showEmpty and showError
     * draw into this layout.
     */
    private val mStatusLayout: StatusLayout? by lazy { findViewById(R.id.status_layout) }

    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.smart_refresh) }
    private val recyclerView: WrapRecyclerView? by lazy { findViewById(R.id.recycler_view) }
    /**
     * Result list adapter; it is also the adapter whose items onItemsExposed reads by position
     * when reporting exposure.
     */
    private val adapter: ItemVodOneAdapter? by lazy { ItemVodOneAdapter(this) }

    /** 搜索建议 */
    private val suggestLayout: RelativeLayout? by lazy { findViewById(R.id.suggest_layout) }
    private val rvSuggest: RecyclerView? by lazy { findViewById(R.id.rv_suggest) }
    /**
     * Suggestions are rendered with the same adapter class as results, so onItemClick reads the id
     * field for both.
     */
    private val suggestAdapter: ItemVodOneAdapter? by lazy { ItemVodOneAdapter(this) }
    /**
     * Debounced by afterTextChanged, which removes any pending copy before posting a new one, so
     * only the last edit within 100 ms sends a request.
     */
    var suggestRunable: Runnable = Runnable {
        apiSuggest()
    }

    /**
     * Recommendation panel holding the history and hot sections, shown when the box is empty.
     */
    private val bottomLayout: ScrollView? by lazy { findViewById(R.id.bottom_layout) }

    /** 历史记录  */
    private val rlHistory: RelativeLayout? by lazy { findViewById(R.id.rl_history) }
    private val flowLayout: FlowLayout? by lazy { findViewById(R.id.flow_layout) }

    private val rvSearchHot: RecyclerView? by lazy { findViewById(R.id.rv_hot) }
    private val hotAdapter: ItemVodOneThirdAdapter? by lazy { ItemVodOneThirdAdapter(this) }

    /**
     * Shared by click and exposure reports: apiStats fixes tj_code and type once, and each report
     * overwrites vod_id before sending.
     */
    var statsBean: StatsApi.WrapStasBean = StatsApi.WrapStasBean()

    /**
     * Full hot list from the first fetch; a non-empty list makes later apiHotSearch calls rotate
     * locally instead of requesting again.
     */
    var hotDataList: MutableList<VodDataBean> = mutableListOf()
    /**
     * The window of at most six hot items currently handed to hotAdapter.
     */
    var hotTmpList: MutableList<VodDataBean> = mutableListOf()
    /**
     * Start of the next hot window; it begins at 6 because the first fetch shows items 0 to 5.
     */
    var hotIndex = 6

    override fun getLayoutId(): Int {
        return R.layout.search_activity
    }

    override fun getStatusLayout(): StatusLayout? {
        return mStatusLayout
    }

    /**
     * Wires all three lists and the text listeners before apiStats, which needs recyclerView to
     * exist for exposure tracking.
     */
    override fun initView() {
        setOnClickListener(R.id.rl_back, R.id.tv_search, R.id.iv_delete_history,R.id.rl_refreshhot)

        hotAdapter?.setOnItemClickListener(this)
        rvSearchHot?.setLayoutManager(GridLayoutManager(this, 3))
        val divider = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_grid_divider)
        // The divider drawable must exist; the non-null assertion throws otherwise.
        divider.setDrawable(drawable!!)
        rvSearchHot?.addItemDecoration(divider)
        rvSearchHot?.setAdapter(hotAdapter)


        rvSuggest?.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        suggestAdapter?.setOnItemClickListener(this)
        rvSuggest?.setAdapter(suggestAdapter)

        et_search?.requestFocus()
        // Returning true for IME_ACTION_SEARCH consumes the action, so the keyboard does not
        // handle it a second time.
        et_search?.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                goSearch()
                true
            } else {
                false
            }

        }

        et_search?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // keyword follows every edit, even when listenerTextChange is false, so a later
                // apiSuggest or apiResult uses the latest text.
                keyword = et_search?.text.toString()
                // Clearing the box returns to the recommendation panel; a suggestion request that
                // is still pending is discarded later by apiSuggest's own empty-text check.
                if (StringUtils.isEmpty(keyword)) {
                    showVisiable(0)
                    return
                }
                if (listenerTextChange) {
                    // Example: typing "a" then "b" within 100 ms cancels the first post, so one
                    // request for "ab" is sent.
                    et_search?.removeCallbacks(suggestRunable)
                    et_search?.postDelayed(suggestRunable, 100)
                }
            }

        })

        //软件盘
        showKeyboard(true)
        recyclerView?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter?.setOnItemClickListener(this)
        recyclerView?.adapter = adapter

        refreshLayout?.setOnRefreshLoadMoreListener(this)

        // Exposure tracking is registered once here, after the result adapter is attached.
        apiStats()
    }

    override fun initData() {
        // Recommend strings must be loaded before cycleHint, which returns without doing anything
        // on an empty list.
        searchRecommenString.addAll(intent.getSerializableExtra(SEARCH_RECOMMEND) as ArrayList<String>)
        cycleHint()
        loadSarchHistory()
        apiHotSearch()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.rl_back) {
            finish()
        } else if (view.id == R.id.tv_search) {
            goSearch()
        } else if (view.id == R.id.iv_delete_history) {
            // Clearing history asks for confirmation; only onConfirm clears storage, empties the
            // tags and hides the section.
            MessageDialog.Builder(this)
                .setMessage(getString(R.string.search_delete_tip))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : MessageDialog.OnListener {
                    override fun onCancel(dialog: BaseDialog?) {
                    }

                    override fun onConfirm(dialog: BaseDialog?) {
                        SearchHelper.getInstance().clearHistory()
                        flowLayout?.removeAllViews()
                        rlHistory?.setVisibility(View.GONE)
                    }
                }).show()

        }else if (view.id == R.id.rl_refreshhot) {
            // Fetches hot titles if none are loaded yet, otherwise shows the next six of the
            // cached list.
            apiHotSearch()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the hint loop; cycleHint also checks isFinishing/isDestroyed, so a run that is
        // already queued does not post again.
        et_search?.removeCallbacks(hintRunable)
        showKeyboard(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // After a one-second delay the old rows are cleared and page 1 is requested again with the
        // current keyword.
        postDelayed({
            adapter?.clearData()
            apiResult()
        }, 1000)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // After a one-second delay, apiResult(false) increments pageNum and appends the next page.
        postDelayed({
            if (adapter == null) {
                return@postDelayed
            }
            apiResult(false)
        }, 1000)
    }

    /**
     * Only the hot, result and suggestion adapters register this listener, so exactly one branch
     * sets bean; hot items carry vod_id while result and suggestion items carry id.
     */
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        var bean: VodDataBean? = null

        if (recyclerView == rvSearchHot) {
            bean = hotAdapter?.getItem(position)
            HomeVodDetailActivity.start(this, bean!!.vod_id)
            statsBean.vod_id = bean!!.vod_id.toString()
        } else if (recyclerView == this.recyclerView) {
            bean = adapter?.getItem(position)
            HomeVodDetailActivity.start(this, bean!!.id)
            statsBean.vod_id = bean!!.id.toString()
        } else if (recyclerView == rvSuggest) {
            bean = suggestAdapter?.getItem(position)
            HomeVodDetailActivity.start(this, bean!!.id)
            statsBean.vod_id = bean!!.id.toString()
        }

        SearchHelper.getInstance().let {
            // The clicked title's name is added to history, and the tags are rebuilt only when
            // addHistory returns true.
            if (it.addHistory(bean!!.vod_name))
                loadSarchHistory()
        }

        MLog.error("==============>>>> 点击了 ${bean!!} ")

        /*** 统计日志 */
        StatsUtil.reportClick(this, statsBean)
    }

    /******************* 视图显示 ****************************/

    /**
     * 0 ：推荐界面，1 ：搜索建议，2 ：搜索结果
     */
    fun showVisiable(type: Int) {
        // 1 shows suggestions, 2 shows results; 0 and any other value fall back to the
        // recommendation panel, and each branch hides the other two panels.
        when (type) {
            1 -> {
                MLog.error("==========>>>> 展示搜索建议 111")
                bottomLayout?.setVisibility(View.GONE)
                resultLayout?.setVisibility(View.GONE)
                suggestLayout?.setVisibility(View.VISIBLE)
            }
            2 -> {
                MLog.error("==========>>>> 展示搜索结果 222")
                bottomLayout?.setVisibility(View.GONE)
                suggestLayout?.setVisibility(View.GONE)
                resultLayout?.setVisibility(View.VISIBLE)
            }
            else -> {
                MLog.error("==========>>>> 展示推荐 0000")
                bottomLayout?.setVisibility(View.VISIBLE)
                suggestLayout?.setVisibility(View.GONE)
                resultLayout?.setVisibility(View.GONE)
            }
        }
    }

    fun showKeyboard(isShow: Boolean) {
        // On API 30 and above the InputMethodManager is called directly with the search box; older
        // versions go through KeyboardUtils.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (isShow) {
                imm.showSoftInput(et_search, 0)
            } else {
                imm.hideSoftInputFromWindow(et_search?.windowToken, 0)
            }

        } else {
            if (isShow) KeyboardUtils.showSoftInput()
            else KeyboardUtils.hideSoftInput(this)
        }
    }

    /**
     * 加载搜索历史
     */
    private fun loadSarchHistory() {
        // Rebuilds the tags from scratch each time, so repeated calls never duplicate entries.
        flowLayout?.removeAllViews()
        val searchHistory: List<String> = SearchHelper.getInstance().getHistory()
        if (searchHistory.isEmpty()) {
            rlHistory?.setVisibility(View.GONE)
            return
        }
        rlHistory?.setVisibility(View.VISIBLE)

        for (history in searchHistory) {
            // Each stored history string becomes one inflated tag whose text view is added to the
            // flow layout.
            val tagsItem: View = LayoutInflater.from(this).inflate(R.layout.vod_tag_search_item, flowLayout, false)
            val tvTags: ShapeTextView = tagsItem.findViewById(R.id.tv_tags)
            tvTags.text = history
            val textColor = FunUtil.getColor(this, R.color.common_text_color)
            tvTags.setTextColor(textColor!!)
            tvTags.setOnClickListener {
                // Suppresses the suggestion request that setText would otherwise schedule;
                // goSearch then reaches apiResult, which re-enables listening.
                listenerTextChange = false
                et_search?.setText(tvTags.text)
                showKeyboard(false)
                goSearch()
                MLog.error("===========>>> ${tvTags.text}")
            }
            flowLayout?.addView(tvTags)
        }
    }

    /***
     * 轮播搜索框提示词
     */
    private fun cycleHint() {
        et_search?.let {
            if (searchRecommenString.size > 0) {
                // The modulo wraps the position: with 3 strings and startCyclePosion 4, index 4 %
                // 3 = 1 is shown, then the position becomes 5.
                it.hint = searchRecommenString[startCyclePosion % searchRecommenString.size]
                startCyclePosion++
                if (this@SearchActivity.isFinishing || isDestroyed) {
                    return
                }
                it.postDelayed(hintRunable, 5000)
            }
        }
    }

    /**
     * Searches the typed text if there is any; otherwise searches the hint, which holds the
     * current rotated recommendation.
     */
    fun goSearch() {
        MLog.error("================>>>> goSearch()")
        val text = et_search?.text.toString()
        MLog.error("================>>>> text $text")

        if (!TextUtils.isEmpty(text)) {
            if (SearchHelper.getInstance().addHistory(text)) {
                loadSarchHistory()
            }

            // Set before apiResult so the request and result highlighting use the submitted text.
            keyword = text
            apiResult(true)
            return
        }
        val hinttext = et_search?.hint.toString()
        MLog.error("================>>>> hinttext $hinttext")

        if (!TextUtils.isEmpty(hinttext)) {
            // In the hint branch, keyword and the box text are replaced only when addHistory
            // returns true; otherwise apiResult runs with the keyword already held.
            if (SearchHelper.getInstance().addHistory(hinttext)) {
                loadSarchHistory()
                keyword = hinttext
                listenerTextChange = false
                et_search?.setText(keyword)
            }
            apiResult(true)
            return
        }
    }

    /******************* 接口获取 ****************************/

    /**
     * 搜索结果列表的曝光统计
     */
    fun apiStats() {
        // Report code and type are set once here and reused by every click and exposure report.
        statsBean.tj_code = "50004"
        statsBean.type = 0
        // The callback receives the adapter positions of result rows that became visible.
        StatsUtil.observeExposure(recyclerView!!) { onItemsExposed(this, it) }
    }

    /**
     * Joins the ids of the exposed rows into one comma-separated vod_id, for example positions [0,
     * 2] with ids 11 and 15 give "11,15", and sends a single report.
     */
    private fun onItemsExposed(activity: SearchActivity, list: List<Int?>) {
        MLog.error("==========>>> 曝光item position $list")
        val builder = StringBuilder()
        val size = list.size
        for (i in 0 until size) {
            if (i != 0) {
                builder.append(",")
            }
            builder.append(activity.adapter!!.getItem(list[i]!!).id)
        }
        activity.statsBean.vod_id = builder.toString()
        StatsUtil.reportExposure(activity, activity.statsBean)
    }

    private fun apiHotSearch() {
        // The first call requests the hot list; later calls use the cached list and never request
        // again.
        if (hotDataList.isEmpty()) {
            EasyHttp.post(this)
                .api(SearchHotApi(0))
                .request(object : HttpCallbackProxy<HttpData<List<VodDataBean>>>(this) {
                    override fun onHttpSuccess(result: HttpData<List<VodDataBean>>) {
                        super.onHttpSuccess(result)
                        MLog.error("============>>> ${GsonUtils.toJson(result.getData())}")

                        result.getData()?.let {
                            hotDataList.addAll(it)
                            // With more than six items only the first six are shown, and hotIndex
                            // stays at 6 for the next rotation.
                            if (hotDataList.size > 6) {
                                MLog.error("============>>> 当前  ${hotDataList.size}")
                                for (i in 0 until 6) {
                                    hotTmpList.add(hotDataList[i])
                                }
                                hotAdapter?.run { setData(hotTmpList) }
                            } else {
                                hotAdapter?.run { setData(hotDataList) }
                            }
                        }
                    }
                })
        } else {
            // Example with 10 items and hotIndex 6: the window is 6, 7, 8, 9, 0, 1 and hotIndex
            // ends at 2. With six or fewer items the list is left as it is.
            if (hotDataList.size > 6) {
                hotTmpList.clear()
                for (i in 0 until 6) {
                    if (hotIndex >= hotDataList.size) {
                        hotIndex = 0
                    }
                    hotTmpList.add(hotDataList[hotIndex])
                    hotIndex++
                }
                hotAdapter?.run { setData(hotTmpList) }
                MLog.error("============>>> 当前hotIndex ${hotIndex}  ${hotDataList.size}")
            }
        }

    }

    /**
     * 搜索结果
     */
    internal fun apiResult(refresh: Boolean = true) {
        // Every result request hides the keyboard, re-enables suggestion listening and switches to
        // the results panel.
        showKeyboard(false)
        listenerTextChange = true
        showVisiable(2)

        // A refresh restarts at page 1 and clears any earlier no-more-data state so load-more
        // works again.
        if (refresh) {
            pageNum = 1
            refreshLayout?.setNoMoreData(false)
        } else {
            pageNum++
        }

        EasyHttp.post(this).api(SearchResultApi().setSearchParams(keyword, pageNum.toString()))
            .request(object : HttpCallbackProxy<HttpData<List<VodDataBean>>>(this) {
                // Set by an empty load-more page and read by onHttpEnd to choose how the footer
                // finishes.
                private var noMoreData = false

                override fun onHttpSuccess(result: HttpData<List<VodDataBean>>) {
                    super.onHttpSuccess(result)
                    MLog.error("============>>> ${GsonUtils.toJson(result.getData())}")

                    val list = result.getData()?.toMutableList()

                    list?.apply {
                        // An empty first page shows the empty state; an empty later page only
                        // marks the end of the list and keeps the existing rows.
                        if (list.size == 0) {
                            if (refresh) {
                                showEmpty()
                            } else {
                                //没有更多数据了
                                noMoreData = true
                                refreshLayout?.setNoMoreData(true)
                            }
                            return
                        }
                        showComplete()
                        // The keyword is passed before the rows are set or appended, so they bind
                        // with the current search text.
                        adapter?.updateKeyword(keyword)
                        if (refresh) {
                            adapter?.setData(list)
                        } else {
                            adapter?.addData(list)
                        }
                    }

                }

                // Finishes whichever gesture started this request: the refresh header for page 1,
                // otherwise the load-more footer, with or without the end marker.
                override fun onHttpEnd(api: IRequestApi) {
                    super.onHttpEnd(api)
                    if (refresh) {
                        refreshLayout?.finishRefresh()
                    } else if (noMoreData) {
                        refreshLayout?.finishLoadMoreWithNoMoreData()
                    } else {
                        refreshLayout?.finishLoadMore()
                    }
                }

                // Retry calls apiResult with its default, so it restarts at page 1 rather than
                // repeating the failed page.
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    showError(object : StatusLayout.OnRetryListener {
                        override fun onRetry(layout: StatusLayout) {
                            apiResult()
                        }
                    })
                }
            })
    }

    /**
     * 搜索建议
     */
    private fun apiSuggest() {
        // Uses keyword as it is when the debounced runnable fires, which is the text after the
        // last edit.
        EasyHttp.post(this).api(SearchSuggestApi().setKw(keyword))
            .request(object : HttpCallbackProxy<HttpData<List<VodDataBean>>>(this) {
                override fun onHttpSuccess(result: HttpData<List<VodDataBean>>) {
                    super.onHttpSuccess(result)
                    result.getData()?.apply {
                        // The user may have cleared the box while the request was in flight;
                        // skipping the update then keeps the recommendation panel on screen.
                        if (!StringUtils.isEmpty(et_search?.getText().toString())) {
                            // An empty suggestion list returns to the recommendation panel instead
                            // of showing an empty suggestions panel.
                            if (this.isEmpty()) {
                                showVisiable(0)
                            } else {
                                showVisiable(1)
                            }
                            suggestAdapter?.updateKeyword(keyword)
                            suggestAdapter?.setData(this.toMutableList())
                        }
                    }
                }
            })
    }

    /**
     * Binds each suggestion name with AppUtils.highlightKeyword, using the live text of the
     * activity's search box rather than keyword.
     */
    class SuggestAdapter(var activity: SearchActivity) :
        BaseQuickAdapter<SearchSuggestApi.Bean, BaseViewHolder>(R.layout.search_suggest, null) {

        override fun convert(helper: BaseViewHolder, item: SearchSuggestApi.Bean) {
            val tvSuggestName = helper.getView<TextView>(R.id.tvSuggestName)
            tvSuggestName.text = AppUtils.highlightKeyword(item.vod_name, activity.et_search?.text.toString())
        }
    }

}
