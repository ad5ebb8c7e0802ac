/*
 * Shows one channel's recommended videos as a two-column staggered grid that mixes single video
 * cards with topic cards holding up to four videos. initView fills the adapter from a list stored
 * in shared preferences, so something can show before the network answers; initData then reads the
 * channel, attaches exposure reporting and requests page 1. apiSearchRecommend serves both
 * pull-to-refresh (page 1, replace and re-cache) and load-more (next page, append), and reports
 * results to the status and refresh layouts. Click and exposure reports share one statsBean, and a
 * scroll-to-top event only acts while the page is resumed.
 */
package com.jalrilio.duanju.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrilio.duanju.R
import com.jalrilio.duanju.action.StatusAction
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.TitleBarFragment
import com.jalrilio.duanju.http.api.RecommendApi
import com.jalrilio.duanju.http.api.RecommendApi.RecommendBean
import com.jalrilio.duanju.http.api.RecommendApi.TopicBean
import com.jalrilio.duanju.http.api.RecommendApi.WrapRecommendBean
import com.jalrilio.duanju.http.api.StatsApi.WrapStasBean
import com.jalrilio.duanju.http.api.TheaterApi.ChannelBean
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.MineSpUtils
import com.jalrilio.duanju.other.ScroolTopEvent
import com.jalrilio.duanju.other.StatsUtil
import com.jalrilio.duanju.ui.activity.ContainerActivity
import com.jalrilio.duanju.ui.home.detail.HomeVodDetailActivity
import com.jalrilio.duanju.widget.FlowLayout
import com.jalrilio.duanju.widget.StatusLayout
import com.jalrilio.duanju.widget.StatusLayout.OnRetryListener
import com.hjq.base.BaseAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.hjq.widget.layout.WrapRecyclerView
import com.safedk.android.utils.Logger
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Must be created through newInstance, because initData reads the channel from the arguments under
 * TAG and casts it with no fallback.
 */
class TheaterItemFragment : TitleBarFragment<AppActivity?>(), OnRefreshLoadMoreListener, StatusAction, BaseAdapter.OnItemClickListener {

    private val mStatusLayout: StatusLayout? by lazy { findViewById(R.id.status_layout) }
    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.smart_refresh) }
    private val recyclerView: WrapRecyclerView? by lazy { findViewById(R.id.recycler_view) }
    /**
     * One-based page sent with each request: set to 1 on refresh and raised by one before each
     * load-more, so it stays 0 only until the first request.
     */
    var pageNum = 0
    private var adapter: WrapTheaterAdapter? = null
    /**
     * Shared by exposure and click reports: tj_code and data_pid are set once in apiStats, while
     * vod_id is overwritten right before every report.
     */
    var statsBean = WrapStasBean()
    /**
     * True only between onResume and onPause; gates eventScroolTop.
     */
    var mResume = false

    override fun getStatusLayout(): StatusLayout? {
        return mStatusLayout
    }

    /**
     * Assigned in initData; apiStats reads it, so apiStats must run after that assignment.
     */
    lateinit var channelBean: ChannelBean

    override fun getLayoutId(): Int {
        return R.layout.item_fragment
    }

    override fun initData() {
        channelBean = arguments?.getSerializable(TAG) as ChannelBean
        // Only show the blocking dialog when no cached items were loaded in initView. If the
        // adapter is still null, the comparison is null == 0, which is false, so no dialog
        // appears.
        if (adapter?.itemCount == 0) {
            showDialog()
        }

        // The exposure observer is attached before the first request, so items from the first
        // response are already observed.
        apiStats()
        apiSearchRecommend(true)
    }

    override fun initView() {

        // Two columns laid out vertically.
        recyclerView?.setLayoutManager(StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL))
        val decoration = DividerItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL)
        val drawable = ContextCompat.getDrawable(getContext()!!, R.drawable.shape_grid_divider)
        decoration.setDrawable(drawable!!)
        recyclerView?.addItemDecoration(decoration)
        // The adapter starts with whatever list is stored under this key, so earlier content shows
        // until a refresh replaces it.
        var list = MineSpUtils.getListFromSp("cache_theater_recommend", WrapRecommendBean::class.java)
        adapter = WrapTheaterAdapter(getContext()!!, list)
        adapter?.bindToRecyclerView(recyclerView)

        // Only video cards react here; topic cards set their own listeners on their title and
        // slots in bindTopicItem.
        adapter?.setOnItemClickListener { baseAdapter, v, position ->
            val wrapRecommendBean = baseAdapter.data[position] as WrapRecommendBean
            if (wrapRecommendBean.itemType == WrapRecommendBean.mode_type_vods) {
                var bean = wrapRecommendBean.vodData
                MLog.error("==============>>>> 点击了 " +bean)
                HomeVodDetailActivity.start(getContext()!!, bean!!.id)
                // vod_id holds just the clicked id for this report, replacing the comma list the
                // exposure report may have left.
                statsBean.vod_id = bean.id.toString()
                StatsUtil.reportClick(getAttachActivity()!! as AppActivity, statsBean)
            }
        }

        refreshLayout?.setOnRefreshLoadMoreListener(this)
        // EventBus throws when an already registered subscriber registers again, so the check
        // keeps a repeated initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView, so a destroyed fragment no longer receives
        // scroll events.
        EventBus.getDefault().unregister(this)
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        val wrapRecommendBean = adapter?.getItem(position)
        val bean = wrapRecommendBean as VodDataBean
        MLog.error("==============>>>> 点击了 " +bean)
        HomeVodDetailActivity.start(getContext()!!, bean.id)
        statsBean.vod_id = bean.id.toString()
        StatsUtil.reportClick(getAttachActivity()!! as AppActivity, statsBean)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Fetches the next page after a one-second delay; apiSearchRecommend(false) advances
        // pageNum itself.
        postDelayed({
            if (adapter != null) {
                apiSearchRecommend(false)
            }
        }, 1000)
    }

    override fun onPause() {
        super.onPause()
        mResume = false
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh also waits one second, then restarts from page 1.
        postDelayed({
            apiSearchRecommend(true)
        }, 1000)
    }

    override fun onResume() {
        super.onResume()
        mResume = true
    }


    /**
     * Delivered on the main thread because it touches the RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventScroolTop(event: ScroolTopEvent) {
        // Every instance of this fragment registers, so only the resumed one scrolls; hidden pages
        // keep their position.
        if (mResume) {
            recyclerView?.smoothScrollToPosition(0)
        }
    }

    /**
     * Empty body, so the start of a request adds nothing here; the dialog is shown only from
     * initData.
     */
    override fun onHttpStart(api: IRequestApi) {}

    /**
     * refresh = true resets to page 1 and replaces the list; false requests the next page and
     * appends to it.
     */
    fun apiSearchRecommend(refresh: Boolean = true) {
        if (refresh) {
            pageNum = 1
            // Clears a no-more-data state left by an earlier load-more, so loading more works
            // again after a refresh.
            refreshLayout?.setNoMoreData(false)
        } else {
            pageNum += 1
        }

        EasyHttp.post(this)
            .api(RecommendApi().setPn(pageNum))
            .request(object : HttpCallbackProxy<HttpData<RecommendBean>>(this) {
                // Set by loadData and read by onHttpEnd; each request gets its own callback
                // object, so the flag never carries over.
                var noMoreData: Boolean = false

                // Turns the response into adapter rows, ends the refresh spinner and dialog, and
                // chooses the empty, complete or no-more state.
                fun loadData(result: HttpData<RecommendBean>) {
                    if (refresh) {
                        refreshLayout?.finishRefresh()
                    }
                    hideDialog()

                    val list = mutableListOf<WrapRecommendBean>()
                    result.getData()?.let { recommendBean ->
                        recommendBean.vod_list?.forEach {
                            list.add(WrapRecommendBean(WrapRecommendBean.mode_type_vods, it))
                        }
                    }

                    // Each topic's index is one-based within the growing list. With 6 videos, a
                    // topic with index 3 goes to position 2 and becomes the third row. Index 0
                    // gives -1 and is dropped, and index 8 with 6 rows fails the size check and is
                    // dropped. A later topic counts the earlier topics already inserted.
                    result.getData()?.topic_list?.forEach { topicBean ->
                        if (list.size >= topicBean.index) {
                            val index = topicBean.index - 1
                            if (index >= 0) {
                                list.add(index, WrapRecommendBean(WrapRecommendBean.mode_type_topics, null, topicBean))
                            }
                        }
                    }

                    // An empty first page shows the empty state, while an empty later page marks
                    // the end of the data.
                    if (list.size == 0) {
                        if (refresh) {
                            showEmpty()
                        } else {
                            noMoreData = true
                            refreshLayout?.setNoMoreData(true)
                        }
                    } else {
                        showComplete()
                        if (refresh) {
                            // Only the first page replaces the list and is cached; later pages are
                            // appended and not saved.
                            adapter?.setNewData(list)
                            MineSpUtils.saveTheaterRecommend(list)
                        } else {
                            adapter?.addData(list)
                        }
                    }
                }

                // Closes only the load-more footer; refresh is closed in loadData or onHttpFail.
                // For load-more, loadData runs directly inside onHttpSuccess, so noMoreData is
                // already decided when success arrives before end.
                override fun onHttpEnd(api: IRequestApi) {
                    if (!refresh) {
                        if (noMoreData) {
                            refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            refreshLayout?.finishLoadMore()
                        }
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    if (refresh) {
                        refreshLayout?.finishRefresh()
                    }
                    hideDialog()
                    // The error page replaces the list only when nothing is shown; cached or
                    // earlier items stay visible after a failed request.
                    if(null != adapter && 0 == adapter!!.itemCount) {
                        // The retry listener gets this fragment so the error page can restart
                        // loading.
                        showError(RecommendRetryListener(this@TheaterItemFragment))
                    }
                }

                override fun onHttpSuccess(result: HttpData<RecommendBean>) {
                    super.onHttpSuccess(result)
                    // On refresh, rows appear only after the video cover images are preloaded, so
                    // the new first page does not show with blank covers. Load-more appends at
                    // once.
                    if (refresh) {
                        val list = result.getData()?.vod_list
                        if (list != null) {
                            // Wait for the cover images to be cached before showing the list
                            FunUtil.preloadImages(list) {
                                MLog.error("===========>>>> 图片缓存ok")
                                loadData(result)
                            }
                        } else {
                            loadData(result)
                        }
                    } else {
                        loadData(result)
                    }
                }
            })
    }

    /**
     * Sets the fixed report fields, then registers a callback that receives the adapter positions
     * that became visible.
     */
    private fun apiStats() {
        statsBean.tj_code = "50001"
        statsBean.data_pid = channelBean.id
        // Joins the ids of all visible rows with commas, and a topic row contributes every video
        // it holds. Example: position 0 is video 11 and position 1 is a topic with videos 21 and
        // 22, which gives "11,21,22".
        StatsUtil.observeExposure(recyclerView!!) { list ->
            val builder = StringBuilder()
            for (i in list.indices) {
                if (i != 0) {
                    builder.append(",")
                }
                // Positions index adapter.data directly, so they must match the data the adapter
                // holds at the time of the callback.
                val wrapRecommendBean = (adapter?.data!!)[(list[i] as Int).toInt()]
                if (wrapRecommendBean.itemType == WrapRecommendBean.mode_type_vods) {
                    builder.append(wrapRecommendBean.vodData?.id?.toString())
                } else if (wrapRecommendBean.itemType == WrapRecommendBean.mode_type_topics) {
                    for (j in wrapRecommendBean.topicData!!.vod_list.indices) {
                        if (j != 0) {
                            builder.append(",")
                        }
                        builder.append(wrapRecommendBean.topicData!!.vod_list[j].id.toString())
                    }
                }
            }

            statsBean.vod_id = builder.toString()

            StatsUtil.reportExposure(getAttachActivity()!! as AppActivity, statsBean)
        }
    }

    /**
     * Maps the two row types to their layouts and binds each row; the tap handlers it sets start
     * activities through adapterContext.
     */
    class WrapTheaterAdapter(appAdapterContext: Context, data: MutableList<WrapRecommendBean>) :
        BaseMultiItemQuickAdapter<WrapRecommendBean, BaseViewHolder>(data) {

        /**
         * Used to inflate tag chips and start activities; strings and images use the base
         * adapter's mContext.
         */
        var adapterContext: Context

        init {
            adapterContext = appAdapterContext
            addItemType(WrapRecommendBean.mode_type_vods, R.layout.item_vod_one_half)
            addItemType(WrapRecommendBean.mode_type_topics, R.layout.item_vod_one_half_topic)
        }

        /**
         * Chooses the binder by row type; a row of any other type is left as the recycled holder
         * last bound it.
         */
        override fun convert(holder: BaseViewHolder, bean: WrapRecommendBean) {
            if (bean!!.itemType == WrapRecommendBean.mode_type_vods) {
                val vodDataBean = bean.vodData
                bindVodItem(holder, vodDataBean)
            } else if (bean!!.itemType == WrapRecommendBean.mode_type_topics) {
                val topicBean = bean.topicData
                bindTopicItem(holder, topicBean)
            }
        }

        /**
         * Collects the card's views and binds them; a null video leaves the holder untouched.
         */
        fun bindVodItem(holder: BaseViewHolder, bean: VodDataBean?) {
            bean?.run {
                val iv_thumb = holder.getView<ImageView>(R.id.iv_thumb)
                val tv_tag = holder.getView<TextView>(R.id.tv_tag)
                val tv_local = holder.getView<TextView>(R.id.tv_local)
                val tv_count = holder.getView<TextView>(R.id.tv_count)
                val tv_title = holder.getView<TextView>(R.id.tv_title)

                bindViewData(
                    iv_thumb,
                    holder.getView<FlowLayout>(R.id.flow_layout),
                    tv_tag,
                    tv_local,
                    tv_count,
                    tv_title, this
                )
            }
        }

        private fun bindViewData(
            iv_thumb: ImageView,
            flow_layout: FlowLayout?,
            tv_tag: TextView,
            tv_local: TextView,
            tv_count: TextView,
            tv_title: TextView,
            bean: VodDataBean
        ) {
            // The count is formatted by FunUtil.formatCount before display.
            tv_count.setText(FunUtil.formatCount(bean.view_count))
            tv_title.setText(bean.vod_name)

            // icon_type 0 hides the tag, 1 shows the hot label, 2 shows the new label, and any
            // other value shows an empty tag with the third background.
            if (bean.icon_type == 0) {
                tv_tag.setVisibility(View.GONE)
            } else {
                tv_tag.setVisibility(View.VISIBLE)
                if (bean.icon_type == 1) { //热播
                    tv_tag.setText(mContext.getString(R.string.vod_tag_hot))
                    tv_tag.setBackgroundResource(R.drawable.shape_video_tag_1)
                } else if (bean.icon_type == 2) { //新剧
                    tv_tag.setText(mContext.getString(R.string.vod_tag_new))
                    tv_tag.setBackgroundResource(R.drawable.shape_video_tag_2)
                } else {
                    tv_tag.setText("")
                    tv_tag.setBackgroundResource(R.drawable.shape_video_tag_3)
                }
            }

            // A value other than 0, 1 or 2 changes nothing, so the view keeps whatever state the
            // recycled holder last set.
            when (bean.is_local) {
                0 -> {
                    tv_local.setVisibility(View.INVISIBLE)
                    tv_local.setText(mContext.getString(R.string.vod_local_dub))
                }
                1 -> {
                    tv_local.setVisibility(View.GONE)
                }
                2 -> {
                    tv_local.setVisibility(View.INVISIBLE)
                    tv_local.setText(mContext.getString(R.string.vod_local_captions))
                }
            }

            // Covers use loadCoverImage, while topic thumbnails use loadImage.
            FunUtil.loadCoverImage(mContext, bean.vod_pic, iv_thumb)

            // Tags are rebuilt on every bind, because the flow layout belongs to a recycled
            // holder.
            addTagViews(bean, flow_layout)
        }

        /**
         * The title opens the topic screen. Four fixed slots show the first four videos, each
         * opening its own detail page.
         */
        fun bindTopicItem(holder: BaseViewHolder, bean: TopicBean?) {
            bean?.run {
                val tv_title = holder.getView<TextView>(R.id.tv_title)
                tv_title.setText(name)
                tv_title.setOnClickListener({ v ->
                    openTopic(id)
                })

                val iv_thumb01 = holder.getView<ImageView>(R.id.ivimg01)
                val tvtext01 = holder.getView<TextView>(R.id.tvtext01)
                val layout01 = holder.getView<ShapeLinearLayout>(R.id.layout01)
                // Each slot is shown only when the list reaches it. With 2 videos, slots 1 and 2
                // are visible and slots 3 and 4 are gone.
                if (vod_list.size > 0) {
                    layout01.setVisibility(View.VISIBLE)
                    FunUtil.loadImage(mContext, vod_list[0].vod_pic, iv_thumb01)
                    tvtext01.setText(vod_list[0].vod_name)
                    layout01.setOnClickListener { v ->
                        HomeVodDetailActivity.start(adapterContext, vod_list[0].id)
                    }
                } else {
                    layout01.setVisibility(View.GONE)
                }

                val iv_thumb02 = holder.getView<ImageView>(R.id.ivimg02)
                val tvtext02 = holder.getView<TextView>(R.id.tvtext02)
                val layout02 = holder.getView<ShapeLinearLayout>(R.id.layout02)
                if (vod_list.size > 1) {
                    layout02.setVisibility(View.VISIBLE)
                    FunUtil.loadImage(mContext, vod_list[1].vod_pic, iv_thumb02)
                    tvtext02.setText(vod_list[1].vod_name)
                    layout02.setOnClickListener { v ->
                        HomeVodDetailActivity.start(adapterContext, vod_list[1].id)
                    }
                } else {
                    layout02.setVisibility(View.GONE)
                }

                val iv_thumb03 = holder.getView<ImageView>(R.id.ivimg03)
                val tvtext03 = holder.getView<TextView>(R.id.tvtext03)
                val layout03 = holder.getView<ShapeLinearLayout>(R.id.layout03)
                if (vod_list.size > 2) {
                    layout03.setVisibility(View.VISIBLE)
                    FunUtil.loadImage(mContext, vod_list[2].vod_pic, iv_thumb03)
                    tvtext03.setText(vod_list[2].vod_name)
                    layout03.setOnClickListener { v ->
                        HomeVodDetailActivity.start(adapterContext, vod_list[2].id)
                    }
                } else {
                    layout03.setVisibility(View.GONE)
                }

                val iv_thumb04 = holder.getView<ImageView>(R.id.ivimg04)
                val tvtext04 = holder.getView<TextView>(R.id.tvtext04)
                val layout04 = holder.getView<ShapeLinearLayout>(R.id.layout04)
                if (vod_list.size > 3) {
                    layout04.setVisibility(View.VISIBLE)
                    val ll = holder.getView<ShapeLinearLayout>(R.id.layout04)
                    FunUtil.loadImage(mContext, vod_list[3].vod_pic, iv_thumb04)
                    tvtext04.setText(vod_list[3].vod_name)
                    ll.setOnClickListener { v ->
                        HomeVodDetailActivity.start(adapterContext, vod_list[3].id)
                    }
                } else {
                    layout04.setVisibility(View.GONE)
                }
            }
        }

        /**
         * Clears earlier chips, then adds either up to three theme chips or one topic chip, chosen
         * by whether topic_id is 0.
         */
        fun addTagViews(bean: VodDataBean, flow_layout: FlowLayout?) {
            flow_layout?.removeAllViews()
            if (bean.topic_id == 0) {
                if (!TextUtils.isEmpty(bean.theme)) {
                    // Splitting "a,b,c,d" gives four tags; the break at index 3 keeps a, b and c.
                    val tags: List<String> = bean.theme.split(",")
                    for (i in tags.indices) {
                        if (i > 2) {
                            break
                        }
                        val inflater = LayoutInflater.from(adapterContext)
                        val vc = inflater.inflate(R.layout.vod_tag_item, flow_layout, false)
                        val v_tags = vc.findViewById<ShapeTextView>(R.id.tv_tags)
                        // Theme chips are unselected, while the topic chip below is selected, so
                        // the two kinds can be styled apart.
                        v_tags.setSelected(false)
                        v_tags.setText(tags.get(i))
                        // Opens the rank screen titled with the tag text. topic_id is always 0 in
                        // this branch, so the tag name in the bundle is what tells the screens
                        // apart.
                        v_tags.setOnClickListener { v ->
                            val intent = Intent(adapterContext, ContainerActivity::class.java)
                            intent.putExtra(
                                "acvitity_title",
                                v_tags.getText().toString()
                            )
                            intent.putExtra(
                                "fragment",
                                SingleRankFragment::class.java.getCanonicalName()
                            )
                            val bundle = Bundle()
                            bundle.putString("topic_name", v_tags.getText().toString())
                            bundle.putInt("topic_id", bean.topic_id)
                            intent.putExtra("bundle", bundle)
                            safeStartActivity(adapterContext, intent)
                            MLog.error("===========>>> " + v_tags.getText())
                        }
                        flow_layout?.addView(v_tags)
                    }
                }
            } else {
                // A single chip named after the video's topic. Its screen gets an empty title and
                // name, so only topic_id identifies it.
                val inflater = LayoutInflater.from(adapterContext)
                val vc = inflater.inflate(R.layout.vod_tag_item, flow_layout, false)
                val v_tags = vc.findViewById<ShapeTextView>(R.id.tv_tags)
                v_tags.setSelected(true)
                v_tags.setText(bean.topic_name)
                v_tags.setOnClickListener { v ->
                    val intent = Intent(adapterContext, ContainerActivity::class.java)
                    intent.putExtra(
                        "acvitity_title",
                        ""
                    )
                    intent.putExtra(
                        "fragment",
                        SingleRankFragment::class.java.getCanonicalName()
                    )
                    val bundle = Bundle()
                    bundle.putString("topic_name", "")
                    bundle.putInt("topic_id", bean.topic_id)
                    intent.putExtra("bundle", bundle)
                    safeStartActivity(adapterContext, intent)
                    MLog.error("===========>>> " + v_tags.getText())
                }
                flow_layout?.addView(v_tags)
            }
        }

        /**
         * Sends the same extras as the topic chip, so a title tap and a chip tap open the same
         * screen for the same id.
         */
        fun openTopic(topicId: Int) {
            val intent = Intent(adapterContext, ContainerActivity::class.java)
            intent.putExtra(
                "acvitity_title",
                ""
            )
            intent.putExtra(
                "fragment",
                SingleRankFragment::class.java.getCanonicalName()
            )
            val bundle = Bundle()
            bundle.putString("topic_name", "")
            bundle.putInt("topic_id", topicId)
            intent.putExtra("bundle", bundle)
            intent.putExtra("bundle", bundle)
            safeStartActivity(adapterContext, intent)
        }

        companion object {
            @JvmStatic
            fun safeStartActivity(context: Context, intent: Intent?) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
                if (intent == null) {
                    return
                }
                context.startActivity(intent)
            }
        }

    }

    /**
     * Each override below forwards to StatusAction's default implementation, chosen by name
     * because the class has more than one supertype.
     */
    override fun showComplete() {
        super<StatusAction>.showComplete()
    }

    override fun showEmpty() {
        super<StatusAction>.showEmpty()
    }

    override fun showLayout(drawable: Drawable?, hint: CharSequence?, listener: OnRetryListener?) {
        super<StatusAction>.showLayout(drawable, hint, listener)
    }

    override fun showError(listener: OnRetryListener?, errorType: Int) {
        super<StatusAction>.showError(listener, errorType)
    }

    override fun showLoading(@RawRes lottieResId: Int) {
        super<StatusAction>.showLoading(lottieResId)
    }

    override fun showLayout(@DrawableRes drawableId: Int, @StringRes stringId: Int, listener: OnRetryListener?) {
        super<StatusAction>.showLayout(drawableId, stringId, listener)
    }

    companion object {
        /**
         * Bundle key shared by newInstance when writing the channel and by initData when reading
         * it back.
         */
        const val TAG = "channel_bean"
        /**
         * Stores the channel in the arguments so initData can read it when the fragment is set up.
         */
        fun newInstance(bean: ChannelBean): TheaterItemFragment {
            val fragment = TheaterItemFragment()
            val bundle = Bundle()
            bundle.putSerializable(TAG, bean)
            fragment.arguments = bundle
            return fragment
        }
    }
}
