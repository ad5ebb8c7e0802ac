package com.jalrilio.duanju.ui.home.detail

import android.app.Activity
import android.app.AppOpsManager
import android.app.Dialog
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.Rational
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.app.vm.BaseVmActivity
import com.jalrilio.duanju.database.LookHistoryDao
import com.jalrilio.duanju.database.table.LookHistoryEntry
import com.jalrilio.duanju.http.api.SecurityQuestionApi
import com.jalrilio.duanju.manager.ActivityManager
import com.jalrilio.duanju.other.Admanager
import com.jalrilio.duanju.other.AppUtils
import com.jalrilio.duanju.other.ButtonClickUtils
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.MineSpUtils
import com.jalrilio.duanju.other.PaySuccessEvent
import com.jalrilio.duanju.other.RefreshCollectionEvent
import com.jalrilio.duanju.other.RefreshHistoryEvent
import com.jalrilio.duanju.other.RefreshLikeEvent
import com.jalrilio.duanju.other.StatsUtil
import com.jalrilio.duanju.ui.activity.ContainerActivity
import com.jalrilio.duanju.ui.fragment.SingleRankFragment
import com.jalrilio.duanju.ui.home.adapter.SinglePlayerDetailAdapter
import com.jalrilio.duanju.ui.home.bean.VodCollectionBean
import com.jalrilio.duanju.ui.home.bean.VodItemBean
import com.jalrilio.duanju.ui.home.bean.VodRecommendBean
import com.jalrilio.duanju.ui.home.dialog.HomeVodGoldBuyDialog
import com.jalrilio.duanju.ui.home.dialog.HomeVodMoreDialog
import com.jalrilio.duanju.ui.home.dialog.HomeVodSetNumDialog1
import com.jalrilio.duanju.ui.home.dialog.VideoFeedbackPop
import com.jalrilio.duanju.ui.home.event.VodInfoRecommendSkipEvent
import com.jalrilio.duanju.ui.home.event.VodInfoSelectPlayEvent
import com.jalrilio.duanju.ui.home.event.VodSelectSpeedEvent
import com.jalrilio.duanju.ui.home.event.VodSelectorPlayEvent
import com.jalrilio.duanju.ui.home.util.LikeAnimationUtils
import com.jalrilio.duanju.ui.home.util.P2PLoadUtil
import com.jalrilio.duanju.ui.home.util.StringTrimmer
import com.jalrilio.duanju.ui.home.widget.common.SimpleDialogUtil
import com.gyf.immersionbar.ImmersionBar
import com.yk.e.`object`.AdInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.telrefen.player.base.TikTokLayoutManager

class HomeVodDetailActivity : BaseVmActivity<HomeVodDetailViewModel>(), View.OnClickListener {
    /**
     * Total milliseconds of actual playback. onPause2 and onError2 add to it from lookCurrentTime,
     * and onStop reports it and resets it to 0 once it exceeds 3000.
     */
    private var lookContentTime = 0L
    /**
     * Wall-clock milliseconds when playback last started, set in onPlay2. A value of 0 means no
     * segment is being timed, and the >0 checks keep a segment from being counted twice.
     */
    private var lookCurrentTime = 0L
    private var rvHomeList: RecyclerView? = null

    /**
     * Pages the list one episode at a time. Its page callbacks, set in initView, are what call
     * startPlayEnter.
     */
    private var layoutManagers: TikTokLayoutManager? = null
    /**
     * Index into vodCollectionList. Many members read vodCollectionList[currentPlayingPosition]
     * without a bounds check, so this value has to stay inside the list.
     */
    var currentPlayingPosition: Int = 0                  // 正在播放的集数位置
    /**
     * Replaced as a whole by the bean's vod_collection in initDetail and initNoNetDetail. Before
     * that it holds at most the single seed episode built from recommendBean.
     */
    var vodCollectionList: ArrayList<VodCollectionBean> = ArrayList()

    private var vodDetailAdapter: SinglePlayerDetailAdapter? = null                       // 主适配器

    /**
     * Y coordinate of the last ACTION_DOWN. The touch interceptor compares it with the current Y
     * to detect an upward drag.
     */
    private var startY = 0f

    var fbTaglist: List<SecurityQuestionApi.QuestionBean> = ArrayList()

    /**
     * The one player shared by all pages. The adapter gets the same instance, and onDestroy
     * releases it and sets it to null.
     */
    private var playerManager: SinglePlayerDetailManager? = null
    /**
     * Set only while picture-in-picture is active. It is unregistered when picture-in-picture ends
     * or in onDestroy, whichever comes first.
     */
    private var mReceiver: BroadcastReceiver? = null
    var ivBack: ImageView? = null

    /**
     * Shown while a detail load or unlock request is running. loadState and the unlock callbacks
     * hide it again.
     */
    private var loadingProgress: RelativeLayout? = null
    private var rlError: RelativeLayout? = null
    private var btnRetry: Button?= null

    /**
     * Seed item from the intent. If present, a one-episode page is built so playback can start
     * before the detail arrives. It is cleared on load failure and after a mainLook detail has
     * been merged.
     */
    private var recommendBean: VodRecommendBean? = null
    /**
     * One handler is used in turn for the delayed load in getPort and for the show and hide timers
     * of the history banner. Each task sets it to null when finished, and a banner tap cancels it.
     */
    private var handler: Handler? = null

    /**
     * Intent flag. When true, the entry page and seek come from mainPosition and mainLookPosition
     * instead of the saved history.
     */
    private var mainLook = false

    /**
     * Intent flag. It only decides which load-time statistic onPlay2 reports.
     */
    private var vodCache = false
    /**
     * Seek target in milliseconds for the first play only. startPlayEnter applies it once and then
     * sets it to 0.
     */
    private var mainLookPosition: Long = 0L
    private var setNumDialog: HomeVodSetNumDialog1? = null
    var feedbackPop: VideoFeedbackPop? = null                        // 举报弹窗

    /**
     * Holder of the page at child index 0, refreshed by every startPlayEnter. The adapter's bind,
     * lock and overlay calls all target it.
     */
    private var viewHolder: SinglePlayerDetailAdapter.VideoViewHolder?=null
    /**
     * Series id from the intent; it is 0 when the extra is missing.
     */
    var vod_id:Int = 0
    /**
     * Id of the current episode, set in startPlayEnter. insertHistory and the watch-time report
     * use it.
     */
    var collection_id = 0
    /**
     * Filled in initLayoutData from LookHistoryDao for vod_id. It stays null when this series has
     * no saved row.
     */
    var lookHistoryEntry: LookHistoryEntry? = null             //历史记录数据库保存
    /**
     * initDetail resets it to 0 when it lies outside the episode list.
     */
    private var mainPosition = -1                 //进入时自动到该位置进行播放
    /**
     * -1 means no target. A value of 0 or more is the list index from the saved history. -2 is set
     * by a banner tap so that the next startPlayEnter seeks to the saved position and then resets
     * it to -1.
     */
    private var lookHistoryPosition = -1                 //查看历史记录位置
    /**
     * Index of the first locked episode. Once the layout manager reports this position reached,
     * the touch interceptor swallows upward drags; a value of 0 turns the barrier off. Gold
     * unlocks advance it by the number unlocked, and a VIP or paid unlock moves it to the last
     * index.
     */
    private var scrollNoLockPosition = 0         //当前为上锁位置
    private var moreDialog: HomeVodMoreDialog? = null
    var vodDetailBean: VodItemBean? = null
    /**
     * Created lazily in onUserLeaveHint using the player view's size as aspect ratio, then reused.
     * updatePictureInPictureActions dereferences it with !!, so it must exist before
     * picture-in-picture actions are set.
     */
    private var pipBuilder: PictureInPictureParams.Builder?= null
    private var rl_top_look:RelativeLayout? = null
    private var tv_top_look_title: TextView? = null
    private var goldBuyDialog: HomeVodGoldBuyDialog? = null
    private var isOpenPipDialog:Dialog? = null
    /**
     * Layout that contains the list, back button, loading and error panels, and the history
     * banner.
     */
    override fun getLayoutId(): Int = R.layout.activity_home_vod_detail

    override fun getViewModelClass(): Class<HomeVodDetailViewModel> = HomeVodDetailViewModel::class.java

    /**
     * Light status-bar text over the video, with a white navigation bar.
     */
    override fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .navigationBarColor(com.hjq.base.R.color.white)
    }

    /**
     * Connects the view model's LiveData to this page. Every observer runs on the main thread and
     * reads the shared list and index.
     */
    override fun createObserver() {
        super.createObserver()
        //监听每个页面的局部加载更多中的loading页
        mViewModel.loadState.observe(this) {
            // 1 means the load finished and both overlays are hidden. 2 means it failed and the
            // retry panel is shown. Any other value changes nothing.
            when (it) {
                1 -> {
                    loadingProgress?.visibility =View.GONE
                    rlError?.visibility =View.GONE
                }
                2 -> {
                    loadingProgress?.visibility =View.GONE
                    rlError?.visibility =View.VISIBLE
                    // When a load fails while the seed page is playing, the seed is dropped and
                    // the player reset. The retry then calls getPort(false), which passes no seed.
                    if (recommendBean != null && playerManager != null) {
                        MLog.infoWithTag("wangyi", "进入了323")
                        recommendBean = null
                        playerManager?.reset()
                    }
                }
            }
        }
        // A null detail still overwrites vodDetailBean, but initDetail is skipped.
        mViewModel.vodDetailLiveData.observe(this) {
            vodDetailBean = it
            it?.let {
                initDetail(it)
            }
        }
        // Per-episode info requested by startPlayEnter. It is applied only if that page is still
        // current, so a late reply for a page already swiped past is discarded.
        // set_item_load(true) stops startPlayEnter from requesting it again.
        mViewModel.collectionEvent.observe(this) { it ->
            // 更新集数数据
            val position = it.position
            if (position==currentPlayingPosition){
                vodCollectionList[currentPlayingPosition].set_item_load(true)
                vodCollectionList[currentPlayingPosition].set_like(it.bean.is_like())
                vodCollectionList[currentPlayingPosition].setLike_count(it.bean.getLike_count())
                vodDetailAdapter?.bindLikeState(it.bean,viewHolder)
            }
        }
        // Each returned collection_id is matched against the list; the matching row is unlocked
        // and refreshed. The swipe barrier moves forward by the number returned, and the current
        // page is then replayed through startPlayEnter.
        mViewModel.goldUnlockResult.observe(this) {
            loadingProgress?.visibility =View.GONE
            if (!it.unlock_list.isNullOrEmpty()) {
                scrollNoLockPosition +=it.unlock_list.size
                // After the loops this holds the index of the last returned episode found in the
                // list. The toast uses it as the upper end of the range.
                var currentListPosition = 0
                for (item12 in it.unlock_list) {
                    for (index in vodCollectionList.indices){
                        if (item12.collection_id == vodCollectionList[index].id){
                            currentListPosition = index
                            vodCollectionList[index].set_locked(0)
                            vodDetailAdapter?.notifyItemRangeChanged(index,1)
                        }
                    }
                }
                startPlayEnter(currentPlayingPosition)
                // One unlock shows a single episode order. Several show a range: for example, from
                // the page with order 5 with the last returned order 9, the toast shows the unlock
                // text followed by "5-9".
                if (it.unlock_list.size == 1){
                    ToastUtils.showShort(resources.getString(R.string.text_home_history_unlock_text) + vodCollectionList[currentPlayingPosition].collection_order)
                }else {
                    if (currentListPosition < vodCollectionList.size){
                        ToastUtils.showShort(resources.getString(R.string.text_home_history_unlock_text) + vodCollectionList[currentPlayingPosition].collection_order +"-"+vodCollectionList[currentListPosition].collection_order)
                    }
                }

            }
        }
        // The view model reports that a gold unlock did not go through. The lock overlay is shown
        // again, then either a toast or, when is_show_tab is not 0, a buy dialog priced at the
        // current episode.
        mViewModel.retryEvent.observe(this){
            MLog.infoWithTag("wangyi", "进入")
            vodDetailAdapter?.showLockOverlay(viewHolder)
            if (SPUtils.getInstance().getInt("is_show_tab") == 0){
                ToastUtils.showShort(resources.getString(R.string.text_home_detail_no_gold_coin))
            }else {
                //弹出购买弹窗
                goldBuyDialog= HomeVodGoldBuyDialog(this, this,vodCollectionList[currentPlayingPosition].price)
                goldBuyDialog?.show()
            }

        }
    }

    /**
     * Jumps straight to the chosen page. The layout manager's page-settled callback then starts
     * playback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: VodSelectorPlayEvent) {
        layoutManagers?.scrollToPosition(event.position)
    }

    /**
     * Writes the bean back into the current slot and binds its episode state and collection flag
     * to the current holder.
     */
    private fun startPlay(bean: VodCollectionBean) {
        vodCollectionList[currentPlayingPosition] = bean
        vodDetailAdapter?.bindEpisodeState(mViewModel.collectChanged, vodDetailBean,currentPlayingPosition,viewHolder)
    }

    /**
     * Main entry whenever a page becomes current. It casts the tag of child 0 to the holder, so
     * the list must already be laid out with the settled page as its only visible child; otherwise
     * the cast fails. That is why onInitialPageSelected calls it through post.
     */
    private fun startPlayEnter(currentPlayingPosition: Int) {
        MLog.infoWithTag("wangyi", "进入:$currentPlayingPosition")
        val holder = rvHomeList?.getChildAt(0)?.tag as SinglePlayerDetailAdapter.VideoViewHolder
        viewHolder = holder
        // First call only: the seek comes from mainLookPosition when mainLook is set and the value
        // is positive (for example 42000 seeks to 42 s), otherwise from the saved history
        // position.
        if (!isFirstEnterPlay){
            isFirstEnterPlay=true
            if (mainLook && mainLookPosition > 0){
                vodDetailAdapter?.showBottomInfo(holder)
                playerManager?.setPendingSeekMs(mainLookPosition)
                mainLookPosition = 0L
            }else {
                vodDetailAdapter?.showBottomInfo(holder)
                if (lookHistoryEntry!=null){
                    playerManager?.setPendingSeekMs(lookHistoryEntry!!.look_position)
                }
            }
        }else {
            // On later calls, a seek happens only after a banner tap (-2). The marker is cleared
            // so that later swipes do not seek again.
            if (lookHistoryPosition == -2){
                if (lookHistoryEntry!=null){
                    lookHistoryPosition = -1
                    playerManager?.setPendingSeekMs(lookHistoryEntry!!.look_position)
                }
            }
            val value = mViewModel.count.get()
            // count equal to 1 means picture-in-picture is active. Overlays are then hidden
            // instead of showing the episode panel over the small window.
            if (value == null || value != 1) {
                vodDetailAdapter?.showHejiPanel(viewHolder)
            } else {
                // 在画中画模式下隐藏覆盖层
                vodDetailAdapter?.hideOverlays(viewHolder)
            }
        }
        // The parameter shadows the field, so this line brings the field in line with the page
        // actually being entered.
        this.currentPlayingPosition = currentPlayingPosition
        collection_id = vodCollectionList[currentPlayingPosition].id
        // A locked episode never reaches startPlay. With auto_play on (default true) a gold unlock
        // is attempted at once; otherwise the lock overlay waits for a tap. The return also skips
        // prefetching and info loading.
        if (vodCollectionList[currentPlayingPosition].is_locked == 1) {
            // 集数锁定，检查是否允许自动播放
            if (SPUtils.getInstance().getBoolean("auto_play", true)) {
                // 自动播放且未解锁，尝试解锁并播放
                isCanGoldAndUnLock(1,vodCollectionList[currentPlayingPosition],false)
            } else {
                // 不自动播放，显示解锁叠层等待用户操作
                vodDetailAdapter?.showLockOverlay(viewHolder)
            }
            return
        }
        startPlay(vodCollectionList[currentPlayingPosition])
        // Prefetching runs only after the episode is bound, so it always starts from the index
        // just set.
        cacheVideo()
        // The reply comes back through collectionEvent and is applied only if this page is still
        // current.
        if (!vodCollectionList[currentPlayingPosition].is_item_load){
            mViewModel.loadVodCollectionInfo(this,this,vod_id,collection_id,currentPlayingPosition)
        }
    }

    /**
     * False until the first startPlayEnter. It separates the one-time entry seek from the seek
     * that follows a banner tap.
     */
    private var isFirstEnterPlay = false

    /**
     * PendingIntent request codes. Every picture-in-picture action needs its own code so the
     * system keeps a separate intent for each.
     */
    private val REQUEST_TYPE_PLAY = 1
    private val REQUEST_TYPE_PAUSE = 2
    private val REQUEST_TYPE_LAST = 3
    private val REQUEST_TYPE_NEXT = 4
    /**
     * Action string shared by the PendingIntents and the receiver's IntentFilter; the two must
     * match for the controls to arrive.
     */
    private val ACTION_MEDIA_CONTROL = "media_control"
    private val EXTRA_CONTROL_TYPE = "control_type"
    /**
     * Control types are named after the current state. PLAY is sent while video plays (pause icon
     * shown) and makes the receiver pause; PAUSE does the reverse.
     */
    private val CONTROL_TYPE_PLAY = 1
    private val CONTROL_TYPE_PAUSE = 2
    private val CONTROL_TYPE_LAST = 3
    private val CONTROL_TYPE_NEXT = 4


    /**
     * Handles three views: back closes the page; retry shows loading, gets a token first if none
     * is stored, then reloads without the seed; the history banner jumps to the saved page.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        val id = view.id
        if (id == R.id.iv_back) {
            finish()
        } else if (id == R.id.btn_retry) {
            loadingProgress?.visibility =View.VISIBLE
            rlError?.visibility =View.GONE
            // Without a stored token the load waits for requestToken. A failed token request sets
            // loadState to 2, which shows the retry panel again.
            if (StringUtils.isEmpty(SPUtils.getInstance().getString("token"))){
                FunUtil.requestToken(this) { statusCode ->
                    if (statusCode){
                        getPort(false)
                    }else {
                        mViewModel.loadState.setValue(2)
                    }
                }
            }else {
               getPort(false)
            }

        } else if (id == R.id.rl_top_look) {
            if (lookHistoryEntry != null) {
                // Jumps only when a saved index exists. Setting -2 makes the coming startPlayEnter
                // seek to the saved playback position.
                if (lookHistoryPosition>=0){
                    rvHomeList?.scrollToPosition(lookHistoryPosition)
                    lookHistoryPosition = -2
                    // The banner is hidden and its pending show and hide timers are dropped only
                    // when the handler is still alive.
                    if (handler != null) {
                        rl_top_look?.visibility = View.GONE
                        handler?.removeCallbacksAndMessages(null)
                        handler = null
                    }
                }
            }
        }
    }

    /**
     * Reads every intent extra, with defaults of 0, false or null. It then builds the list,
     * adapter and listeners in that order, because the adapter needs the seeded list and the
     * listeners need the adapter.
     */
    override fun initView() {
        vod_id = intent.getIntExtra(INTENT_KEY_VOD_ID, 0)
        mainLook = intent.getBooleanExtra(INTENT_KEY_MAIN_LOOK, false)
        mainPosition = intent.getIntExtra(INTENT_KEY_POSITION, 0)
        mainLookPosition = intent.getLongExtra(INTENT_KEY_LOOK_POSITION, 0L)
        vodCache = intent.getBooleanExtra(INTENT_KEY_VOD_CACHE, false)
        recommendBean = intent.getSerializableExtra(INTENT_KEY_VOD_RECOMMEND) as VodRecommendBean?
        vodDetailBean = intent.getSerializableExtra(INTENT_KEY_VOD_INFO) as VodItemBean?
        MLog.infoWithTag("wangyi", "获取的id为：$vod_id")
        ivBack = findViewById(R.id.iv_back)
        rvHomeList = findViewById(R.id.rv_home_list)

        loadingProgress=findViewById(R.id.loadingProgress)
        rlError=findViewById(R.id.rlError)
        btnRetry=findViewById(R.id.btn_retry)

        rl_top_look = findViewById(R.id.rl_top_look)
        tv_top_look_title = findViewById(R.id.tv_top_look_title)
        rl_top_look?.setOnClickListener(this)
        ivBack?.setOnClickListener(this)
        btnRetry?.setOnClickListener(this)
        // The guard prevents a second register call, which EventBus rejects for an already
        // registered subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // 初始化视频管理器
        playerManager = SinglePlayerDetailManager(this)

        // 初始化抖音布局管理器
        layoutManagers = TikTokLayoutManager(this, RecyclerView.VERTICAL, false)
        // Full-screen pages of fixed size. With no item animator, notifyItemRangeChanged does not
        // animate, and five off-screen views are kept ready.
        rvHomeList?.layoutManager = layoutManagers
        rvHomeList?.setHasFixedSize(true)
        rvHomeList?.itemAnimator = null
        rvHomeList?.setItemViewCacheSize(5)
        rvHomeList?.overScrollMode = View.OVER_SCROLL_NEVER
        rvHomeList?.isVerticalScrollBarEnabled = false
        // With no detail in the intent, a seed page is built from recommendBean's show_collection
        // fields so its URL can play at once. Without a seed only the loading indicator shows
        // until vodDetailLiveData arrives.
        if (vodDetailBean==null){
            if (recommendBean!=null){
                val vodCollectionBean = VodCollectionBean(
                    recommendBean!!.show_collection_id,
                    recommendBean!!.show_collection_title,
                    recommendBean!!.id,
                    recommendBean!!.show_collection,
                    recommendBean!!.show_collection,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    recommendBean!!.show_collection_play_url,
                    0,
                    false,
                    0,
                    recommendBean!!.is_like,
                    "",
                    false
                )
                vodCollectionList.add(vodCollectionBean)
            }else {
                loadingProgress?.visibility =View.VISIBLE
            }

        }
        // The adapter receives the current list instance and the shared player.
        vodDetailAdapter = SinglePlayerDetailAdapter(vodCollectionList,this,rvHomeList,playerManager)
        rvHomeList?.adapter = vodDetailAdapter

        // 播放器监听
        playerManager?.setListener(object : SinglePlayerDetailManager.OnPlayerStateListener {
            // onCollectionSelected sets these and the next onPlay2 consumes them. For example,
            // selected at t=1000 ms and playing at t=1850 ms reports 850 ms.
            var loadStartTime = 0L
            var isLoading = false
            // The next page is reached by a smooth scroll, so the page-settled callback starts it.
            // On the last episode the player just pauses.
            override fun onCompleted2(position: Int) {
                MLog.infoWithTag("wangyi", "播放完成")
                if (currentPlayingPosition + 1 < vodCollectionList.size) {
                    // 丝滑自动滚到下一页
                    layoutManagers?.scrollToPage(currentPlayingPosition + 1, true)
                } else {
                    playerManager?.onHostPause()
                }
            }

            override fun onError2(error: Int, errorMsg: String?) {
                MLog.infoWithTag(
                    "wangyi",
                    "播放错误:$errorMsg--${vodCollectionList[currentPlayingPosition].collection_order}"
                )
                // Stops timing first, so a failed segment still counts the time it actually
                // played.
                if (lookCurrentTime > 0) {
                    lookContentTime += (System.currentTimeMillis() - lookCurrentTime)
                    lookCurrentTime = 0
                }
                // Errors with a message are sent as feedback of type 3 with the series id and the
                // episode order, but only when the current index is inside the list.
                if (errorMsg != null) {
                    if (vodCollectionList.isNotEmpty() && currentPlayingPosition < vodCollectionList.size) {
                        mViewModel.submitFeedback(
                            this@HomeVodDetailActivity, this@HomeVodDetailActivity, 3, "", errorMsg,
                            vod_id, vodCollectionList[currentPlayingPosition].collection_order
                        )
                    }
                }
            }

            override fun onBuffering2(position: Int) {
                MLog.infoWithTag("wangyi", "开始缓冲")

            }

            // Adds the segment just ended. For example, play at 10000 ms and pause at 13500 ms
            // adds 3500 ms.
            override fun onPause2(position: Int) {
                if (lookCurrentTime > 0) {
                    lookContentTime += (System.currentTimeMillis() - lookCurrentTime)
                    lookCurrentTime = 0
                }
                MLog.infoWithTag("wangyi", "播放暂停")
            }

            override fun onPlay2(position: Int) {
                MLog.infoWithTag("wangyi", "开始播放")
                lookCurrentTime = System.currentTimeMillis()
                if (isLoading) {
                    isLoading = false
                    // Local copy that shadows the field; it reads the id of the current episode
                    // directly from the list.
                    val collection_id = vodCollectionList[currentPlayingPosition].id
                    // Loads that started from the cache flag are reported under a separate
                    // statistic from normal loads.
                    if (vodCache) {
                        StatsUtil.reportCachedLoadTime(
                            vod_id,
                            collection_id,
                            System.currentTimeMillis() - loadStartTime
                        )
                    } else {
                        StatsUtil.reportLoadTime(
                            vod_id,
                            collection_id,
                            System.currentTimeMillis() - loadStartTime
                        )
                    }

                }
            }

            override fun onReady2(position: Int) {

            }

            override fun onCollectionSelected(position: Int) {
                MLog.infoWithTag("wangyi", "开始加载")
                loadStartTime = System.currentTimeMillis()
                isLoading = true
            }
        })


        // 集数点击监听
        vodDetailAdapter?.setClickListener(object :
            SinglePlayerDetailAdapter.OnVideoDetailClickListener {
            override fun onMoreClicked(
                collection: VodCollectionBean,
                position: Int
            ) {
                // Created on first use and kept for reuse. Its speedDialog is dismissed on
                // entering picture-in-picture.
                if (moreDialog == null) {
                    moreDialog = HomeVodMoreDialog(this@HomeVodDetailActivity)
                    moreDialog?.itemMoreClickListener = VodMoreClickListener(this@HomeVodDetailActivity)
                }
                moreDialog?.show()
            }

            override fun onPlayPauseClicked(position: Int,ivPlayPause: ImageView) {
                if (playerManager!=null) playerManager?.togglePlayPause(ivPlayPause)
            }

            // A new selector dialog is built on each tap, and only when the detail is known. Its
            // listeners are cleared on dismiss.
            override fun onHejiClicked(collection: VodCollectionBean, position: Int) {
                if (vodDetailBean != null) {
                    setNumDialog = HomeVodSetNumDialog1(this@HomeVodDetailActivity, this@HomeVodDetailActivity, vodDetailBean!!, vodCollectionList, position)
                    setNumDialog?.show()
                    setNumDialog?.let { dialog ->
                        dialog.setOnDismissListener { _ ->
                            if (setNumDialog?.selectListener != null) setNumDialog?.selectListener = null
                            if (setNumDialog?.unlockListener != null) setNumDialog?.unlockListener = null
                        }
                    }
                }
            }

            override fun onCollectClicked(
                collection: VodCollectionBean, position: Int, ivLike: ImageView,
                tvCount: TextView
            ) {
                MLog.infoWithTag("wangyi", "点击11")
                // Repeated fast taps are dropped before the optimistic collect toggle runs.
                if (ButtonClickUtils.isFastClick()) {
                    return
                }
                AddCollection(ivLike, tvCount)
            }

            override fun onEpisodeClicked(collection: VodCollectionBean, position: Int) {
                HomeVodDetailInfoActivity.start(this@HomeVodDetailActivity,vod_id,position)
            }

            override fun onLikeClicked(
                collection: VodCollectionBean,
                position: Int,
                ivLike: ImageView,
                tvCount: TextView
            ) {
                if (ButtonClickUtils.isFastClick()) {
                    return
                }
                // Reads the episode from the list by position rather than using the passed bean.
                addLike(vodCollectionList[position],ivLike, tvCount)
            }

            // Gold unlock (type 1) with no paid override; the previous-episode rule still applies.
            override fun onGoldClicked(collection: VodCollectionBean, position: Int, llAdLock: LinearLayout) {
                isCanGoldAndUnLock(1,collection,false)
            }

            override fun onAdLockClicked(collection: VodCollectionBean, position: Int, llAdLock: LinearLayout, tvCountdown: TextView) {
                if (ButtonClickUtils.isFastClick()) {
                    return
                }
                // Reward-ad unlock (type 2), debounced like collect and like.
                isCanGoldAndUnLock(2,collection,false)
            }

            // Opens a container that hosts SingleRankFragment filtered by the tapped tag name,
            // with topic id 0.
            override fun onTagClicked(tag: String) {
                val intent = Intent(this@HomeVodDetailActivity, ContainerActivity::class.java)
                intent.putExtra("acvitity_title", tag)
                intent.putExtra("fragment", SingleRankFragment::class.java.canonicalName)
                val bundle = Bundle()
                bundle.putString("topic_name", tag)
                bundle.putInt("topic_id", 0)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
            }
        })

        layoutManagers?.setPageChangeListener(object : TikTokLayoutManager.OnPageChangeListener {
            // Re-settling on the current page does nothing, so playback is not restarted.
            // Otherwise the index moves before startPlayEnter reads it.
            override fun onPageSettled(position: Int, isBottom: Boolean) {
                MLog.infoWithTag(
                    "wangyi",
                    "进入了onPageSelected:$currentPlayingPosition---$position"
                )
                if (currentPlayingPosition == position) return
                currentPlayingPosition = position
                startPlayEnter(position)

            }

            // Only the page that was current is reset; releases of neighbouring pages are ignored.
            override fun onPageReleased(position: Int, isNext: Boolean) {
                MLog.infoWithTag(
                    "wangyi",
                    "进入了onPageRelease：$currentPlayingPosition---$position"
                )
                if (currentPlayingPosition == position) {
                    vodDetailAdapter?.resetPlayback(
                        position,
                        viewHolder
                    )
                }
            }


            // Posting waits for layout so child 0 exists for the cast in startPlayEnter. It uses
            // currentPlayingPosition, which initDetail or initNoNetDetail may already have moved,
            // rather than the given position.
            override fun onInitialPageSelected(position: Int) {
                MLog.infoWithTag("wangyi", "进入了onInitComplete")
                rvHomeList?.post {
                    startPlayEnter(currentPlayingPosition)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                MLog.debugWithTag("wangyi", "onPageScrollStateChanged: 滚动状态: $state")
            }
        })

        // Enforces the lock barrier by intercepting moves; the empty onTouchEvent then drops the
        // rest of the gesture.
        rvHomeList?.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startY = event.y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // A decreasing Y is an upward drag toward later pages. For example, with
                        // the first locked episode at index 5, once index 5 is reached every
                        // upward drag is swallowed.
                        if (scrollNoLockPosition > 0 && layoutManagers!!.isPositionReached(scrollNoLockPosition)
                            && event.y - startY < 0) {
                            // 上滑时禁止
                            Log.d("Scroll", "已到达第5项，禁止上滑")
                            return true  // 拦截事件
                        }
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })

    }
    override fun initData() {

    }

    /**
     * The history row is loaded before the detail is applied, because initDetail and
     * startPlayEnter both read it. A detail in the intent goes straight to the offline path;
     * otherwise a token is ensured and getPort(true) keeps the seed.
     */
    override fun initLayoutData() {
        super.initLayoutData()
        lookHistoryEntry = LookHistoryDao.getInstance().queryItemHistory(vod_id)
        if (vodDetailBean!=null){
            initNoNetDetail(vodDetailBean!!)
        }else {
            if (StringUtils.isEmpty(SPUtils.getInstance().getString("token"))){
                FunUtil.requestToken(this) { statusCode ->
                    if (statusCode){
                        getPort(true)
                    }else {
                        mViewModel.loadState.setValue(2)
                    }
                }
            }else {
                getPort(true)
            }
        }

    }

    /**
     * A P2P port of 0 or less means P2P is not running. It is started and the load waits 1500 ms;
     * otherwise the load runs at once. true passes recommendBean to loadVodDetail and false passes
     * null.
     */
    fun getPort(type:Boolean){
        if (AppApplication.getP2pPort()<=0){
            FunUtil.initP2p(this)
            handler = Handler().apply {
                postDelayed({
                    if (type){
                        mViewModel.loadVodDetail(this@HomeVodDetailActivity, this@HomeVodDetailActivity,vod_id,recommendBean)
                    }else {
                        mViewModel.loadVodDetail(this@HomeVodDetailActivity, this@HomeVodDetailActivity,vod_id,null)
                    }
                    handler?.removeCallbacksAndMessages(null)
                    handler = null
                }, 1500)
            }
        }else {
            if (type){
                mViewModel.loadVodDetail(this@HomeVodDetailActivity, this@HomeVodDetailActivity,vod_id,recommendBean)
            }else {
                mViewModel.loadVodDetail(this@HomeVodDetailActivity, this@HomeVodDetailActivity,vod_id,null)
            }
        }

    }

    /**
     * 无网络模式下，进入播放
     *
     */
    fun initNoNetDetail(vodDetailBean: VodItemBean) {


        // Stores today's ad count from the detail before any episode handling.
        AppUtils.setCollectionAdLookNum(vodDetailBean.today_ad_count)


        val list = vodDetailBean.vod_collection
        // An empty or missing episode list leaves the page as it is.
        if (list.isNullOrEmpty()) return

        vodCollectionList = list
        // The first locked index becomes the swipe barrier. With no locked episode the barrier
        // keeps its earlier value.
        for (index in vodCollectionList.indices){
            if (vodCollectionList[index].is_locked == 1){
                scrollNoLockPosition = index
                break
            }
        }
        MLog.infoWithTag("wangyi", "进入了详情")
        vodDetailAdapter?.replaceData(vodCollectionList,vodDetailBean,mainPosition,mainLookPosition)
        // Index 0 is already the first page, so a scroll is needed only for a later entry index.
        currentPlayingPosition = mainPosition
        if (currentPlayingPosition>0 && currentPlayingPosition< vodCollectionList.size){
            rvHomeList?.scrollToPosition(currentPlayingPosition)
        }
    }

    /**
     * Applies a freshly loaded detail. With a seed page on screen, the other episodes are added
     * around it without disturbing playback; without one, all data is replaced. Afterwards it
     * picks the entry page from mainLook or from history.
     */
    fun initDetail(vodDetailBean: VodItemBean) {


        AppUtils.setCollectionAdLookNum(vodDetailBean.today_ad_count)


        val list = vodDetailBean.vod_collection
        if (list.isNullOrEmpty()) return
        StatsUtil.reportVodDetail(
            vod_id = vodDetailBean.id,
            vod_name = vodDetailBean.vod_name,
            theme = vodDetailBean.theme
        )
        vodCollectionList = list
        if (lookHistoryEntry!=null){
            // insertHistory stores the list index in collection_order, so this value is a page
            // index and not an episode number.
            lookHistoryPosition = lookHistoryEntry!!.collection_order
        }
        for (index in vodCollectionList.indices){
            if (vodCollectionList[index].is_locked == 1){
                scrollNoLockPosition = index
                break
            }
        }
        // The seed stays at adapter index 0 while the earlier episodes are prepended and the later
        // ones inserted after it. For example, with 10 episodes and mainPosition 3, indices 0..2
        // go in front and 4..9 are inserted at position 4, leaving the seed at 3.
        if (recommendBean!=null){
            vodDetailAdapter?.setVodItem(vodDetailBean)
            vodDetailAdapter?.notifyItemRangeChanged(0,1, "update_info")
            if (mainPosition<0 || mainPosition >= vodCollectionList.size){
                mainPosition = 0
            }
            MLog.infoWithTag("wangyi", "位置为："+mainPosition)
            if (mainPosition == 0) {
                vodDetailAdapter?.insertCollections(mainPosition + 1,vodCollectionList.slice(mainPosition + 1 until vodCollectionList.size))
            }else {
                vodDetailAdapter?.prependCollections(vodCollectionList.slice(0 until mainPosition))
                vodDetailAdapter?.insertCollections(mainPosition + 1,vodCollectionList.slice(mainPosition + 1 until vodCollectionList.size))
            }
           currentPlayingPosition = mainPosition
            cacheVideo()
        }else {
            MLog.infoWithTag("wangyi", "进入了详情")
            // Without a seed the layout manager's first-layout flag is reset before the full
            // replace, so its initial-page callback runs again for the new data.
            layoutManagers?.firstLayoutDone = false
            vodDetailAdapter?.replaceData(vodCollectionList,vodDetailBean,mainPosition,mainLookPosition)
        }
        // With a seed the page is already in place, so only the seed reference is dropped.
        // Otherwise it scrolls to mainPosition, or falls back to 0 when that is out of range.
        if (mainLook){
            if (recommendBean != null){
                recommendBean = null
            }else {
                if (mainPosition>=0 && mainPosition < vodCollectionList.size){
                    rvHomeList?.scrollToPosition(mainPosition)
                }else {
                    mainPosition = 0
                }
            }
            if (lookHistoryEntry != null) {
                // When the saved page differs from the entry page, the banner naming the saved
                // episode appears after 1500 ms and hides 5 s later. Both timers run on the shared
                // handler.
                if (lookHistoryPosition != mainPosition){
                    tv_top_look_title?.setText(
                        resources.getString(R.string.text_home_detail_histroy_text) + resources.getString(
                            R.string.text_home_detail_ji_ep) +  lookHistoryEntry?.collection_name)
                    handler = Handler().apply {
                        postDelayed({
                            rl_top_look?.visibility = View.VISIBLE
                            handler?.removeCallbacksAndMessages(null)
                            handler?.postDelayed({
                                rl_top_look?.visibility = View.GONE
                                handler?.removeCallbacksAndMessages(null)
                                handler = null
                            },5000)
                        }, 1500L)
                    }
                }
            }
            currentPlayingPosition = mainPosition
        }else {
           // Without mainLook, a saved index inside the list becomes the entry page; an index out
           // of range keeps the current one.
           if (lookHistoryEntry != null){
               if (lookHistoryPosition>=0 && lookHistoryPosition < vodCollectionList.size){
                   currentPlayingPosition=lookHistoryPosition
               }
           }
            if (currentPlayingPosition>0 && currentPlayingPosition < vodCollectionList.size){
                rvHomeList?.scrollToPosition(currentPlayingPosition)
            }
        }

    }

    /**
     * 预加载当前集之后的三集
     *
     */
    fun cacheVideo() {
        // Builds a comma-separated list of up to three following episode URLs for the P2P
        // prefetcher. For example, with 10 episodes at index 7 only indices 8 and 9 qualify,
        // giving "url8,url9". On the last page the string is empty and nothing is sent.
        var auto_play_url = ""
        if (vodCollectionList.isNotEmpty()) {
            if (currentPlayingPosition + 1 < vodCollectionList.size) {
                auto_play_url += vodCollectionList[currentPlayingPosition + 1].m3u8_url + ","
            }
            if (currentPlayingPosition + 2 < vodCollectionList.size) {
                auto_play_url += vodCollectionList[currentPlayingPosition + 2].m3u8_url + ","
            }
            if (currentPlayingPosition + 3 < vodCollectionList.size) {
                auto_play_url += vodCollectionList[currentPlayingPosition + 3].m3u8_url + ","
            }
        }
        auto_play_url = StringTrimmer.trimTrailingComma(auto_play_url)
        if (!StringUtils.isEmpty(auto_play_url)) {
            P2PLoadUtil.runPsCommand(auto_play_url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Skipped while count is 1, so returning from picture-in-picture does not run the normal
     * resume path.
     */
    override fun onResume() {
        super.onResume()
        MLog.infoWithTag("wangyi", "进入onResume")
        val value = mViewModel.count.get()
        if (value == null || value != 1) {
            playerManager?.onHostResume()
        }
    }

    /**
     * Picture-in-picture also pauses the activity. The count check keeps the video playing there
     * and keeps history from being saved at that moment.
     */
    override fun onPause() {
        super.onPause()
        MLog.infoWithTag("wangyi", "进入onPause")
        val value = mViewModel.count.get()
        if (value == null || value != 1) {
            playerManager?.pausePlayer()
            insertHistory()
        }
    }

    override fun onStop() {
        super.onStop()
        MLog.infoWithTag("wangyi", "进入onStop")
        if (playerManager!=null && vodDetailBean!=null && vodCollectionList.isNotEmpty()){
            // Only more than 3 s of watching is reported. Times are in whole seconds: 12750 ms
            // becomes 12. Both counters are then reset.
            if (lookContentTime > 3000) {
                StatsUtil.reportWatchTime(
                    this, vod_id,
                    collection_id,
                    vodCollectionList[currentPlayingPosition].collection_order,
                    (playerManager!!.playerPosition / 1000).toInt(),
                    (lookContentTime / 1000).toInt(),
                    (playerManager!!.playerDuration / 1000).toInt(),
                )
                lookContentTime = 0
                lookCurrentTime = 0
            }
        }

    }


    /**
     * Releases the player, drops references held by the adapter and dialogs, unregisters the
     * picture-in-picture receiver if still registered, cancels pending handler tasks and leaves
     * EventBus.
     */
    override fun onDestroy() {
        super.onDestroy()
        MLog.infoWithTag("wangyi", "进入onDestroy")
        playerManager?.let {

            it.release()
            it.playerView = null
            it.listener = null
            playerManager = null
        }
        vodDetailAdapter?.let {
            it.preloadedImages?.clear()
            it.preloadedImages = null
            it.currentCollection = null
            vodDetailAdapter = null
        }
        setNumDialog?.let {
            it.selectListener = null
            it.unlockListener = null
            it.dismiss()
            setNumDialog = null
        }
        moreDialog?.let {
            if (it.speedDialog != null) {
                it.speedDialog = null
            }
            moreDialog = null
        }
        feedbackPop?.let {
           it.listener = null
            feedbackPop = null
        }
        this.isOpenPipDialog?.let {
            if (isOpenPipDialog!!.isShowing){
                it.dismiss()
            }
            this.isOpenPipDialog = null
        }
        pipBuilder?.let {
            pipBuilder = null
        }
        mReceiver?.let {
            unregisterReceiver(it)
            mReceiver = null
        }

        handler?.let {
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }
        fbTaglist?.let {
            fbTaglist = listOf()
        }
        goldBuyDialog?.let {
            goldBuyDialog = null
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * Optimistic toggle: the icon and a count adjusted by one change before the request, and the
     * view model gets the views to correct later. is_collect 1 means collected, so a count of 20
     * shows 19 on removal.
     */
    fun AddCollection(ivLike: ImageView?, tvCount: TextView?) {
        vodDetailBean?.let {
            if (it.is_collect == 1){
                ivLike?.setImageResource(R.drawable.ic_home_collect)
                tvCount?.setText(FunUtil.formatCount(it.collect_count-1))
                mViewModel.removeCollect(this, this, it,ivLike, tvCount)
            }else {
                ivLike?.setImageResource(R.drawable.ic_home_collect_selector)
                tvCount?.setText(FunUtil.formatCount(it.collect_count+1))
                mViewModel.addCollect(this, this, it,ivLike, tvCount)
            }
        }

    }

    /**
     * Optimistic like toggle on one episode. The count changes by one, the animation swaps the
     * icon when done, and a RefreshLikeEvent (2 for unlike, 1 for like) carries the episode id
     * before the request. ivLike must not be null.
     */
    fun addLike(bean: VodCollectionBean?, ivLike: ImageView?, tvCount: TextView?) {
       vodDetailBean?.let {
           if (bean!=null && bean.is_like == 1){
               tvCount?.setText(FunUtil.formatCount(bean.like_count-1))
               LikeAnimationUtils.animateShrinkToggle(
                   targetView = ivLike!!,
                   shouldShow = false,
                   onComplete = { ivLike.setImageResource(R.drawable.ic_home_like) }
               )
               EventBus.getDefault().post(RefreshLikeEvent(2, bean.id))
               mViewModel.removeLike(this, this, bean,ivLike, tvCount)
           }else {
               tvCount?.setText(FunUtil.formatCount(bean!!.like_count+1))
               LikeAnimationUtils.animateShrinkToggle(
                   targetView = ivLike!!,
                   shouldShow = true,
                   onComplete = { ivLike.setImageResource(R.drawable.ic_home_like_selector) }
               )
               EventBus.getDefault().post(RefreshLikeEvent(1, bean!!.id))
               mViewModel.addLike(this, this, vod_id,bean,ivLike, tvCount)
           }
       }

    }

    /**
     * Nothing is saved until the player is ready. collection_order stores the list index, which
     * becomes lookHistoryPosition next time, and collection_name stores the episode order as text
     * for the banner.
     */
    fun insertHistory() {
        if (playerManager==null || vodDetailBean==null || vodCollectionList.isEmpty() || !playerManager!!.playerReady) return
        val lookHistoryEntry = LookHistoryEntry()
        lookHistoryEntry.id = vodDetailBean!!.id
        lookHistoryEntry.vod_name = vodDetailBean!!.vod_name
        lookHistoryEntry.theme = vodDetailBean!!.theme
        lookHistoryEntry.vod_pic = vodDetailBean!!.vod_pic
        lookHistoryEntry.icon_type = vodDetailBean!!.icon_type
        lookHistoryEntry.vod_isend = vodDetailBean!!.vod_isend
        lookHistoryEntry.vod_total = vodDetailBean!!.vod_total
        lookHistoryEntry.vod_serial = vodDetailBean!!.vod_serial
        lookHistoryEntry.duration =playerManager!!.playerDuration
        lookHistoryEntry.look_position = playerManager!!.playerPosition
        lookHistoryEntry.collection_id = collection_id
        lookHistoryEntry.collection_name =
            vodCollectionList[currentPlayingPosition].collection_order.toString()
        lookHistoryEntry.collection_order = currentPlayingPosition
        lookHistoryEntry.is_local = vodDetailBean!!.is_local
        lookHistoryEntry.view_count = vodDetailBean!!.view_count
        lookHistoryEntry.update_time = System.currentTimeMillis()
        LookHistoryDao.getInstance().insertHistory(lookHistoryEntry)
        EventBus.getDefault().post(RefreshHistoryEvent(0))
    }


    /**
     * On entry it shows actions that match the current play state and registers a receiver for the
     * action buttons. On exit it marks count 2, unregisters, and either finishes (window closed)
     * or restores the full-screen controls (window expanded).
     */
    @RequiresApi(26)
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        MLog.infoWithTag("wangyi", "onPictureInPictureModeChanged：$isInPictureInPictureMode")
        if (isInPictureInPictureMode) {
            // 进入画中画
            if (playerManager!=null){
                if (playerManager!!.isPlaying){
                    // 播放-->暂停
                    updatePictureInPictureActions(
                        R.drawable.ic_vod_pause_24dp,
                        "",
                        CONTROL_TYPE_PLAY,
                        REQUEST_TYPE_PLAY
                    )
                }else {
                    // 暂停-->播放
                    updatePictureInPictureActions(
                        R.drawable.ic_vod_play_arrow_24dp,
                        "",
                        CONTROL_TYPE_PAUSE,
                        REQUEST_TYPE_PAUSE
                    )
                }
            }else {
                // 暂停-->播放
                updatePictureInPictureActions(
                    R.drawable.ic_vod_play_arrow_24dp,
                    "",
                    CONTROL_TYPE_PAUSE,
                    REQUEST_TYPE_PAUSE
                )
            }
           val mReceiver = object : BroadcastReceiver() {
                override fun onReceive(p0: Context, intent: Intent) {
                    MLog.infoWithTag("wangyi", "进入了")
                    // Broadcasts with any other action are ignored.
                    if (ACTION_MEDIA_CONTROL != intent.action) return
                    val controlType =
                        intent.getIntExtra(EXTRA_CONTROL_TYPE, 0)
                    try {
                        // A tap on the pause icon pauses and swaps to the play icon; the PAUSE
                        // branch resumes and swaps back.
                        if (controlType == CONTROL_TYPE_PLAY) {
                            MLog.logWithCaller(
                                Log.DEBUG,
                                "wangyi", "CONTROL_TYPE_PLAY"
                            )
                            if (playerManager!=null) playerManager?.pausePlayer()
                            updatePictureInPictureActions(
                                R.drawable.ic_vod_play_arrow_24dp,
                                "",
                                CONTROL_TYPE_PAUSE,
                                REQUEST_TYPE_PAUSE
                            )

                        } else if (controlType == CONTROL_TYPE_PAUSE) {
                            MLog.logWithCaller(
                                Log.DEBUG,
                                "wangyi", "CONTROL_TYPE_PAUSE"
                            )
                           if (playerManager!=null)  playerManager?.onHostResume()
                            updatePictureInPictureActions(
                                R.drawable.ic_vod_pause_24dp,
                                "",
                                CONTROL_TYPE_PLAY,
                                REQUEST_TYPE_PLAY
                            )
                        } else if (controlType == CONTROL_TYPE_LAST) {
                            MLog.logWithCaller(
                                Log.DEBUG,
                                "wangyi", "CONTROL_TYPE_LAST"
                            )
                            // 快退10秒
                            if (playerManager!=null){
                                // Rewinds 10 s with a floor of 0: 25000 ms goes to 15000 and 7000
                                // ms goes to 0.
                                if (playerManager!!.playerPosition - 10 * 1000 > 0){
                                    playerManager!!.playerView.seekTo(playerManager!!.playerPosition - 10 * 1000)
                                }else {
                                    playerManager!!.playerView.seekTo(0)
                                }
                            }

                        } else if (controlType == CONTROL_TYPE_NEXT) {
                            MLog.logWithCaller(
                                Log.DEBUG,
                                "wangyi", "CONTROL_TYPE_NEXT"
                            )
                            // 快进10秒
                            if (playerManager!=null){
                                // Forwards 10 s with the duration as ceiling: at 55000 ms of 60000
                                // it goes to 60000.
                                if (playerManager!!.playerPosition + 10 * 1000 <= playerManager!!.playerDuration){
                                    playerManager!!.playerView.seekTo(playerManager!!.playerPosition + 10 * 1000)
                                }else {
                                    playerManager!!.playerView.seekTo(playerManager!!.playerDuration)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Kept in the field so the exit branch or onDestroy can unregister it.
            this.mReceiver = mReceiver
            // From API 26 the receiver is registered with RECEIVER_NOT_EXPORTED; below that
            // without flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                MLog.logWithCaller(
                    Log.DEBUG,
                    "wangyi", "开始注册"
                )
                registerReceiver(mReceiver, IntentFilter(
                    ACTION_MEDIA_CONTROL
                ),Context.RECEIVER_NOT_EXPORTED)
            }else {
                registerReceiver(mReceiver, IntentFilter(ACTION_MEDIA_CONTROL))
            }

        } else {
            // Leaving picture-in-picture turns normal pause and resume handling back on.
            mViewModel.count.set(2)
            if (mReceiver!=null){
                unregisterReceiver(mReceiver)
                mReceiver = null
            }
            // CREATED here means the activity is already stopped, which happens when the small
            // window is closed. The position is saved and the page finishes.
            if (lifecycle.currentState == Lifecycle.State.CREATED){
                insertHistory()
                MLog.logWithCaller(
                    Log.DEBUG,
                    "wangyi", "退出X"
                )
                finish()
            }else if (lifecycle.currentState == Lifecycle.State.STARTED){
                MLog.logWithCaller(
                    Log.DEBUG,
                    "wangyi", "退出"
                )
                ivBack?.visibility = View.VISIBLE
                playerManager?.showHolderControls()
            }
        }
    }


    /**
     * Sets three actions in order: rewind, play/pause toggle, forward. FLAG_UPDATE_CURRENT lets a
     * later call replace the toggle's extras under the same request code, and FLAG_IMMUTABLE is
     * added from API 31. pipBuilder must already exist because it is dereferenced with !!.
     */
    private fun updatePictureInPictureActions(
        @DrawableRes iconId: Int,
        title: String,
        controlType: Int,
        requestCode: Int
    ) {
        val actions = ArrayList<RemoteAction>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val flags: Int
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12+：使用 FLAG_IMMUTABLE 和 FLAG_UPDATE_CURRENT
                flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                // Android 11 及以下：普通版本
                flags = PendingIntent.FLAG_UPDATE_CURRENT
            }
            // This is the PendingIntent that is invoked when a user clicks on the action item.
            // You need to use distinct request codes for play and pause, or the PendingIntent won't
            // be properly updated.
            //快退
            val intent1 = PendingIntent.getBroadcast(this@HomeVodDetailActivity, REQUEST_TYPE_NEXT, Intent(ACTION_MEDIA_CONTROL)
                .putExtra(EXTRA_CONTROL_TYPE, CONTROL_TYPE_LAST),flags)
            actions.add(
                RemoteAction(
                    Icon.createWithResource(this@HomeVodDetailActivity, R.drawable.ic_vod_fast_rewind_64dp),
                    "",
                    "",
                    intent1
                )
            )

            val intent = PendingIntent.getBroadcast(this@HomeVodDetailActivity, requestCode, Intent(ACTION_MEDIA_CONTROL)
                .putExtra(EXTRA_CONTROL_TYPE, controlType),flags)
            actions.add(
                RemoteAction(
                    Icon.createWithResource(this@HomeVodDetailActivity, iconId),
                    title,
                    title,
                    intent
                )
            )
            //快进
            val intent2 = PendingIntent.getBroadcast(this@HomeVodDetailActivity, REQUEST_TYPE_LAST, Intent(ACTION_MEDIA_CONTROL)
                .putExtra(EXTRA_CONTROL_TYPE, CONTROL_TYPE_NEXT),flags)
            actions.add(
                RemoteAction(
                    Icon.createWithResource(this@HomeVodDetailActivity, R.drawable.ic_vod_fast_forward_64dp),
                    "",
                    "",
                    intent2
                )
            )

            pipBuilder!!.setActions(actions)
            setPictureInPictureParams(pipBuilder!!.build())
        }
    }

    /**
     * Enters picture-in-picture when the user leaves the app, but only if is_open_pip is set, the
     * player is ready and playing, the API is 26 or higher, and the picture-in-picture app-op is
     * allowed. On success count becomes 1, every open dialog is dismissed and on-screen controls
     * are hidden.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        MLog.infoWithTag("wangyi", "onUserLeaveHint")
        val showIsOpenPip = SPUtils.getInstance().getBoolean("is_open_pip")
        if (showIsOpenPip) {
            if (playerManager==null || playerManager!!.playerView==null || !playerManager!!.playerReady) return
            if (playerManager!!.isPlaying){
                // 画中画需要 API 26
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val appOpsManager = getSystemService(APP_OPS_SERVICE) as AppOpsManager
                    val mode = appOpsManager.checkOpNoThrow(
                        AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                        applicationInfo.uid,
                        packageName
                    )
                    if (mode == AppOpsManager.MODE_ALLOWED) {
                        if (pipBuilder==null){
                            val rect = Rect(
                                0,
                                0,
                                0,
                                0
                            )
                            // The aspect ratio is taken from the player view's size the first time
                            // only; later entries reuse the cached builder.
                            pipBuilder = PictureInPictureParams.Builder()
                                .setAspectRatio(Rational(playerManager!!.playerView.playerView.width, playerManager!!.playerView.playerView.height))
                                .setSourceRectHint(rect)
                        }
                        val enterPictureInPictureMode =
                            enterPictureInPictureMode(pipBuilder!!.build())
                        //进入画中画
                        if (enterPictureInPictureMode) {
                            MLog.logWithCaller(
                                Log.DEBUG,
                                "wangyi", "进入画中画"
                            )
                            mViewModel.count.set(1)
                            feedbackPop?.let {
                                if (it.isShowing){
                                    it.dismiss()
                                }
                            }
                            moreDialog?.let {
                                if (it.isShowing){
                                    it.dismiss()
                                }
                            }
                            setNumDialog?.let {
                                if (it.isShowing){
                                    it.dismiss()
                                }
                            }
                            moreDialog?.speedDialog?.let {
                                if (it.isShowing){
                                    it.dismiss()
                                }
                            }
                            playerManager!!.hideControls()
                            ivBack?.visibility = View.GONE
                        }else {
                            MLog.logWithCaller(
                                Log.DEBUG,
                                "wangyi", "进入22画中画"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlocking is sequential: an episode can be unlocked only if the one before it is already
     * unlocked, and the first episode is exempt. For example, at index 4 with index 3 still
     * locked, only a toast appears.
     */
    fun isCanGoldAndUnLock(
        unlockType: Int,
        bean: VodCollectionBean?,
        isPaySuccess:Boolean
    ) {
        // 上一集未解锁时不允许解锁当前集
        if (vodCollectionList.isEmpty()) return
        if (currentPlayingPosition > 0) {
            if (vodCollectionList[currentPlayingPosition - 1].is_locked == 0) {
                requstGoldUnLock(unlockType,bean,isPaySuccess)
            }else {
               ToastUtils.showLong(resources.getString(R.string.text_home_detail_set_num_is_can_lock))
            }
        }else {
            requstGoldUnLock(unlockType,bean,isPaySuccess)
        }

    }


    /**
     * Type 1 with VIP or a paid override unlocks the current and every later episode on the
     * device; otherwise it asks the server for a gold unlock. Type 2 shows a reward ad first, and
     * without a stored ad config it only requests the config, so the user must tap again.
     */
    fun requstGoldUnLock(
        unlockType: Int,
        bean: VodCollectionBean?,
        isPaySuccess:Boolean
    ) {
        when(unlockType){
            1 -> {
                val value = if (MineSpUtils.getUserInfo() != null) {
                    MineSpUtils.getUserInfo()?.is_vip
                } else {
                    null
                }
                if (value ==1 || isPaySuccess) {
                   if (vodCollectionList.isNotEmpty()){
                        //判断是否到达
                        scrollNoLockPosition = vodCollectionList.size -1
                        for (index in currentPlayingPosition until vodCollectionList.size){
                            vodCollectionList[index].set_locked(0)
                        }
                       // 刷新当前集及之后的所有项
                       vodDetailAdapter?.notifyItemRangeChanged(currentPlayingPosition,vodCollectionList.size-currentPlayingPosition,"update_locked")
                       startPlayEnter(currentPlayingPosition)
                    }
                } else {
                    loadingProgress?.visibility =View.VISIBLE
                    // bean must not be null here, and the result arrives through goldUnlockResult
                    // or retryEvent.
                    mViewModel.requestGoldUnlock(this,this,unlockType, vod_id,bean!!,loadingProgress)
                }
            }

            2 -> {
                MLog.infoWithTag("wangyi", "---${MineSpUtils.getAdConfig()}")
                val adConfigData = MineSpUtils.getAdConfig()
                if (adConfigData==null){
                    FunUtil.requestAdConfig(this)

                }else {
                    loadingProgress?.visibility =View.VISIBLE
                    if (adConfigData!=null){
                        if (adConfigData.ad_position_1!=null && adConfigData.ad_position_1.size>0){
                            // Uses the first slot of ad_position_1 and passes the episode order.
                            // Closing the ad requests the unlock with the original type, while a
                            // failed ad requests it with type 3.
                            Admanager.loadReward(this,adConfigData.ad_position_1.get(0),vod_id,vodCollectionList[currentPlayingPosition].collection_order,object :
                                Admanager.AdCallBack {
                                override fun onAdShow(adInfo: AdInfo?) {
                                    loadingProgress?.visibility =View.GONE
                                }
                                override fun onAdFail(code: Int, msg: String?) {
                                    loadingProgress?.visibility =View.VISIBLE
                                    //调用解锁，通知后台下发金币
                                    mViewModel.requestGoldUnlock(this@HomeVodDetailActivity,this@HomeVodDetailActivity,3, vod_id, bean!!,loadingProgress)
                                }
                                override fun onAdVideoCache() {
                                    loadingProgress?.visibility =View.GONE
                                }
                                override fun onAdVideoComplete() {
                                }
                                override fun onAdClose() {
                                    loadingProgress?.visibility =View.VISIBLE
                                    //调用解锁，通知后台下发金币
                                    mViewModel.requestGoldUnlock(this@HomeVodDetailActivity,this@HomeVodDetailActivity,unlockType, vod_id, bean!!,loadingProgress)

                                }
                                override fun onReward(msg: String?) {
                                }
                                override fun onAdClick() {
                                }
                            })

                       }
                    }

                }
            }

        }



    }

    /**
     * 显示是否开启画中画
     *
     */
    fun showIsOpenPipDialog() {
        // Bottom dialog that cannot be dismissed by touch or back. Confirm opens the system
        // picture-in-picture settings for this package; if no screen handles that intent, the
        // exception is only printed.
        val view: View = LayoutInflater.from(this)
            .inflate(R.layout.dialog_is_open_pip, null)
        val tv_sure: TextView = view.findViewById(R.id.tv_sure)
        val tv_cancel: TextView = view.findViewById(R.id.tv_cancel)
        this.isOpenPipDialog = SimpleDialogUtil.createBottomDialog(this, view, false)
        isOpenPipDialog!!.setCanceledOnTouchOutside(false)
        isOpenPipDialog!!.setCancelable(false)
        isOpenPipDialog!!.show()
        tv_sure.setOnClickListener {
            isOpenPipDialog?.dismiss()
            //跳转到设置页面
            try {
                val intent =
                    Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS")
                intent.setData(Uri.parse("package:$packageName"))
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        tv_cancel.setOnClickListener {
            isOpenPipDialog?.dismiss()
        }
    }

    /**
     * Comes from the info page. Switching to a different page uses a delayed scroll; the current
     * page is left as is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: VodInfoSelectPlayEvent) {
        if (currentPlayingPosition!=event.position){
            layoutManagers?.scrollToPositionDelayed(event.position)
        }
    }

    /**
     * Opens the activity again with event.position as the vod id, then closes this instance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: VodInfoRecommendSkipEvent) {
        start(this,event.position)
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: VodSelectSpeedEvent) {
        playerManager?.setSpeed(event.speed)
    }

    /**
     * Ignored when this activity is in front, because its own tap already updated the UI. For the
     * same series it sets collectChanged, moves is_collect and the count by one (secondValue 1
     * adds, anything else removes) and rebinds the current holder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: RefreshCollectionEvent) {
        if (ActivityManager.getInstance().currentActivity == this) return
        MLog.infoWithTag("wangyi", "接收:")
        if (event.firstValue == vod_id){
            mViewModel.collectChanged.set(true)
            if (event.secondValue == 1){
                vodDetailBean?.is_collect = 1
                vodDetailBean?.let {
                    it.collect_count = it.collect_count+1
                }
                viewHolder?.let {
                    vodDetailAdapter?.bindCollectState(1,it,vodDetailBean)
                }
            }else {
                vodDetailBean?.is_collect = 0
                vodDetailBean?.let {
                    it.collect_count = it.collect_count-1
                }
                viewHolder?.let {
                    vodDetailAdapter?.bindCollectState(2,it,vodDetailBean)
                }
            }
        }
    }

    /**
     * Closes the buy dialog if it is showing. Code 1 retries a normal gold unlock; code 2 counts
     * as paid and unlocks every later episode on the device. Any other code only closes the
     * dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: PaySuccessEvent) {
        if (goldBuyDialog!=null){
            if (goldBuyDialog!!.isShowing){
                goldBuyDialog!!.dismiss()
                goldBuyDialog=null
            }
        }

        val code = event.code
        if (code==1){
            isCanGoldAndUnLock(1,vodCollectionList[currentPlayingPosition],false)
        }else if (code==2){
            isCanGoldAndUnLock(1,vodCollectionList[currentPlayingPosition],true)
        }

    }

    /**
     * Intent extra keys read in initView; every start overload writes a subset of them.
     */
    companion object {
        private const val INTENT_KEY_LOOK_POSITION = "look_position"
        private const val INTENT_KEY_VOD_CACHE = "vod_cache"
        private const val INTENT_KEY_MAIN_LOOK = "main_look"
        private const val INTENT_KEY_POSITION = "position"
        private const val INTENT_KEY_VOD_ID = "vod_id"
        private const val INTENT_KEY_VOD_RECOMMEND = "vod_recommend"
        private const val INTENT_KEY_VOD_INFO = "vod_info"

        @com.jalrilio.duanju.aop.Log
        fun start(context: Context, vod_id: Int) {
            ActivityManager.getInstance()
                .finishActivity(HomeVodDetailActivity::class.java)
            val intent = Intent(context, HomeVodDetailActivity::class.java)
            intent.putExtra(INTENT_KEY_VOD_ID, vod_id)
            context.startActivity(intent)
            if (context is Activity) {
                // 使用淡入淡出切换动画
                context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }

        @com.jalrilio.duanju.aop.Log
        fun start(context: Context, vod_id: Int,main_look: Boolean,position: Int,look_position: Long,vodCache: Boolean) {
            ActivityManager.getInstance()
                .finishActivity(HomeVodDetailActivity::class.java)
            val intent = Intent(context, HomeVodDetailActivity::class.java)
            intent.putExtra(INTENT_KEY_VOD_ID, vod_id)
            intent.putExtra(INTENT_KEY_MAIN_LOOK, main_look)
            intent.putExtra(INTENT_KEY_POSITION, position)
            intent.putExtra(INTENT_KEY_LOOK_POSITION, look_position)
            intent.putExtra(INTENT_KEY_VOD_CACHE, vodCache)
            context.startActivity(intent)
            if (context is Activity) {
                // 使用淡入淡出切换动画
                context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }

        @com.jalrilio.duanju.aop.Log
        fun start(
            context: Context,
            vod_id: Int,
            item: VodRecommendBean,
            main_look: Boolean,
            position: Int,
            look_position: Long,
            vodCache: Boolean
        ) {
            ActivityManager.getInstance()
                .finishActivity(HomeVodDetailActivity::class.java)
            val intent = Intent(context, HomeVodDetailActivity::class.java)
            intent.putExtra(INTENT_KEY_VOD_ID, vod_id)
            intent.putExtra(INTENT_KEY_VOD_RECOMMEND, item)
            intent.putExtra(INTENT_KEY_MAIN_LOOK, main_look)
            intent.putExtra(INTENT_KEY_POSITION, position)
            intent.putExtra(INTENT_KEY_LOOK_POSITION, look_position)
            intent.putExtra(INTENT_KEY_VOD_CACHE, vodCache)
            context.startActivity(intent)
            if (context is Activity) {
                // 使用淡入淡出切换动画
                context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }

        @com.jalrilio.duanju.aop.Log
        fun start(context: Context, vod_id: Int,item: VodItemBean,position: Int) {
            ActivityManager.getInstance()
                .finishActivity(HomeVodDetailActivity::class.java)
            val intent = Intent(context, HomeVodDetailActivity::class.java)
            intent.putExtra(INTENT_KEY_VOD_ID, vod_id)
            intent.putExtra(INTENT_KEY_VOD_INFO, item)
            intent.putExtra(INTENT_KEY_POSITION, position)
            context.startActivity(intent)
            if (context is Activity) {
                // 使用淡入淡出切换动画
                context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }
}
