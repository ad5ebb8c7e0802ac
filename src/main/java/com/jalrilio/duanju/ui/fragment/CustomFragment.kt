/*
 * Shows one theater channel as a vertical list of modules, each either a banner carousel or a
 * three-column video grid, loaded by channel id through ChannelInfoApi. initView reads the channel
 * from the arguments and registers for EventBus. It then fills TheaterItemAdapter from the
 * per-channel list cached in MineSpUtils, so content can show before the network answers; initData
 * then requests fresh data. On a refresh response, the images of the first grid module are
 * preloaded before the list is replaced, and the filtered module list is written back to the
 * cache. The nested adapter binds banners and grids, reports grid exposure, and sends change-batch
 * requests from each grid.
 */
package com.jalrilio.duanju.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrilio.duanju.R
import com.jalrilio.duanju.action.StatusAction
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.TitleBarFragment
import com.jalrilio.duanju.http.api.ChangeDataApi
import com.jalrilio.duanju.http.api.ChannelInfoApi
import com.jalrilio.duanju.http.api.ChannelInfoApi.BlockBean
import com.jalrilio.duanju.http.api.ChannelInfoApi.ChannelBean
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
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.widget.layout.WrapRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.stx.xhb.xbanner.XBanner
import java.util.concurrent.atomic.AtomicReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * StatusAction works on the StatusLayout returned by getStatusLayout, which is where showEmpty,
 * showError and showComplete take effect.
 */
class CustomFragment : TitleBarFragment<AppActivity?>(), OnRefreshLoadMoreListener, StatusAction {


    /**
     * These lazy lookups resolve on first access, so they must not be read before the layout is
     * inflated; they stay nullable because findViewById may find nothing.
     */
    private val mStatusLayout: StatusLayout? by lazy { findViewById(R.id.status_layout) }
    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.smart_refresh) }
    private val recyclerView: WrapRecyclerView? by lazy { findViewById(R.id.recycler_view) }


    /**
     * Created in initView and null before that, which is why loadData and netErrorPage check it
     * before deciding on empty or error states.
     */
    private var adapter: TheaterItemAdapter? = null
    /**
     * Set in initView from the arguments; apiChannelInfo and setupExposure read its id, so calling
     * them before initView throws.
     */
    lateinit var channelBean: TheaterApi.ChannelBean
    /**
     * True only between onResume and onPause, so a scroll-to-top event moves only the fragment on
     * screen.
     */
    var mResume = false


    companion object {
        /**
         * Key for the serialized channel in the arguments bundle; newInstance writes it and
         * initView reads it.
         */
        const val TAG = "channel_id"
        /**
         * initView casts the argument straight to TheaterApi.ChannelBean, so a fragment built
         * without this method fails at that cast.
         */
        fun newInstance(bean: TheaterApi.ChannelBean): CustomFragment {
            val fragment = CustomFragment()
            val bundle = Bundle()
            bundle.putSerializable(TAG, bean)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * refrsh true is a full reload (first load, pull-to-refresh, retry), which finishes the
     * refresh header and writes the cache; false only finishes the load-more footer in onHttpEnd.
     * When offline it shows the error page and sends no request.
     */
    fun apiChannelInfo(refrsh: Boolean = true) {
        if (!NetworkUtils.isConnected()) {
            netErrorPage()
            return
        }
        EasyHttp.post(this)
            .api(ChannelInfoApi().setChannelId(channelBean.id))
            .request(object : HttpCallbackProxy<HttpData<MutableList<ChannelBean>>>(this) {
                // Set by loadData when a load-more returns an empty list and read in onHttpEnd; in
                // that mode loadData runs synchronously inside onHttpSuccess, so the value is
                // ready in time.
                var noMoreData = false
                override fun onHttpSuccess(result: HttpData<MutableList<ChannelBean>>) {
                    super.onHttpSuccess(result)
                    if (refrsh) {
                        // Only the first one-third module is preloaded, using the vod_list of its
                        // first block, and loadData then runs from the preload callback; e.g.
                        // types banner, onethird, onethird preloads index 1 and the break stops
                        // the loop.
                        val blocks = result.data?.toMutableList()
                        var preloading = false

                        if (blocks != null) {
                            for (i in 0 until blocks.size) {
                                if (blocks[i].type == ChannelBean.mode_type_onethird) {
                                    val vodList = blocks[i].block_list?.firstOrNull()?.vod_list
                                    vodList?.let {
                                        preloading = true
                                        FunUtil.preloadImages(it) {
                                            MLog.error("===========>>>> 图片缓存ok")
                                            loadData(result)
                                        }
                                    }
                                    break
                                }
                            }
                        }
                        // Without this flag loadData would never run when no grid was preloaded,
                        // or would run twice when one was.
                        if (!preloading) {
                            loadData(result)
                        }

                    } else {
                        loadData(result)
                    }
                }


                // Replaces the whole list with the response, even for load-more. A null data field
                // changes nothing except hiding the dialog and ending the refresh.
                fun loadData(result: HttpData<MutableList<ChannelBean>>) {
                    hideDialog()
                    if (refrsh) {
                        refreshLayout?.finishRefresh()
                    }
                    val dramaBeans = result.data?.toMutableList()
                    if (dramaBeans != null) {
                        if (dramaBeans.size == 0) {
                            if (refrsh) {
                                // When a refresh returns nothing but cached modules are already
                                // shown, they stay on screen instead of the empty page.
                                if (adapter != null && adapter?.data?.size == 0)
                                    showEmpty()
                            } else {
                                noMoreData = true
                                refreshLayout?.setNoMoreData(true)
                            }
                        } else {
                            // Only banner and one-third modules are kept; e.g. five blocks of
                            // which one is a banner and two are one-third leaves three, and only
                            // those three are cached.
                            showComplete()
                            val beans: MutableList<ChannelBean> = java.util.ArrayList()
                            for (i in dramaBeans.indices) {
                                if (dramaBeans[i].type == ChannelBean.mode_type_banner || dramaBeans[i].type == ChannelBean.mode_type_onethird)
                                    beans.add(dramaBeans[i])
                            }
                            if (refrsh) {
                                MineSpUtils.saveCustomItemTypeList(channelBean.id, beans)
                            }
                            adapter?.setNewData(beans)

                        }
                    }
                }

                // netErrorPage only shows the error when the list is empty, so a failed refresh
                // over cached content keeps that content.
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    if (refrsh) {
                        refreshLayout?.finishRefresh()
                    }
                    netErrorPage()

                }

                // Runs after success or failure; in load-more mode it closes the footer, marking
                // the end when noMoreData was set.
                override fun onHttpEnd(api: IRequestApi) {
                    if (!refrsh) {
                        if (noMoreData) refreshLayout?.finishLoadMoreWithNoMoreData() else refreshLayout?.finishLoadMore()
                    }
                }


            })
    }

    /**
     * Every registered instance receives the event on the main thread; mResume limits the scroll
     * to the resumed one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventScroolTop(event: ScroolTopEvent) {
        if (mResume) {
            recyclerView?.smoothScrollToPosition(0)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.item_fragment
    }

    override fun getStatusLayout(): StatusLayout? = mStatusLayout


    /**
     * The loading dialog shows only when the cache gave no items, so cached modules appear without
     * it; apiChannelInfo then does a full reload.
     */
    override fun initData() {
        if (adapter?.itemCount == 0) {
            showDialog()
        }
        apiChannelInfo()
    }

    /**
     * Order matters: channelBean must be read before the cache lookup that uses its id, and the
     * adapter must exist before it is bound to the RecyclerView. The isRegistered check avoids a
     * duplicate-registration error if the view is created again.
     */
    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        channelBean = arguments?.getSerializable(TAG) as TheaterApi.ChannelBean
        val cacheChannelList = MineSpUtils.getCustomItemTypeList(
            channelBean.id,
            ChannelBean::class.java
        ) as MutableList<ChannelBean>
        adapter = TheaterItemAdapter(this, cacheChannelList)
        recyclerView?.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        adapter?.bindToRecyclerView(recyclerView)
        refreshLayout?.setOnRefreshLoadMoreListener(this)

    }

    /**
     * The error page only replaces an empty list, and its retry does a full reload.
     */
    fun netErrorPage() {
        if (adapter!=null&&adapter?.itemCount == 0 ) {
            hideDialog()
            showError(object : StatusLayout.OnRetryListener {
                override fun onRetry(layout: StatusLayout) {
                    apiChannelInfo(true)
                }
            })
        }
    }


    /**
     * Pairs with the registration in initView so the bus stops delivering scroll events to a
     * destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sends no request; it closes the load-more footer after one second.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        postDelayed({
            if (adapter != null) {
                refreshLayout.finishLoadMore()
            }
        }, 1000)
    }

    override fun onPause() {
        super.onPause()
        mResume = false
    }

    /**
     * The refresh header stays open for the one-second delay and the request, and is closed by
     * loadData or onHttpFail.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        postDelayed({ apiChannelInfo() }, 1000)
    }

    override fun onResume() {
        super.onResume()
        mResume = true
    }

    /**
     * Left empty; the loading dialog is shown by initData and hidden by loadData or netErrorPage.
     */
    override fun onHttpStart(api: IRequestApi) {
    }


    /**
     * Maps the two module types to their layouts in init; convert binds only those two types.
     */
    class TheaterItemAdapter(
        customFragment: CustomFragment,
        data: MutableList<ChannelBean>
    ) :
        BaseMultiItemQuickAdapter<ChannelBean, BaseViewHolder?>(data) {


        /**
         * Used for the channel id in exposure stats, for starting activities, and as the lifecycle
         * owner of change-batch requests.
         */
        var fragment: CustomFragment = customFragment

        init {
            addItemType(ChannelBean.mode_type_banner, R.layout.it_home_banner)
            addItemType(ChannelBean.mode_type_onethird, R.layout.item_onthrid_custom)
        }

        /* ---------- 埋点（仅按 vodId 去重，全生命周期一次性） ---------- */
        var exposedIds: HashMap<Int, Boolean> = HashMap()
        /**
         * One stats object and one seen-id map are shared by every grid in this adapter, so a vod
         * id is reported once for the adapter's lifetime, whichever grid shows it.
         */
        var statsBean: StatsApi.WrapStasBean = StatsApi.WrapStasBean()

        /**
         * The observer hands back visible positions; ids not yet seen are joined with commas, the
         * trailing comma is trimmed and one report is sent. E.g. positions 0, 1, 2 with ids 7, 8,
         * 9 where 8 was seen gives "7,9"; if all were seen the string is empty and nothing is
         * sent.
         */
        fun setupExposure(recyclerView: RecyclerView, adapter: ItemVodOneThirdAdapter) {
            statsBean.tj_code = "50001"
            statsBean.data_pid = fragment.channelBean.id

            StatsUtil.observeExposure(recyclerView, true) { positions: List<Int> ->
                val sb = StringBuilder()
                for (p in positions) {
                    val vod = adapter.dataList!![p]
                    if (!exposedIds.containsKey(vod.id)) {
                        sb.append(vod.id.toString()).append(",")
                        exposedIds[vod.id] = true
                    }
                }
                statsBean.vod_id = sb.toString()
                if (!TextUtils.isEmpty(statsBean.vod_id)) {
                    statsBean.vod_id = statsBean.vod_id!!.substring(0, statsBean.vod_id!!.length - 1)
                    StatsUtil.reportExposure(fragment.attachActivity!!, statsBean)
                }
            }
        }

        /**
         * Null items are skipped; the item type picks banner or grid binding.
         */
        override fun convert(holder: BaseViewHolder?, item: ChannelBean?) {
            if (item != null) {
                when(item.itemType) {
                    ChannelBean.mode_type_banner -> bindBanner(holder!!, item)
                    ChannelBean.mode_type_onethird -> loadList(holder, item)
                }
            }
        }


        // ---------- 顶图banner ----------
        private var bannerView: XBanner? = null
        /**
         * Holds the last bound view and block list; bindBanner compares them by identity so the
         * same data on the same view is not rebound, while a refresh brings new list objects and
         * binds again.
         */
        private var bannerData: Any? = null

        /**
         * An empty block list hides the banner, and autoplay is turned on only with more than one
         * page.
         */
        fun bindBanner(holder: BaseViewHolder, item: ChannelBean) {
            val xBanner = holder.getView<XBanner>(R.id.xBanner)
            if (xBanner === bannerView && item.block_list === bannerData) return
            bannerView = xBanner
            bannerData = item.block_list

            val blocks = item.block_list!!
            if (blocks.isEmpty()) {
                xBanner.visibility = View.GONE

            } else {
                xBanner.visibility = View.VISIBLE
                xBanner.setAutoPlayAble(blocks.size > 1)
                xBanner.setBannerData(R.layout.item_banner_item, blocks as MutableList<*>?)
                // jump_type 1 opens the video detail and reports the click with its position. 3
                // opens jump_url with ACTION_VIEW if it is not empty. 4 parses jump_url as a topic
                // id for SingleRankFragment, and parse errors are caught. Any other value does
                // nothing.
                xBanner.setOnItemClickListener { banner, model, view, position ->
                    val blockBean: BlockBean? = blocks[position]
                    if (blockBean != null) {
                        if (blockBean.jump_type == 1) {
                            MLog.error("==============>>>> 点击了 " + blockBean.id)
                            HomeVodDetailActivity.start(mContext, blockBean.id!!)
                            StatsUtil.reportBannerClick(
                                blockBean.id!!,
                                blockBean.block_name,
                                position
                            )
                        } else if (blockBean.jump_type == 3) {
                            if (!TextUtils.isEmpty(blockBean.jump_url)) {
                                val intent = Intent(Intent.ACTION_VIEW)
                                val content_url: Uri = Uri.parse(blockBean.jump_url)
                                intent.data = content_url
                                fragment.startActivity(intent)
                            }
                        } else if (blockBean.jump_type == 4) {
                            try {
                                val bundle = Bundle()
                                bundle.putInt("topic_id", blockBean.jump_url!!.toInt())
                                fragment.startContainerActivity(
                                    "",
                                    SingleRankFragment::class.java.canonicalName,
                                    bundle
                                )
                            } catch (e: Exception) {
                            }
                        }
                    }
                }

                // ★ 这里要用 view.findViewById，而不是 holder.itemView.findViewById
                xBanner.loadImage { banner, model, view, position ->
                    val bean = model as BlockBean
                    // view is the page view that XBanner passes in, so each page loads its own
                    // image.
                    val iv = view.findViewById<ImageView>(R.id.bannerIv)
                    FunUtil.loadImage(mContext, bean.banner_pic, iv!!)
                }

            }

        }

        // ---------- 三列宫格列表 ----------
        fun loadList(holder: BaseViewHolder?, item: ChannelBean?) {
            // 1) 取到 RecyclerView
            val recyclerView = holder?.getView<WrapRecyclerView>(R.id.recycler_view)

            // 2) 创建 adapter 并绑定监听器
            val adapter = AtomicReference<ItemVodOneThirdAdapter?>(ItemVodOneThirdAdapter(mContext))
            // The AtomicReference holders are handed to the click listener and the change-batch
            // callback, so they work on this grid's adapter and list.
            adapter.get()!!.setOnItemClickListener(CustomListItemClickListener(adapter, this))
            // A new adapter and layout manager are set on every bind, but the recycled
            // RecyclerView keeps its decorations, hence the count check below.
            recyclerView?.layoutManager = GridLayoutManager(mContext, 3)
            // 3) 只在未添加时加 ItemDecoration，避免重复叠加
            if (recyclerView?.itemDecorationCount == 0) {
                val dividerDecoration = DividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL)
                val drawable = ContextCompat.getDrawable(mContext!!, R.drawable.shape_grid_divider)
                dividerDecoration.setDrawable(drawable!!)
                recyclerView?.addItemDecoration(dividerDecoration)
            }

            // 4) 设置 adapter
            recyclerView?.adapter = adapter.get()

            // Each grid's RecyclerView is hooked to the shared exposure tracking with its own
            // adapter, so positions are looked up in that grid's data.
            recyclerView!!.let { setupExposure(it, adapter.get()!!) }

            // 5) 收集数据
            val list = AtomicReference<MutableList<VodDataBean>?>(java.util.ArrayList())
            // Joins the vod lists of all blocks in order; e.g. blocks with 3 and 6 videos give 9
            // grid items.
            if (item != null && !item.block_list.isNullOrEmpty()) {
                for (i in 0 until item.block_list!!.size) {
                    item.block_list!![i]?.vod_list?.toMutableList()?.let { list.get()!!.addAll(it) }
                }
            }
            adapter.get()!!.setData(list.get())
            // 6) 标题
            if (item != null && item.is_title == 1) {
                // setGone with true makes the title visible; it shows only when is_title is 1.
                holder?.setGone(R.id.tv_title, true)
                holder?.setText(R.id.tv_title, item.module_name.toString())
            } else {
                holder?.setGone(R.id.tv_title, false)
            }

            // 7) 更多
            val srlMore = holder?.getView<ShapeRelativeLayout>(R.id.srl_more)
            srlMore?.setOnClickListener {
                MLog.error("===========>>>> 更多精彩")
                val bundle = Bundle()
                // The more button opens SingleRankFragment with the topic_id of the module's first
                // block.
                bundle.putInt("topic_id", item!!.block_list?.get(0)!!.topic_id!!)
                fragment.startContainerActivity(
                    "", SingleRankFragment::class.java.canonicalName, bundle
                )
            }

            // 8) 换一批显示开关
            if (item != null && item.is_more == 0) {
                holder?.setGone(R.id.layout_isshow, false)
            } else {
                holder?.setGone(R.id.layout_isshow, true)
                val changeButton = holder?.getView<ShapeRelativeLayout>(R.id.srl_change)
                changeButton?.setOnClickListener {
                    // Joins the current ids with commas and no trailing comma, e.g. ids 4, 5, 6
                    // give "4,5,6". These ids, the item count and the first block's topic_id are
                    // sent, and the reply goes to ChangeBatchCallback with the same list and
                    // adapter holders.
                    val sb = StringBuilder()
                    for (i in list.get()!!.indices) {
                        if (i != list.get()!!.size - 1) {
                            sb.append(list.get()!![i].id.toString()).append(",")
                        } else {
                            sb.append(list.get()!![i].id.toString())
                        }
                    }
                    EasyHttp.post(fragment)
                        .api(
                            ChangeDataApi().setParams(
                                item!!.block_list?.get(0)!!.topic_id!!,
                                list.get()!!.size,
                                sb.toString()
                            )
                        )
                        .request(ChangeBatchCallback(list, adapter, fragment))
                }
            }
        }




    }
}
