/*
 * Shows a vertically paged list of short videos and plays one item at a time through a single
 * player view that moves from page to page. initData builds the player, controller and list, fills
 * the adapter with ten mock items, then attaches the paging and scroll listeners. The pager
 * callbacks drive startPlay, which detaches the shared player and re-attaches it inside the
 * current page's container. Scrolling near the end of the list appends more mock items.
 */
package com.jalrilio.duanju.ui.fragment

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.vm.BaseVmFragment
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.adapter.HomeListAdapter
import com.jalrilio.duanju.ui.bean.VideoItem
import com.jalrilio.duanju.ui.viewmodel.HomeViewModel
import xyz.telrefen.player.base.ExoMediaSourceHelper
import xyz.telrefen.player.base.ExoVideoView
import xyz.telrefen.player.mini.controller.MiniController
import xyz.telrefen.player.mini.render.MiniRenderViewFactory
import xyz.telrefen.player.mini.util.Utils
import com.jalrilio.duanju.ui.home.widget.viewpagerlayoutmanager.OnViewPagerListener
import xyz.telrefen.player.mini.viewpagerlayoutmanager.ViewPagerLayoutManager

class HomeFragment : BaseVmFragment<HomeActivity, HomeViewModel>() {

    // 视图初始化
    private val rvHomeList by lazy { findViewById<RecyclerView?>(R.id.rv_home_list) }

    // 数据相关
    private lateinit var videoAdapter: HomeListAdapter

    // 播放相关
    private var mVideoView: ExoVideoView? = null
    /**
     * Control layer for the shared player; startPlay gives it each new page's control view.
     */
    private var mController: MiniController? = null
    /**
     * Holder of the page that currently hosts the player.
     */
    private var viewHolder: HomeListAdapter.VideoViewHolder? = null
    private var mHelper: ExoMediaSourceHelper? = null
    /**
     * Starts at 0, the page onInitComplete plays, so a later onPageSelected(0) is ignored instead
     * of restarting the first video.
     */
    private var currentActivePosition = 0
    private lateinit var layoutManagers: ViewPagerLayoutManager



    /**
     * Loads more when the last visible index gets close to the end. With 10 items the test is
     * lastVisibleItem >= 7, so it fires once index 7 is visible and two items remain after it.
     * Each onScrolled callback that meets the test appends another batch.
     */
    private fun handlePreload() {
        val lastVisibleItem = layoutManagers.findLastVisibleItemPosition()
        val totalItemCount = layoutManagers.itemCount

        // 当剩余2个item时加载更多
        if (lastVisibleItem >= totalItemCount - 3) {
            loadMoreData()
        }
    }

    private fun loadInitialData() {
        val initialData = VideoItem.generateMockData(10)
        videoAdapter.setData(initialData)
    }

    /**
     * Appends five mock items to the adapter and shows a toast with the count added.
     */
    private fun loadMoreData() {
        videoAdapter.itemCount
        val moreData = VideoItem.generateMockData(5)
        videoAdapter.addData(moreData)
        Toast.makeText(requireActivity(), "加载了 ${moreData.size} 个新视频", Toast.LENGTH_SHORT).show()
    }

    /**
     * Must run before the listeners or startPlay, which dereference the player, controller and
     * layout manager with !!.
     */
    private fun setupRecyclerView() {
        // 播放器配置
        mVideoView = ExoVideoView(requireContext()).apply {
            setRenderViewFactory(MiniRenderViewFactory())
        }

        val controller = MiniController(requireActivity())
        mController = controller
        mVideoView?.setVideoController(controller)
        mHelper = ExoMediaSourceHelper.getInstance(requireContext())

        layoutManagers = ViewPagerLayoutManager(requireContext(), OrientationHelper.VERTICAL, false)
        rvHomeList?.layoutManager = layoutManagers

        // Adapter 初始化
        videoAdapter = HomeListAdapter(object : HomeListAdapter.OnVideoActionListener {
            override fun onItemClick(videoItem: VideoItem, position: Int) {
            }

            override fun onItemLongClick(videoItem: VideoItem, position: Int) {
            }

            override fun onItemChildClick(videoItem: VideoItem, position: Int) {
            }
        })

        rvHomeList?.apply {
            layoutManager = layoutManagers
            adapter = videoAdapter
            setHasFixedSize(true)
            // Disables item animations on the list.
            itemAnimator = null
            overScrollMode = View.OVER_SCROLL_NEVER
            isVerticalScrollBarEnabled = false
        }


    }

    private fun setupScrollListener() {
        // ViewPager 监听
        layoutManagers.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onInitComplete() {
                MLog.infoWithTag("lisi","onInitComplete")
                // 播放第一个
                startPlay(0)
            }

            override fun onPageSelected(position: Int, isNext: Boolean) {
                MLog.infoWithTag("lisi","onPageSelected：$position")
                // Skips a repeated selection of the page that is already playing.
                if (currentActivePosition == position) {
                    return
                }
                currentActivePosition = position
                startPlay(position)
            }

            override fun onPageRelease(isNext: Boolean, position: Int) {
                MLog.infoWithTag("lisi","onPageRelease:$isNext--$position")
                // Only the released page that is currently active tears down the player, so other
                // released pages leave playback alone.
                if (currentActivePosition == position) {
                    mVideoView?.let {
                        it.release()
                        Utils.removeFromParent(mVideoView)
                    }
                }
            }
        })

        // 滚动监听（处理预加载）
        rvHomeList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                handlePreload()
            }
        })
    }

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.home_fragment

    override fun initView() {

    }

    override fun createObserver() {

    }

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java


    override fun initData() {
        setupRecyclerView()
        loadInitialData()  // 加载初始数据
        setupScrollListener()
    }

    /**
     * Releases the shared player before the fragment is destroyed.
     */
    override fun onDestroy() {
        mVideoView?.release()
        super.onDestroy()
    }

    override fun isStatusBarDarkFont(): Boolean = false

    override fun isStatusBarEnabled(): Boolean = true

    fun startPlay(position: Int) {
        // Uses the first attached child as the current page. This relies on the pager layout
        // keeping the selected page at child index 0. The holder is read from that view's tag.
        viewHolder = rvHomeList!!.getChildAt(0).tag as HomeListAdapter.VideoViewHolder
        // Stops the previous video and detaches the player from its old container, because a view
        // can have only one parent.
        mVideoView!!.release()
        Utils.removeFromParent(mVideoView)
        mController!!.addControlComponent(viewHolder!!.controlView, true)
        // Index 0 puts the player beneath the holder's other children.
        viewHolder!!.playerContainer.addView(mVideoView, 0)
        // The position indexes the adapter's list, so it must lie within the loaded items.
        mVideoView!!.setUrl(
            videoAdapter.videoList[position]
                .videoUrl
        )
        mVideoView!!.start()
    }
}
