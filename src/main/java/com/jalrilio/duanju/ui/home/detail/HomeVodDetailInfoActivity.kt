/*
 * Shows the detail page for one video, with its cover, name, play count, theme labels, blurb,
 * collect toggle, episode strip and a grid of recommendations. The base activity runs initView
 * first, which binds the views and reads the intent extras, then initData, which configures both
 * lists, then initLayoutData, which asks the ViewModel for the detail. initLayoutData depends on
 * vod_id, which initView sets. ViewModel LiveData drives the rest: status switches the loading and
 * error overlays, and each vodDetail emission fills the header, starts the recommendation request
 * and rebuilds the episode strip. The shared position field decides which episode is highlighted
 * in the strip and preselected in the episode dialog, and fromMain decides what picking an episode
 * does.
 */
package com.jalrilio.duanju.ui.home.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.jalrilio.duanju.R
import com.jalrilio.duanju.aop.Log
import com.jalrilio.duanju.app.vm.BaseVmActivity
import com.jalrilio.duanju.other.AppBarStateChangeListener
import com.jalrilio.duanju.other.ButtonClickUtils
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.ui.activity.ContainerActivity
import com.jalrilio.duanju.ui.fragment.SingleRankFragment
import com.jalrilio.duanju.ui.home.widget.ExpandableTextView1
import com.jalrilio.duanju.ui.home.adapter.VodInfoRecommendAdapter
import com.jalrilio.duanju.ui.home.adapter.VodInfoSetNumAdapter
import com.jalrilio.duanju.ui.home.bean.VodCollectionBean
import com.jalrilio.duanju.ui.home.bean.VodItemBean
import com.jalrilio.duanju.ui.home.dialog.HomeVodInfoSetNumDialog
import com.jalrilio.duanju.ui.home.event.VodInfoSelectPlayEvent
import com.jalrilio.duanju.ui.home.widget.GridItemDecoration
import com.jalrilio.duanju.ui.home.widget.RoundedImageView
import com.jalrilio.duanju.ui.home.widget.dp
import com.google.android.material.appbar.AppBarLayout
import org.greenrobot.eventbus.EventBus

/**
 * View fields are nullable and are filled by findViewById in initView, so the rest of the class
 * reaches them through ?. calls.
 */
class HomeVodDetailInfoActivity : BaseVmActivity<HomeVodDetailInfoViewModel>(), View.OnClickListener {
    private var iv_back: ImageView? = null

    private var setNumDialog: HomeVodInfoSetNumDialog? = null

    private var appBarLayout: AppBarLayout? = null

    private var tv_title: TextView? = null

    private var rl_top: RelativeLayout? = null

    private var rl_loading: RelativeLayout? = null

    private var rlError: RelativeLayout? = null

    private var btnRetry: Button? = null

    private var iv_cover: RoundedImageView? = null

    private var tv_name: TextView? = null

    private var tv_play_count: TextView? = null

    private var ll_label: LinearLayout? = null

    private var expandTextView: ExpandableTextView1? = null

    private var rl_collection: RelativeLayout? = null

    private var tv_collection: TextView? = null

    private var iv_collection: ImageView? = null

    private var tv_set_num: TextView? = null

    private var rv_set_num_list: RecyclerView? = null

    private var rl_set_num: RelativeLayout? = null

    private var tv_recommend: TextView? = null

    private var rv_recommend_list: RecyclerView? = null

    /**
     * Holds the latest vodDetail emission, including null, and is read by the collect toggle and
     * the episode dialog.
     */
    private var vodDetailBean: VodItemBean? = null

    private var vodSetNumAdapter: VodInfoSetNumAdapter? = null

    private var recommendAdapter: VodInfoRecommendAdapter? = null

    /**
     * Stays empty until a detail with episodes arrives, and clicks on rl_set_num do nothing while
     * it is empty. The same bean objects go to the strip adapter and the dialog.
     */
    private var vodCollectionList: ArrayList<VodCollectionBean> = ArrayList()


    /**
     * Read from the intent in initView and defaults to 0 when the extra is absent. It is used for
     * the detail request, for retry and for opening the play page.
     */
    var vod_id: Int = 0

    /**
     * Index of the highlighted episode. It starts from the intent extra and is overwritten in
     * initDetail only when fromMain is true and some episode id equals collection_id.
     */
    private var position: Int = 0

    private var collection_id: Int = 0
    /**
     * Only the five-argument start sets this to true, and it chooses between opening the play page
     * and posting VodInfoSelectPlayEvent.
     */
    var fromMain = false

    /**
     * Drops every ViewModel held by this activity's store. It runs as the last step of onDestroy.
     */
    private fun clearViewModel() {
        viewModelStore.clear()
    }

    override fun createObserver() {
        super.createObserver()
        // A status of 1 hides both overlays and 2 hides loading and shows the error view. Any
        // other value changes nothing, and nothing in this class ever makes the loading view
        // visible again.
        mViewModel.status.observe(this) { result ->
            if (result == 1) {
                rl_loading?.visibility = View.GONE
                rlError?.visibility = View.GONE
            } else if (result == 2) {
                rl_loading?.visibility = View.GONE
                rlError?.visibility = View.VISIBLE
            }
        }

        // The field is assigned even when the value is null, but initDetail runs only for a
        // non-null detail.
        mViewModel.vodDetail.observe(this) { vodDetail ->
            vodDetailBean = vodDetail
            vodDetail?.apply {
                initDetail(vodDetail)
            }
        }

        // The adapter and its click listener are created on the first emission only. Later
        // emissions just swap the data, so the listener is attached once.
        mViewModel.vodRecommendList
            .observe(this) { vodList ->
                tv_recommend?.visibility = View.VISIBLE
                if (recommendAdapter == null) {
                    recommendAdapter = VodInfoRecommendAdapter(this, vodList)
                    rv_recommend_list?.adapter = recommendAdapter
                    recommendAdapter?.onItemClickListener = RecommendClickListener(this)
                } else {
                    recommendAdapter?.updateData(vodList)
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_home_vod_detail_info1
    }

    override fun getViewModelClass(): Class<HomeVodDetailInfoViewModel> {
        return HomeVodDetailInfoViewModel::class.java
    }

    override fun initData() {
        // Horizontal single-row strip of episodes, filled later by setSetNum.
        rv_set_num_list?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_set_num_list?.apply {
            setHasFixedSize(true)
            // A null item animator means no change animations run when episode items are rebound.
            itemAnimator = null
            overScrollMode = View.OVER_SCROLL_NEVER
            isHorizontalScrollBarEnabled = false
        }
        // Three-column recommendation grid, with a decoration set for 3 spans and 7dp spacing.
        val layoutManager = GridLayoutManager(this, 3)
        rv_recommend_list?.layoutManager = layoutManager
        rv_recommend_list?.addItemDecoration(
            GridItemDecoration(
                3,
                7.dp,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    fun initDetail(vodDetailBean: VodItemBean) {
        // Each detail emission, including the one that follows a retry, requests recommendations
        // for this item's theme string.
        mViewModel.loadVodRecommend(this, this, vodDetailBean.theme)
        //封面
        if (!StringUtils.isEmpty(vodDetailBean.vod_pic)) {
            // The cover loads only for a non-empty URL. iv_cover!! throws if the layout has no
            // view with id iv_cover.
            Glide.with(this)
                .load(vodDetailBean.vod_pic)
                .into(iv_cover!!)
        }
        tv_name?.text = vodDetailBean.vod_name
        tv_title?.text = vodDetailBean.vod_name
        //观看次数
        tv_play_count?.text =
            FunUtil.formatCount(
                vodDetailBean.view_count
            ) + resources.getString(R.string.text_home_detail_info_play_count)
        // The theme string is split on commas with no trimming, so "a,b" gives two labels and "a,
        // b" gives "a" and " b". The old labels are removed first so that a repeated emission does
        // not duplicate them.
        if (!StringUtils.isEmpty(vodDetailBean.theme)) {
            ll_label?.removeAllViews()
            vodDetailBean.theme.split(",").forEach { theme ->
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.item_home_detail_info_theme, null)
                view.findViewById<TextView>(R.id.tv_name).text = theme
                view.findViewById<TextView>(R.id.tv_name).setOnClickListener {
                    // Tapping a label opens ContainerActivity hosting SingleRankFragment, with the
                    // theme passed as both the title and topic_name and topic_id fixed at 0.
                    val intent =
                        Intent(
                            this,
                            ContainerActivity::class.java
                        )
                    intent.putExtra("acvitity_title", theme)
                    intent.putExtra("fragment", SingleRankFragment::class.java.canonicalName)
                    val bundle = Bundle()
                    bundle.putString("topic_name", theme)
                    bundle.putInt("topic_id", 0)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }
                ll_label?.addView(view)
            }
        }
        // An empty blurb leaves whatever text the view already shows.
        if (!StringUtils.isEmpty(vodDetailBean.vod_blurb)) {
            expandTextView?.text = vodDetailBean.vod_blurb
        }
        // Only is_collect == 1 shows the collected icon and text, and every other value shows the
        // uncollected state.
        if (vodDetailBean.is_collect == 1) {
            tv_collection?.text =
                resources.getString(R.string.text_home_detail_info_collection)
            iv_collection?.setImageResource(R.drawable.ic_home_collect_selector)
        } else {
            tv_collection?.text =
                resources.getString(R.string.text_home_detail_info_uncollection)
            iv_collection?.setImageResource(R.drawable.ic_home_collect)
        }
        // Episode label is the localized prefix followed by vod_total.
        tv_set_num?.text =
            resources.getString(R.string.text_home_detail_ji_ep) + vodDetailBean.vod_total
        if (vodDetailBean.vod_collection.isNotEmpty()) {
            // Takes the first episode whose id matches collection_id. For example, ids [11,12,13]
            // with collection_id 12 give position 1, and with no match the intent position stays.
            if (fromMain) {
                for ((index, x) in vodDetailBean.vod_collection.withIndex()) {
                    if (collection_id == x.id) {
                        position = index
                        break
                    }
                }
            }
            // Keeps the list for the dialog. setSetNum then writes sCheck into these same beans.
            vodCollectionList = vodDetailBean.vod_collection
            setSetNum(vodDetailBean.vod_collection)
        }
    }

    override fun initLayoutData() {
        super.initLayoutData()
        // Needs vod_id, which initView has already read from the intent.
        mViewModel.loadVodDetail(this, this, vod_id)
    }

    override fun initView() {
        iv_back = findViewById(R.id.iv_back)
        appBarLayout = findViewById(R.id.appBarLayout)
        tv_title = findViewById(R.id.tv_title)
        rl_top = findViewById(R.id.rl_top)
        rl_loading = findViewById(R.id.rl_loading)
        rlError = findViewById(R.id.rlError)
        btnRetry = findViewById(R.id.btnRetry)
        iv_cover = findViewById(R.id.iv_cover)
        tv_name = findViewById(R.id.tv_name)
        tv_play_count = findViewById(R.id.tv_play_count)
        ll_label = findViewById(R.id.ll_label)
        expandTextView = findViewById(R.id.expandTextView)
        rl_collection = findViewById(R.id.rl_collection)
        tv_collection = findViewById(R.id.tv_collection)
        iv_collection = findViewById(R.id.iv_collection)
        tv_set_num = findViewById(R.id.tv_set_num)
        rv_set_num_list = findViewById(R.id.rv_set_num_list)
        rv_recommend_list = findViewById(R.id.rv_recommend_list)
        rl_set_num = findViewById(R.id.rl_set_num)
        tv_recommend = findViewById(R.id.tv_recommend)
        iv_back?.setOnClickListener(this)
        btnRetry?.setOnClickListener(this)
        rl_set_num?.setOnClickListener(this)
        rl_collection?.setOnClickListener(this)
        // Missing extras fall back to 0 or false. With the three-argument start, collection_id
        // stays 0 and fromMain stays false.
        vod_id = intent.getIntExtra(INTENT_KEY_VOD_ID, 0)
        position = intent.getIntExtra(INTENT_KEY_POSITION, 0)
        collection_id = intent.getIntExtra(INTENT_KEY_COLLECTION_ID, 0)
        fromMain = intent.getBooleanExtra(INTENT_KEY_FORM_MAIN, false)
        MLog.infoWithTag("zhangsan", "获取的id为：$vod_id")
        // The collapsed state shows the compact title and hides rl_top, while the expanded and
        // idle states do the reverse.
        appBarLayout?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                if (state === State.EXPANDED) {
                    // Expanded
                    tv_title?.visibility = View.GONE
                    rl_top?.visibility = View.VISIBLE
                } else if (state === State.COLLAPSED) {
                    // Collapsed
                    tv_title?.visibility = View.VISIBLE
                    rl_top?.visibility = View.GONE
                } else {
                    // Idle 中间状态，可以设置自己的布局
                    tv_title?.visibility = View.GONE
                    rl_top?.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_back -> finish()
            R.id.btnRetry -> {
                // Retry only re-requests the detail. A successful result re-emits vodDetail, which
                // runs initDetail and the recommendation load again.
                mViewModel.loadVodDetail(
                    this,
                    this,
                    vod_id
                )
            }

            R.id.rl_collection -> {
                // isFastClick debounces rapid taps so that repeated taps do not fire overlapping
                // add or remove requests.
                if (ButtonClickUtils.isFastClick()) return
                // Inside apply, this is the VodItemBean, so the activity is passed as
                // this@HomeVodDetailInfoActivity. The icon and text flip before the request, and
                // the ViewModel receives the bean together with both views.
                vodDetailBean?.apply {
                    if (is_collect == 1) {
                        iv_collection?.setImageResource(R.drawable.ic_home_collect)
                        tv_collection?.text =
                            resources.getString(R.string.text_home_detail_info_uncollection)
                        mViewModel.removeCollection(
                            this@HomeVodDetailInfoActivity,
                            this@HomeVodDetailInfoActivity,
                            this,
                            iv_collection,
                            tv_collection
                        )
                    } else {
                        iv_collection?.setImageResource(R.drawable.ic_home_collect_selector)
                        tv_collection?.text =
                            resources.getString(R.string.text_home_detail_info_collection)

                        mViewModel.addCollection(
                            this@HomeVodDetailInfoActivity,
                            this@HomeVodDetailInfoActivity,
                            this,
                            iv_collection,
                            tv_collection
                        )
                    }
                }
            }

            R.id.rl_set_num -> {
                // The dialog is built once and then reused, so its initial selection is the
                // position at the moment it first opens.
                if (vodDetailBean != null && vodCollectionList.isNotEmpty()) {
                    if (setNumDialog == null) {
                        setNumDialog = HomeVodInfoSetNumDialog(
                            this,
                            this,
                            vodDetailBean!!,
                            vodCollectionList,
                            position
                        )
                        setNumDialog!!.itemClickListener = object :
                            HomeVodInfoSetNumDialog.OnVodItemClickListener {
                            // This position parameter shadows the activity field and is the index
                            // chosen in the dialog.
                            override fun onItemClick(position: Int) {
                                setNumDialog?.dismiss()
                                // 从首页进入时直接打开播放页，否则通知播放页切换剧集
                                if (fromMain) {
                                    HomeVodDetailActivity.start(
                                        this@HomeVodDetailInfoActivity,
                                        vod_id,
                                        true,
                                        position,
                                        0L,
                                        false
                                    )
                                    // Both branches close this page after the episode choice.
                                    finish()
                                }
                                else {
                                    val event = VodInfoSelectPlayEvent(position)
                                    EventBus.getDefault().post(event)
                                    finish()
                                }
                            }
                        }
                    }
                    setNumDialog?.show()
                }
            }
        }

    }

    /**
     * The window callback and decor click listener are cleared before super.onDestroy. Adapters,
     * the dialog and their listeners are then dropped, and the ViewModel store is cleared last.
     */
    override fun onDestroy() {
        if (window != null) {
            window.callback = null
            chearWindowReferences()
        }
        super.onDestroy()
        ll_label?.removeAllViews()
        if (recommendAdapter != null) {
            recommendAdapter = null
        }
        if (vodSetNumAdapter != null) {
            vodSetNumAdapter!!.onItemClickListener = null
            vodSetNumAdapter = null
        }
        if (setNumDialog != null) {
            // Clears the dialog adapter's listener before dropping the adapter and then the dialog
            // itself.
            if (setNumDialog!!.setNumAdapter != null) {
                setNumDialog!!.setNumAdapter?.onItemClickListener = null
                setNumDialog!!.setNumAdapter = null
            }
            if (setNumDialog!!.itemClickListener != null) {
                setNumDialog!!.itemClickListener = null
            }
            setNumDialog = null
        }
        clearViewModel()
    }

    /**
     * Marks exactly one bean as sCheck, the one at position. For example, with size 5 and position
     * 2 only index 2 is true, and if position is at least the size none is checked. Each call
     * builds a new adapter, scrolls to position and attaches EpisodeClickListener with the list
     * and the activity.
     */
    fun setSetNum(bean: List<VodCollectionBean>) {
        for (i in 0 until bean.size) {
            if (position == i) {
                bean[i].sCheck = true
            } else {
                bean[i].sCheck = false
            }
        }
        vodSetNumAdapter = VodInfoSetNumAdapter(this, bean)
        rv_set_num_list?.adapter = vodSetNumAdapter
        rv_set_num_list?.scrollToPosition(position)
        vodSetNumAdapter?.onItemClickListener = EpisodeClickListener(bean, this)
    }

    /**
     * Removes any click listener from the window's decor view.
     */
    fun chearWindowReferences() {
        if (window.decorView != null) {
            window.decorView.setOnClickListener(null)
        }
    }

    companion object {

        private const val INTENT_KEY_VOD_ID = "vod_id"

        private const val INTENT_KEY_POSITION = "INTENT_KEY_POSITION"

        private const val INTENT_KEY_COLLECTION_ID = "INTENT_KEY_COLLECTION_ID"

        private const val INTENT_KEY_FORM_MAIN = "INTENT_KEY_FORM_MAIN"

        /**
         * Passes only the video id and position, so the page keeps the intent position and
         * fromMain stays false.
         */
        @Log
        fun start(context: Context, vodId: Int, position: Int) {
            val intent = Intent(context, HomeVodDetailInfoActivity::class.java)
            intent.putExtra(INTENT_KEY_VOD_ID, vodId)
            intent.putExtra(INTENT_KEY_POSITION, position)
            context.startActivity(intent)

            // The fade transition applies only when the caller is an Activity.
            if (context is Activity) {
                // 使用淡入淡出切换动画
                context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }

        @Log
        fun start(context: Context, vodId: Int, position: Int, collectionId : Int ,formMain: Boolean) {
            val intent = Intent(context, HomeVodDetailInfoActivity::class.java)
            intent.putExtra(INTENT_KEY_VOD_ID, vodId)
            intent.putExtra(INTENT_KEY_POSITION, position)
            intent.putExtra(INTENT_KEY_COLLECTION_ID, collectionId)
            intent.putExtra(INTENT_KEY_FORM_MAIN, formMain)
            context.startActivity(intent)

            if (context is Activity) {
                // 使用淡入淡出切换动画
                context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }

    }
}
