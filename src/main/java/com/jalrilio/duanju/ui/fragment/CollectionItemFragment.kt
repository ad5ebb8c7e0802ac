/*
 * Shows the user's collected videos as a paged vertical list with pull-to-refresh and load-more,
 * and offers a multi-select mode for removing several at once. apiCollection fetches pages from
 * CollectionApi and either replaces or appends the adapter data. An empty first page swaps the
 * list for a three-column grid of hot-search items, which are fetched once and then rotated six at
 * a time. Selection mode follows the shared CollectionFragment.selectable flag: selectableChange
 * animates the bottom bar and copies the flag onto every item, while onPause and an empty reload
 * turn it off. Deleting sends the chosen ids to CollectionRemoveApi, then reloads and posts the
 * removal on EventBus; a RefreshCollectionEvent only marks the list stale until the next onResume.
 */
package com.jalrilio.duanju.ui.fragment

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.duanju.R
import com.jalrilio.duanju.action.StatusAction
import com.jalrilio.duanju.app.TitleBarFragment
import com.jalrilio.duanju.http.api.CollectionApi
import com.jalrilio.duanju.http.api.CollectionRemoveApi
import com.jalrilio.duanju.http.api.SearchHotApi
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.CollectionRemoveEvent
import com.jalrilio.duanju.other.ItemOnLongCLickEvent
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.RefreshCollectionEvent
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.adapter.ItemVodOneAdapter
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

class CollectionItemFragment : TitleBarFragment<HomeActivity>(),
        OnRefreshLoadMoreListener,
        StatusAction,
        BaseAdapter.OnItemClickListener,
        BaseAdapter.OnItemLongClickListener{
    companion object {

        fun newInstance(): CollectionItemFragment {
            return CollectionItemFragment()
        }
    }
    /**
     * Adapter for the collection list. It is created in initView, and apiCollection reattaches it
     * to the RecyclerView whenever the hot grid had replaced it.
     */
    private var adapter: ItemVodOneAdapter?=null
    /**
     * The view lookups are lazy and nullable, so each resolves on first access after the layout is
     * inflated. Every use goes through a safe call.
     */
    private val selectableLayout: LinearLayout? by lazy { findViewById(R.id.ll_selectable) }
    private val mStatusLayout: StatusLayout? by lazy { findViewById(R.id.status_layout) }
    private val llEmptyView: LinearLayout? by lazy { findViewById(R.id.ll_empty) }
    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.smart_refresh) }
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.recycler_view) }
    /**
     * Created lazily on its first use in initView, so the fragment must already have a context by
     * then. It backs the hot-search grid that showEmptyView shows.
     */
    private val hotAdapter: ItemVodOneThirdAdapter? by lazy { ItemVodOneThirdAdapter(context!!) }

    /**
     * Full hot-search result, cached after the first successful fetch. apiHotSearch only sends a
     * request while this list is empty.
     */
    var hotDataList : MutableList<VodDataBean> = mutableListOf()
    /**
     * The six hot items currently shown in the grid when the cache holds more than six.
     */
    var hotTmpList : MutableList<VodDataBean> = mutableListOf()

    /**
     * Next cache position for the rotating hot window. It starts at 6 because the first fetch
     * already shows items 0 to 5.
     */
    var hotIndex : Int=6


    override fun getLayoutId(): Int {
        return R.layout.item_collection
    }

    override fun getStatusLayout(): StatusLayout? {
        return mStatusLayout
    }
    /**
     * The guard prevents a second EventBus registration if the view is rebuilt. onDestroy
     * unregisters.
     */
    override fun initView() {
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

        hotAdapter?.setOnItemClickListener(this)
        adapter = ItemVodOneAdapter(getAttachActivity()!!)
        adapter?.setOnItemClickListener(this)
        adapter?.setOnItemLongClickListener(this)
        recyclerView?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerView?.adapter = adapter

        refreshLayout?.setOnRefreshLoadMoreListener(this)

        setOnClickListener(
                R.id.apb_selected_all,
                R.id.apb_selected_cancel,
                R.id.apb_selected_delete,
                R.id.sb_switch
        )
    }

    /**
     * sb_switch is handled before the empty-list check, so switching to fragment 1 works even with
     * no collections. The selection buttons below do nothing on an empty list.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        if(view.id==R.id.sb_switch){
            //跳转其他页面
            getAttachActivity()?.switchFragment(1)
        }

        if(adapter?.data?.size==0){
            return
        }

        when(view.id){
            // Marks every loaded item as selected, then redraws the whole list once.
            R.id.apb_selected_all ->{
                for(i in 0 until adapter!!.data!!.size){
                    (adapter!!.data!![i] as VodDataBean).isselectState = true
                }

                adapter?.notifyDataSetChanged()
            }
            R.id.apb_selected_cancel ->{
                for(i in 0 until adapter!!.data!!.size){
                    (adapter!!.data!![i] as VodDataBean).isselectState = false
                    adapter?.notifyDataSetChanged()
                }
            }
            // An item is deleted only if it is both in selection mode (selectable) and ticked
            // (isselectState).
            R.id.apb_selected_delete ->{
                val selectedList=ArrayList<VodDataBean?>()
                for(i in 0 until adapter!!.data!!.size){
                    var vodBean=adapter!!.data!![i] as VodDataBean
                    if(vodBean!!.selectable){
                        if(vodBean!!.isselectState){
                            selectedList.add(vodBean)
                        }
                    }
                }

                // The rows are removed from the adapter right away, before the server answers.
                // apiCollectionDelete reloads page 1 only if the request succeeds.
                if(selectedList.isNotEmpty()){
                    adapter?.removeItems(selectedList)
                    // Joins the ids with commas and no trailing comma; for ids 3, 7 and 9 this
                    // gives "3,7,9".
                    val sb=StringBuilder()
                    for(i in 0 until selectedList.size){
                        if(i!=selectedList.size-1){
                            sb.append(selectedList[i]!!.id).append(",")
                        }else{
                            sb.append(selectedList[i]!!.id)
                        }
                    }
                    MLog.error("============>>>> 批量删除 $sb")

                    apiCollectionDelete(sb.toString())
                }else{
                    toast(getString(R.string.collection_delete_tip))
                }

            }
        }
    }

    /**
     * Set by a RefreshCollectionEvent and consumed in onResume, so the reload happens once, when
     * the page becomes visible again.
     */
    var isrefresh : Boolean =false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: RefreshCollectionEvent) {
        isrefresh=true
    }


    /**
     * Runs a deferred reload from page 1 and clears the flag so the next resume does not reload
     * again.
     */
    override fun onResume() {
        super.onResume()
        if(isrefresh){
            apiCollection(true)
            isrefresh = false
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initData() {
        apiCollection()
    }

    /**
     * Last page requested. It starts at 0, is reset to 1 on refresh and increases by one on each
     * load-more.
     */
    var pageNum = 0

    /**
     * 获取收藏列表
     */
    fun apiCollection(isRefresh: Boolean = true){
        // A decoration exists only after showEmptyView has switched to the hot grid. In that case
        // the divider is removed and the linear layout and collection adapter are restored before
        // new collection data arrives.
        if(recyclerView==null||recyclerView!!.itemDecorationCount!=0){
            recyclerView?.removeItemDecorationAt(0)
            recyclerView?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            recyclerView?.adapter = adapter
        }

        // On refresh, the no-more-data footer state is also cleared so load-more works again.
        if(isRefresh){
            pageNum=1
            refreshLayout?.setNoMoreData(false)
        }else{
            pageNum++
        }

        EasyHttp.post(this)
            .api(CollectionApi().setPn(pageNum))
            .request(object : HttpCallbackProxy<HttpData<List<VodDataBean>>>(this) {
                // Set inside onHttpSuccess when a load-more page comes back empty. onHttpEnd reads
                // it, so the correct finish call depends on success being handled first.
                var noMoreData = false

                override fun onHttpStart(api: IRequestApi) {
                    super.onHttpStart(api)
                    showDialog()
                }

                // Ends whichever gesture started the request: refresh for page 1, otherwise
                // load-more, with the no-more-data variant when the last page was empty.
                override fun onHttpEnd(api: IRequestApi) {
                    super.onHttpEnd(api)
                    hideDialog()
                    if(isRefresh) refreshLayout?.finishRefresh()
                    else{
                        if(noMoreData){
                            refreshLayout?.finishLoadMoreWithNoMoreData()
                            MLog.error("===========>>> finishLoadMoreWithNoMoreData")
                        }else{
                            refreshLayout?.finishLoadMore()
                            MLog.error("===========>>> finishLoadMore")
                        }
                    }
                }

                override fun onHttpSuccess(result: HttpData<List<VodDataBean>>) {
                    super.onHttpSuccess(result)
                    val dataList=result.getData()?.toMutableList()
                    dataList?.let {

                        // An empty page 1 means there are no collections at all. The list is
                        // cleared, selection mode is turned off and the hot grid is shown. An
                        // empty later page only stops further paging.
                        if(dataList.size==0){

                            if(isRefresh){
                                adapter?.setData(dataList)
                                CollectionFragment.selectable=false
                                selectableLayout?.visibility=View.GONE
                                showEmptyView()
                            }else{
                                noMoreData=true
                                refreshLayout?.setNoMoreData(true)
                            }

                        }else{
                            llEmptyView?.visibility=View.GONE
                            showComplete()

                            // Items that arrive while selection mode is on get their selectable
                            // flag set, so new rows match the rows already shown.
                            if(CollectionFragment.selectable){
                                for(i in 0 until dataList.size){
                                    dataList[i].selectable=true
                                }
                            }

                            if(isRefresh){
                                adapter?.setData(dataList)
                            }else{
                                adapter?.addData(dataList)
                            }
                        }

                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    // The retry calls apiCollection with its default argument, which reloads from
                    // page 1 whatever page failed.
                    this@CollectionItemFragment.showError(object : StatusLayout.OnRetryListener {
                        override fun onRetry(layout: StatusLayout) {
                            apiCollection()
                        }
                    })
                }


            })

    }

    /**
     * Sends the comma-joined id list. On a successful result it reloads page 1 and posts
     * CollectionRemoveEvent with the same id string so that other listeners can react.
     */
    private fun apiCollectionDelete(vodIds: String){

        EasyHttp.post(this)
            .api(CollectionRemoveApi().setVodIds(vodIds))
            .request(object : HttpCallbackProxy<HttpData<Any>>(this) {

                override fun onHttpSuccess(result: HttpData<Any>) {
                    super.onHttpSuccess(result)
                    if(result.isSuccess()){
                        apiCollection()

                        EventBus.getDefault().post(CollectionRemoveEvent(vodIds))

                    }
                }

            })

    }
    /**
     * On the first call it fetches the hot list and shows up to six items. Each later call shows
     * the next six cached items and wraps at the end. With 10 cached items and hotIndex 6, the
     * grid shows 6, 7, 8, 9, 0, 1 and leaves hotIndex at 2. With six or fewer items, later calls
     * change nothing.
     */
    private fun apiHotSearch(){
        if(hotDataList.isEmpty()){
            EasyHttp.post(this)
                .api(SearchHotApi(0))
                .request(object : HttpCallbackProxy<HttpData<List<VodDataBean>>>(this) {

                    override fun onHttpStart(api: IRequestApi) {
                        super.onHttpStart(api)
                        showDialog()
                    }

                    override fun onHttpEnd(api: IRequestApi) {
                        super.onHttpEnd(api)
                        hideDialog()
                    }

                    override fun onHttpSuccess(result: HttpData<List<VodDataBean>>) {
                        super.onHttpSuccess(result)

                        val dataList=result.getData()

                        dataList?.let {
                            this@CollectionItemFragment.showComplete()

                            hotDataList.addAll(dataList)
                            // More than six results are trimmed to the first six. hotTmpList is
                            // still empty at this point because the fetch runs only while the
                            // cache is empty.
                            if(hotDataList.size>6){
                                MLog.error("============>>> 当前  "+hotDataList.size)
                                for(i in 0..5){
                                    hotTmpList.add(hotDataList[i])
                                }
                                hotAdapter?.setData(hotTmpList)
                            }else{
                                hotAdapter?.setData(hotDataList)
                            }

                        }
                    }
                })
        }else{
            if(hotDataList.size>6){

                hotTmpList.clear()
                for(i in 0..5){
                    // The index is checked before each read, so the window wraps to the start of
                    // the cache in the middle of a batch.
                    if(hotIndex>=hotDataList.size){
                        hotIndex=0
                    }
                    hotTmpList.add(hotDataList[hotIndex])
                    hotIndex++

                }
                hotAdapter?.setData(hotTmpList)
                MLog.error("============>>> 当前hotIndex "+hotIndex + "  "+hotDataList.size)

            }
        }

    }

    /**
     * The same listener serves both adapters. While the collection adapter has rows, the position
     * indexes its data; otherwise the click is taken to come from the hot grid.
     */
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        if(adapter==null||adapter!!.getCount()!=0){
            var dataBeanItem = adapter?.data?.get(position) as VodDataBean
            // In selection mode, a click toggles the tick and redraws only that row instead of
            // opening the detail page.
            if(CollectionFragment.selectable){// 选择状态
                dataBeanItem.isselectState = !dataBeanItem.isselectState
                adapter?.notifyItemChanged(position)
            }else{//点击到详情页面
                MLog.error("==============>>>> 点击了 "+dataBeanItem)
                HomeVodDetailActivity.start(context!!,dataBeanItem.id)
            }
        }else{
            var dataBeanItem = hotAdapter?.data?.get(position) as VodDataBean
            MLog.error("==============>>>> 点击了 "+dataBeanItem)
            HomeVodDetailActivity.start(context!!,dataBeanItem.vod_id)
        }


    }

    /**
     * Does not select anything locally; it only posts ItemOnLongCLickEvent(0). Returning true
     * consumes the long press so no regular click follows.
     */
    override fun onItemLongClick(recyclerView: RecyclerView?, itemView: View?, position: Int): Boolean {
        EventBus.getDefault().post(ItemOnLongCLickEvent(0))
        MLog.error("========>>>")
        return true
    }

    /**
     * Both gestures wait 1000 ms before requesting. Refresh always restarts from page 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        postDelayed({
            apiCollection(true)
        }, 1000)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        postDelayed({
            if (this.adapter != null) {
                apiCollection(false)
            }
        }, 1000)
    }

    /**
     * Leaving the page ends selection mode: the bar is hidden, the shared flag is cleared and
     * every item's selectable flag is reset, so the page reopens in normal mode.
     */
    override fun onPause() {
        super.onPause()
        if(CollectionFragment.selectable){
            selectableLayout?.visibility=View.GONE
            CollectionFragment.selectable=false

            for(i in 0 until adapter!!.data!!.size){
                var vodBean=adapter!!.data!![i] as VodDataBean
                vodBean!!.selectable = CollectionFragment.selectable
            }

            adapter?.notifyDataSetChanged()
        }

    }

    /**
     * Reacts to a change of the shared selectable flag and does nothing when the list is empty.
     * Entering selection mode slides the bar in and makes it visible at the start of the
     * animation. Leaving it slides the bar out only if it is visible, and hides it when the
     * animation ends.
     */
    override fun selectableChange(){
        if(adapter?.data?.size==0){
            return
        }

        if(CollectionFragment.selectable){
            val slideInUp: Animation = AnimationUtils.loadAnimation(context,R.anim.slide_in_bottom)
            slideInUp.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // 动画开始时的操作
                    selectableLayout?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                    // 在动画结束时调用
                }

                override fun onAnimationRepeat(animation: Animation) {
                    // 在动画重复时调用
                }
            })
            // 启动动画
            selectableLayout?.startAnimation(slideInUp)
        }else{//侧滑下内容
            if(selectableLayout!=null&&selectableLayout!!.visibility==View.VISIBLE){

                val slideInUp: Animation = AnimationUtils.loadAnimation(context,R.anim.slide_out_bottom)
                slideInUp.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        // 动画开始时的操作
                        selectableLayout?.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        // 在动画结束时调用
                        selectableLayout?.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                        // 在动画重复时调用
                    }
                })
                // 启动动画
                selectableLayout?.startAnimation(slideInUp)
            }
        }


        // Copies the shared flag onto every loaded item so the adapter can show or hide the
        // selection controls on each row.
        for(i in 0 until adapter!!.data!!.size){
            var vodBean=adapter!!.data!![i] as VodDataBean
            vodBean!!.selectable = CollectionFragment.selectable
        }

        adapter?.notifyDataSetChanged()
    }

    /**
     * Replaces the collection list with the hot-search grid. The divider is added only when no
     * decoration exists, so repeated calls do not stack dividers, and apiCollection relies on that
     * single decoration to detect the swap.
     */
    fun showEmptyView(){
        llEmptyView?.visibility=View.VISIBLE
        recyclerView?.layoutManager=GridLayoutManager(context,3)
        if(recyclerView!=null&&recyclerView!!.itemDecorationCount==0){
            val divider = DividerItemDecoration(context,DividerItemDecoration.HORIZONTAL)
            divider.setDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.shape_grid_divider
                )!!
            )
            recyclerView?.addItemDecoration(divider)

        }
        recyclerView?.adapter=hotAdapter
        apiHotSearch()
    }
}
