/*
 * Shows a vertically paged feed of recommended short videos, one full-screen page at a time, with
 * a single SinglePlayerManager that moves from page to page. On creation it checks the network and
 * the stored "token", fetching a token if none is stored, then calls getPort, which waits for the
 * P2P port before asking HomeViewModel for the first page. Results observed in createObserver are
 * added to the adapter, and their play URLs are handed to P2PLoadUtil. Page callbacks from
 * ViewPagerLayoutManager call startPlay, and player state callbacks add up watch time in
 * lookCurrentTime and lookContentTime, which StatsUtil reports. Like and collect taps change the
 * row before the view model request, EventBus events update the counts of the current item, and
 * onPause/onResume control playback through mResume.
 */
package com.jalrilio.duanju.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.app.vm.BaseVmFragment
import com.jalrilio.duanju.manager.ActivityManager
import com.jalrilio.duanju.other.ButtonClickUtils
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.HomeSearchEvent
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.RefreshCollectionEvent
import com.jalrilio.duanju.other.RefreshLikeEvent
import com.jalrilio.duanju.other.StatsUtil
import com.jalrilio.duanju.ui.activity.ContainerActivity
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.fragment.SingleRankFragment
import com.jalrilio.duanju.ui.home.adapter.SinglePlayerVideoAdapter
import com.jalrilio.duanju.ui.home.bean.VodRecommendBean
import com.jalrilio.duanju.ui.home.detail.HomeVodDetailActivity
import com.jalrilio.duanju.ui.home.detail.HomeVodDetailInfoActivity
import com.jalrilio.duanju.ui.home.dialog.HomeMoreDialog
import com.jalrilio.duanju.ui.home.util.LikeAnimationUtils
import com.jalrilio.duanju.ui.home.util.P2PLoadUtil
import com.jalrilio.duanju.ui.home.view.SinglePlayerManager
import com.jalrilio.duanju.ui.home.widget.viewpagerlayoutmanager.OnViewPagerListener
import com.jalrilio.duanju.ui.viewmodel.HomeViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.telrefen.player.mini.viewpagerlayoutmanager.ViewPagerLayoutManager

class HomeFragment1 : BaseVmFragment<HomeActivity, HomeViewModel>(), View.OnClickListener {
    /**
     * Each view is looked up lazily on first access, so the lookup happens after the layout from
     * getLayoutId is inflated; each is nullable and every use goes through a safe call.
     */
    private val rvHomeList: RecyclerView? by lazy { findViewById<RecyclerView>(R.id.rv_home_list) }
    private val ivHomeSearch: ImageView? by lazy { findViewById<ImageView>(R.id.iv_home_search) }
    private val loadingProgress: ProgressBar? by lazy { findViewById<ProgressBar>(R.id.loadingProgress) }
    private val rlError: RelativeLayout? by lazy { findViewById<RelativeLayout>(R.id.rlError) }
    private val btnRetry: Button? by lazy { findViewById<Button>(R.id.btn_retry) }

    /**
     * Assigned in initMyData; handlePreload reads it only from a scroll listener that is
     * registered after that assignment.
     */
    private lateinit var layoutManagers: ViewPagerLayoutManager
    private var videoAdapter: SinglePlayerVideoAdapter? = null
    private var playerManager: SinglePlayerManager? = null
    /**
     * Holder of the page that currently carries the player, set by startPlay; onPageRelease and
     * both EventBus handlers use it, and the handlers skip their update while it is still null.
     */
    private var viewHolder: SinglePlayerVideoAdapter.VideoViewHolder? = null
    /**
     * The same list instance is given to the adapter at construction; the fragment reads entries
     * from it by page position for stats, errors and events.
     */
    private val videoItems = ArrayList<VodRecommendBean>()
    /**
     * True between onResume and onPause; onPlay3 checks it and stops a player that starts while
     * the fragment is not resumed.
     */
    var mResume = false
    private var moreDialog: HomeMoreDialog? = null
    /**
     * Rewritten by handlePreload each time scrolling settles.
     */
    var lastVisiblePosition: Int = 0
    var totalItemCount: Int = 0

    /**
     * lookCurrentTime is the wall-clock millisecond at which the current play segment started (0
     * when not timing). lookContentTime adds up the watched milliseconds of all segments; e.g.
     * play at 10000 and pause at 13500 gives 3500, reported as 3 seconds.
     */
    private var lookCurrentTime = 0L
    private var lookContentTime = 0L

    /**
     * Created in initView; it carries the stats posts and the delayed first load, and onDestroy
     * drops everything still pending on it.
     */
    private var hander: Handler? = null
    /**
     * Index of the page that owns the player; changed by onInitComplete, onPageSelected and
     * onPlay3.
     */
    var currentPlayingPosition = 0
    var itemView: View? = null

    override fun getLayoutId(): Int {
        return R.layout.home_fragment
    }

    override fun initView() {
        btnRetry?.setOnClickListener(this)
        ivHomeSearch?.setOnClickListener(this)
        // The handler must exist before initMyData, because getPort may post its delayed load on
        // it; a null handler would skip that load through the safe call.
        hander = Handler()
        initMyData()
    }

    override fun initData() {

    }

    override fun onClick(view: View) {
        super.onClick(view)

        when (view.id) {
            //重新获取数据
            R.id.btn_retry -> {
                // A fast double tap is ignored; otherwise the panel changes to loading and the
                // same token-then-getPort path as the first load runs again.
                if (ButtonClickUtils.isFastDoubleClick()) {
                    return
                }

                loadingProgress?.visibility = View.VISIBLE
                rlError?.visibility = View.GONE

                if (StringUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    // A failed token request puts the error panel back, so the user can retry once
                    // more.
                    FunUtil.requestToken(requireActivity() as HomeActivity) {
                        if (it) {
                            getPort()
                        } else {
                            loadingProgress?.visibility = View.GONE
                            rlError?.visibility = View.VISIBLE
                        }
                    }

                } else {
                    getPort()
                }
            }

            R.id.iv_home_search -> {
                // Search is not handled here; the event carries 0 to whichever subscriber opens
                // search.
                EventBus.getDefault().post(HomeSearchEvent(0))
            }
        }
    }

    //以下是单视频定制的
    /**
     * 初始化视频播放相关数据和组件
     */
    private fun initMyData() {
        // 注册EventBus事件接收器，用于处理组件间通信
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus rejects a second registration of the same subscriber, so the check avoids
            // that if initMyData runs again.
            EventBus.getDefault().register(this)
        }

        // 创建单播放器管理器，负责视频播放控制
        playerManager = SinglePlayerManager(requireActivity())

        // 初始化RecyclerView的分页布局管理器
        layoutManagers = ViewPagerLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // One page fills the list: fixed size, five cached item views, no item animator, and no
        // overscroll effect or scrollbar during paging.
        rvHomeList?.let {
            it.layoutManager = layoutManagers
            it.setHasFixedSize(true)
            it.setItemViewCacheSize(5)  // 增加缓存大小
            it.isDrawingCacheEnabled = true
            it.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
            it.itemAnimator = null
            it.overScrollMode = View.OVER_SCROLL_NEVER
            it.isVerticalScrollBarEnabled = false
        }

        // The adapter gets the RecyclerView and the player manager, so it can move the player
        // between holders in attachPlayer and showPlayerView.
        videoAdapter = SinglePlayerVideoAdapter(videoItems, requireContext(), rvHomeList, playerManager)
        rvHomeList?.adapter = videoAdapter

        // When offline no request is made at all; loading starts later only through the retry
        // button.
        if (!NetworkUtils.isConnected()) {
            loadingProgress?.visibility = View.GONE
            rlError?.visibility = View.VISIBLE
        } else {
            if (StringUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                FunUtil.requestToken(requireActivity() as HomeActivity) {
                    if (it) {
                        getPort()
                    } else {
                        loadingProgress?.visibility = View.GONE
                        rlError?.visibility = View.VISIBLE
                    }
                }

            } else {
                getPort()
            }
        }

        videoAdapter?.setOnVideoClickListener(object : SinglePlayerVideoAdapter.OnVideoClickListener {
            override fun onMoreClick(bean: VodRecommendBean?, position: Int) {
                // The dialog is created on the first tap and reused after that.
                if (moreDialog == null) {
                    moreDialog = HomeMoreDialog(requireContext())
                }
                moreDialog?.show()
            }

            @SuppressLint("SetTextI18n")
            override fun onLikeClick(bean: VodRecommendBean?, position: Int, ivLike: ImageView?, tvLike: TextView?) {
                if (ButtonClickUtils.isFastDoubleClick()) {
                    return
                }

                // is_like == 1 means the item is already liked, so this tap unlikes it. The text
                // changes at once to the count minus or plus one without changing the bean, e.g.
                // like_count 99 shows formatCount(100) on like; the same views then go to the view
                // model with the bean.
                if (bean?.is_like == 1) {
                    //取消点赞样式切换
                    tvLike?.text = FunUtil.formatCount(bean.like_count - 1)
                    LikeAnimationUtils.animateShrinkToggle(ivLike!!, false) { ivLike.setImageResource(R.drawable.ic_home_like) }
                    mViewModel.cancelLike(requireActivity() as HomeActivity, this@HomeFragment1.viewLifecycleOwner, bean, ivLike, tvLike)
                } else {
                    //点赞样式切换
                    tvLike?.text = FunUtil.formatCount(bean!!.like_count + 1)
                    LikeAnimationUtils.animateShrinkToggle(ivLike!!, true) { ivLike.setImageResource(R.drawable.ic_home_like_selector) }
                    mViewModel.like(requireActivity() as HomeActivity, this@HomeFragment1.viewLifecycleOwner, bean!!, ivLike, tvLike)
                }
            }

            override fun onLabelClick(title: String) {
                // Opens ContainerActivity hosting SingleRankFragment by its canonical class name;
                // the title goes both into the activity extra and into the "bundle" extra with
                // topic_id 0.
                val intent = Intent(requireContext(), ContainerActivity::class.java)
                intent.putExtra("acvitity_title", title)
                intent.putExtra("fragment", SingleRankFragment::class.java.canonicalName)
                val bundle = Bundle()
                bundle.putString("topic_name", title)
                bundle.putInt("topic_id", 0)
                intent.putExtra("bundle", bundle)
                requireContext().startActivity(intent)
            }

            @SuppressLint("SetTextI18n")
            override fun onCollectClick(bean: VodRecommendBean?, position: Int, ivCollect: ImageView?, tvCollect: TextView?) {
                if (ButtonClickUtils.isFastDoubleClick()) {
                    return
                }

                // is_collect == 1 means already collected. The same pattern as like, but the icon
                // is swapped right away without animation.
                if (bean?.is_collect == 1) {  //已收藏  点击要取消收藏
                    ivCollect?.setImageResource(R.drawable.ic_home_collect)
                    tvCollect?.text = FunUtil.formatCount(bean.collect_count - 1)
                    mViewModel.cancelCollect(requireActivity() as HomeActivity, viewLifecycleOwner, bean, ivCollect, tvCollect)
                } else {  //未收藏  点击要收藏
                    ivCollect?.setImageResource(R.drawable.ic_home_collect_selector)
                    tvCollect?.text = FunUtil.formatCount(bean!!.collect_count + 1)
                    mViewModel.collect(requireActivity() as HomeActivity, viewLifecycleOwner, bean!!, ivCollect, tvCollect)
                }
            }

            override fun onPlayClick(bean: VodRecommendBean?, position: Int) {
                if (ButtonClickUtils.isFastDoubleClick()) {
                    return
                }

                // A show_collection of 1 or more becomes a zero-based index, e.g. 3 gives index 2;
                // a lower value opens index 0. The player's current progress is passed along in
                // both cases.
                if (bean!!.show_collection - 1 >= 0) {
                    HomeVodDetailActivity.start(requireContext(), bean.id, bean, true, bean.show_collection - 1, playerManager!!.progress, true)
                } else {
                    HomeVodDetailActivity.start(requireContext(), bean.id, bean, true, 0, playerManager!!.progress, true)
                }
                // 检查是否有播放记录和观看时长

                if (lookCurrentTime >= 0) {
                    //播放记录
                    Log.d("SinglePlayer", "跳转: ${lookContentTime}")
                    // The play record (type 2) runs on a later handler turn, reading
                    // lookContentTime when it runs, not when posted; both counters are reset
                    // inside the same block, after the report.
                    hander?.post {
                        StatsUtil.reportPlayRecord(
                            attachActivity!!, 2, videoItems[position].id,
                            videoItems[position].show_collection_id, (lookContentTime / 1000).toInt()
                        )
                        lookContentTime = 0
                        lookCurrentTime = 0
                    }
                }
            }

            override fun onItemClick(bean: VodRecommendBean?, position: Int) {
                if (ButtonClickUtils.isFastDoubleClick()) {
                    return
                }

                // Opens the info screen with bean.id in two arguments and 0 between them.
                HomeVodDetailInfoActivity.start(requireContext(), bean!!.id, 0, bean.id, true)
            }
        })

        // 设置页面选择监听器，控制播放器切换
        layoutManagers.setOnViewPagerListener(object : OnViewPagerListener {
            /**
             * 初始化完成回调
             * 当列表初始化完成时开始播放第一个视频
             */
            override fun onInitComplete() {
                Log.i("====", "进入了onInitComplete")
                // Posting to the list defers startPlay until after the current layout pass, so
                // getChildAt(0) in startPlay finds the first laid-out page.
                rvHomeList?.post {
                    currentPlayingPosition = 0
                    startPlay(0)
                }
            }

            /**
             * 页面选择回调
             * 当用户滑动到新视频时，切换播放
             */
            override fun onPageSelected(position: Int, isBottom: Boolean) {
                Log.i("====", "进入了onPageSelected:$currentPlayingPosition---$position")

                // 如果选中的就是当前页面，不进行操作
                if (currentPlayingPosition == position) return

                currentPlayingPosition = position
                startPlay(currentPlayingPosition)

            }

            /**
             * 页面离开回调
             * 当用户滑动到下一个视频时，清理当前页面资源
             */
            override fun onPageRelease(isNext: Boolean, position: Int) {
                MLog.infoWithTag("====", "进入了onPageRelease：$currentPlayingPosition---$position")
                // Only the page that was playing is cleaned up. A type 1 record is sent when
                // timing had started and more than 2000 ms were collected, e.g. 2500 ms is
                // reported as 2 and 1800 ms is not reported. The counters are not cleared here;
                // onAttach clears them for the next item.
                if (currentPlayingPosition == position) {
                    videoAdapter?.showPlayerView(position, viewHolder)

                    //播放记录统计
                    if (lookCurrentTime > 0 && lookContentTime > 2000) {
                        hander?.post {
                            StatsUtil.reportPlayRecord(
                                attachActivity!!, 1, videoItems[position].id,
                                videoItems[position].show_collection_id, (lookContentTime / 1000).toInt()
                            )
                        }
                        Log.d("SinglePlayer", "开始onPageRelease: ${lookContentTime}")
                    }
                }
            }
        })

        //这里预加载
        rvHomeList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The preload check runs only once scrolling has come to rest, not on every scroll
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    MLog.infoWithTag("wangyi", "进入了")
                    handlePreload()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

            }
        })
        setupPlayerListener()
    }

    private fun setupPlayerListener() {
        // loadStartTime and awaitingReady belong to this listener object: onAttach sets them, and
        // only the first onReady3 after an attach reports the load time, so one attach gives at
        // most one load-time report.
        playerManager!!.setStateListener(object : SinglePlayerManager.OnPlayerStateListener {
            var loadStartTime = 0L
            var awaitingReady = false
            override fun onAttach(position: Int) {
                // A new item starts with zero watch time and no open segment.
                lookContentTime = 0L
                lookCurrentTime = 0L
                MLog.debugWithTag("SinglePlayer", "开始加载视频: $position--$currentPlayingPosition")
                loadStartTime = System.currentTimeMillis()
                awaitingReady = true
            }

            override fun onPlay3(position: Int) {
                MLog.debugWithTag("SinglePlayer", "开始播放视频: $position--$currentPlayingPosition")
                // A play that begins while paused, e.g. one already under way when onPause ran, is
                // stopped at once; otherwise the position is synced and a new timing segment
                // opens.
                if (!mResume) {
                    playerManager?.stop()
                } else {
                    currentPlayingPosition = position
                    lookCurrentTime = System.currentTimeMillis()
                }
            }

            override fun onPause4(position: Int) {
                if (lookCurrentTime > 0) {
                    // The open segment is added to the total; a later onPlay3 replaces the start
                    // time.
                    lookContentTime += System.currentTimeMillis() - lookCurrentTime
                    MLog.debugWithTag("SinglePlayer", "暂停播放视频: $position--$currentPlayingPosition--$lookContentTime")
                }
            }

            override fun onCompleted3(position: Int) {
                //当前视频播放完成
                Log.d("SinglePlayer", "视频播放完成: $position--$currentPlayingPosition")
                // After the player is paused, playback continues in the detail screen through
                // playDetailNextVideo.
                playerManager?.pause()
                playDetailNextVideo(position)
            }

            override fun onReady3(position: Int) {
                MLog.debugWithTag("SinglePlayer", "视频准备就绪: $position--$currentPlayingPosition")
                if (awaitingReady) {
                    awaitingReady = false
                    StatsUtil.reportLoadTime(videoItems[position].id, videoItems[position].show_collection_id, System.currentTimeMillis() - loadStartTime)
                }

            }

            override fun onError3(position: Int, error: String) {
                // The open segment is closed and the start time is set to zero, so a later
                // onPause4 does not add the same time again. The error then goes to the view model
                // with type 3 and to StatsUtil with the item id.
                if (lookCurrentTime > 0) {
                    lookContentTime += System.currentTimeMillis() - lookCurrentTime
                    lookCurrentTime = 0L
                }
                MLog.debugWithTag("SinglePlayer", "视频播放错误: $position, $error--$currentPlayingPosition")
                mViewModel.reportError(
                    requireActivity() as HomeActivity, this@HomeFragment1.viewLifecycleOwner, 3, "",
                    error, videoItems[position].id, videoItems[position].show_collection_id
                )

                StatsUtil.reportPlayError(videoItems[position].id, error)
            }


        })
    }

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun createObserver() {
        // Each batch is added to the adapter, and its URLs are joined with commas for P2P
        // preloading. When currentPlayingPosition is 0, index 0 is left out, e.g. items a,b,c give
        // "b,c"; otherwise all are sent as "a,b,c". For a single item at position 0 the loop from
        // 1 does not run.
        mViewModel.recommendData.observe(this) {
            MLog.error("=====>返回推荐数据=${it}")
            videoAdapter?.addVideos(it)

            var str = ""
            if (currentPlayingPosition == 0) {
                for (i in 1..<it.size) {
                    if (i == 1) {
                        str = it[1].show_collection_play_url
                    } else {
                        str += "," + it[i].show_collection_play_url
                    }
                }
            } else {
                for (i in 0..<it.size) {
                    if (i == 0) {
                        str = it[0].show_collection_play_url
                    } else {
                        str += "," + it[i].show_collection_play_url
                    }
                }
            }

            MLog.logWithCaller(3, "wangyi", "str:$str")
            //开始加载
            P2PLoadUtil.runPsCommand(str)
        }

        // 1 hides both the progress and the error panel, 2 shows the error panel; any other value
        // leaves both as they are.
        mViewModel.loadState.observe(this) {
            if (it == 1) {
                loadingProgress?.visibility = View.GONE
                rlError?.visibility = View.GONE
            } else if (it == 2) {
                loadingProgress?.visibility = View.GONE
                rlError?.visibility = View.VISIBLE
            }
        }
    }


    private fun handlePreload() {
        lastVisiblePosition = layoutManagers.findLastVisibleItemPosition()
        totalItemCount = layoutManagers.itemCount

        // Loads more when the last visible page is within four of the end, e.g. with 10 items a
        // last visible index of 6 triggers (6 >= 6). The isLoading flag is checked and set before
        // the request, so idle events during the fetch send no second request.
        if (lastVisiblePosition >= totalItemCount - 4) {
            //防止可见将的时候重复触发加载
            if (mViewModel.isLoading.get() == true) {
                return
            } else {
                mViewModel.isLoading.set(true)
            }
            mViewModel.loadRecommendList(false, requireActivity() as HomeActivity, this@HomeFragment1.viewLifecycleOwner)

        }
    }

    fun getPort() {
        // When no port is ready, P2P is started and the first load runs 1000 ms later without
        // checking the port again; the delayed run is dropped if onDestroy clears the handler
        // first.
        if (AppApplication.getP2pPort() <= 0) {
            FunUtil.initP2p(requireActivity() as HomeActivity)
            // 端口未就绪时延迟1秒后再请求数据
            hander?.postDelayed({
                mViewModel.loadRecommendList(true, requireActivity() as HomeActivity, viewLifecycleOwner)
            }, 1000)
        } else {
            mViewModel.loadRecommendList(true, requireActivity() as HomeActivity, viewLifecycleOwner)
        }
    }

    /**
     * 生命周期方法：暂停
     * Fragment暂停时暂停视频播放
     */
    override fun onPause() {
        super.onPause()
        // mResume is cleared first, so a play that starts after stop() is caught by onPlay3.
        mResume = false
        MLog.infoWithTag("====", "进入onPause")
        playerManager?.stop()
    }

    /**
     * 生命周期方法：恢复
     * Fragment恢复时恢复视频播放
     */
    override fun onResume() {
        super.onResume()
        MLog.infoWithTag("====", "进入onResume")
        // mResume is set before resume(), so an onPlay3 raised by resuming sees true and keeps
        // playing.
        mResume = true
        playerManager?.resume()
    }

    /**
     * 生命周期方法：销毁
     * 释放资源，避免内存泄漏
     */
    override fun onDestroy() {
        super.onDestroy()

        // 释放播放器资源
        playerManager?.let {
            // Teardown goes in this order: player, adapter preload state, dialog, pending handler
            // work, then the EventBus registration.
            it.release()
            playerManager = null
        }

        // 清空适配器数据和监听器
        videoAdapter?.let {
            it.preloadedUrls?.clear()
            it.preloadedUrls = null
            it.preloadBean=null
            videoAdapter = null
        }

        //销毁弹出
        moreDialog?.let {
            if (it.isShowing) {
                moreDialog?.dismiss()
            }
            moreDialog = null
        }


        hander?.let {
            // A null token removes every pending callback, including posted play records and the
            // delayed first load.
            it.removeCallbacksAndMessages(null)
            hander = null
        }

        // 注销EventBus监听
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: RefreshCollectionEvent) {
        MLog.infoWithTag("wangyi", "接收")
        if (ActivityManager.getInstance().topActivity == activity) {//如果是当前顶级activity 不调用主接口，由activity主动调用
            return
        }

        if (videoItems.isEmpty() || currentPlayingPosition >= videoItems.size) {
            return
        }

        if (videoItems[currentPlayingPosition].id == event.firstValue) {
            if (viewHolder != null) {
                if (event.secondValue == 1) {
                    videoItems[currentPlayingPosition].collect_count++
                    videoItems[currentPlayingPosition].is_collect = 1
                    videoAdapter?.updateCollectState(event.secondValue, viewHolder, videoItems[currentPlayingPosition])
                } else {
                    videoItems[currentPlayingPosition].collect_count--
                    videoItems[currentPlayingPosition].is_collect = 0
                    videoAdapter?.updateCollectState(event.secondValue, viewHolder, videoItems[currentPlayingPosition])
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: RefreshLikeEvent) {
        if (ActivityManager.getInstance().topActivity == activity) {//如果是当前顶级activity 不调用主接口，由activity主动调用
            return
        }

        if (videoItems.isEmpty() || currentPlayingPosition >= videoItems.size) {
            return
        }

        if (videoItems[currentPlayingPosition].show_collection_id == event.likeState) {
            if (viewHolder != null) {
                if (event.itemId == 1) {
                    videoItems[currentPlayingPosition].like_count++
                    videoItems[currentPlayingPosition].is_like = 1
                    videoAdapter?.updateLikeState(event.itemId, viewHolder, videoItems[currentPlayingPosition])
                } else {
                    videoItems[currentPlayingPosition].like_count--
                    videoItems[currentPlayingPosition].is_like = 0
                    videoAdapter?.updateLikeState(event.itemId, viewHolder, videoItems[currentPlayingPosition])
                }
            }
        }
    }


    /**
     * 开始播放
     */
    fun startPlay(position: Int) {
        // The first attached child is taken as the page to play, and its holder is read from that
        // view's tag.
        itemView = rvHomeList?.getChildAt(0)
        viewHolder = itemView?.tag as SinglePlayerVideoAdapter.VideoViewHolder
        videoAdapter?.attachPlayer(position, viewHolder)
    }

    fun playDetailNextVideo(position: Int) {
        videoAdapter?.let {
            if (!it.videoList.isEmpty()) {
                // Here show_collection is passed as it is, unlike onPlayClick, e.g. 2 stays 2; 0
                // opens nothing, but the type 2 play record below is still posted.
                if (it.videoList[position].show_collection > 0) {
                    HomeVodDetailActivity.start(
                        requireContext(), it.videoList[position].id, true,
                        it.videoList[position].show_collection, 0, true
                    )
                }
            }

        }
        if (lookCurrentTime >= 0) {
            //播放记录
            MLog.debugWithTag("SinglePlayer", "跳转: $lookContentTime")
            hander?.post {
                StatsUtil.reportPlayRecord(
                    attachActivity!!, 2, videoItems[position].id,
                    videoItems[position].show_collection_id, (lookContentTime / 1000).toInt()
                )
                lookContentTime = 0
                lookCurrentTime = 0
            }
        }
    }

    companion object {
        /**
         * Factory with no arguments; the fragment reads no arguments bundle.
         */
        fun createFragment(): HomeFragment1 {
            return HomeFragment1()
        }
    }

    /**
     * The immersive status bar is combined with light icons from isStatusBarDarkFont returning
     * false.
     */
    override fun isStatusBarEnabled(): Boolean {
        //使用沉浸式状态栏
        return true
    }

    // 使用白色的状态栏字体
    override fun isStatusBarDarkFont(): Boolean {
        return false
    }
}
