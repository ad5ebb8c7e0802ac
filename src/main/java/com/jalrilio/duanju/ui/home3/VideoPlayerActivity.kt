/*
 * Shows a full-screen vertical feed of sample videos, one page per item. The page is set by a
 * RecyclerView with a vertical LinearLayoutManager and a PagerSnapHelper, and VideoAdapter1
 * provides the items. onCreate builds the list, fills it with 10 samples and then attaches a page
 * listener. That listener sends each newly selected page to the adapter through
 * setSelectedPosition, and on scroll it appends 5 more samples when the end is near.
 * currentPosition is shared by the listener and onResume, while onPause sends -1; the adapter's
 * button callbacks end in toasts.
 */
package com.jalrilio.duanju.ui.home3

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.jalrilio.duanju.databinding.ActivityMainBinding
import com.jalrilio.duanju.other.MLog

class VideoPlayerActivity : AppCompatActivity() {
    /**
     * Inflated in onCreate before any setup method runs; every other method reads the RecyclerView
     * through it.
     */
    private lateinit var binding: ActivityMainBinding

    private lateinit var videoAdapter1: VideoAdapter1
    private lateinit var layoutManagers: LinearLayoutManager
    /**
     * Last page index handed to the adapter as selected; onResume reselects it after onPause sent
     * -1.
     */
    private var currentPosition = 0

    /**
     * The same helper is attached to the RecyclerView and passed to the page listener helper, so
     * both use the same snap logic.
     */
    val snapHelper = PagerSnapHelper()

    private fun setupRecyclerView() {
        layoutManagers = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManagers
        // Snapping settles each fling on a single item, so one video fills the screen at a time.
        snapHelper.attachToRecyclerView(binding.recyclerView)
        // Each adapter callback is routed to a matching handler; only the like path uses the
        // position.
        videoAdapter1 = VideoAdapter1(object : VideoAdapter1.OnVideoActionListener {
            override fun onLikeClick(videoItem: VideoItem, position: Int) {
                likeItem(videoItem, position)
            }

            override fun onCommentClick(videoItem: VideoItem, position: Int) {
                commentItem(videoItem)
            }

            override fun onItemClick(videoItem: VideoItem, position: Int) {
                useItem(videoItem)
            }

            override fun onFollowClick(videoItem: VideoItem, position: Int) {
                viewAuthorItem(videoItem)
            }

            override fun onShareClick(videoItem: VideoItem, position: Int) {
                shareItem(videoItem)
            }
        })
        binding.recyclerView.apply {
            layoutManager = this@VideoPlayerActivity.layoutManagers
            adapter = this@VideoPlayerActivity.videoAdapter1
            setHasFixedSize(true)
            // Without an item animator, adapter updates are applied without change animations.
            itemAnimator = null
            overScrollMode = View.OVER_SCROLL_NEVER
            isVerticalScrollBarEnabled = false
        }
    }

    private fun setupPageListener() {
        binding.recyclerView.addOnScrollListener(RecyclerViewPageChangeListenerHelper(snapHelper,object : RecyclerViewPageChangeListenerHelper.OnPageChangeListener {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onScrolledCheck()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newPosition: Int) {
                MLog.infoWithTag("VideoPager","滑动时："+currentPosition)
            }

            override fun onPageSelected(position: Int) {
                MLog.infoWithTag("VideoPager","选择时："+position)
                // Repeated callbacks for the page already selected are ignored, e.g. staying on
                // page 3 with currentPosition 3 calls nothing.
                if (position != currentPosition) {
                    currentPosition = position
                    videoAdapter1.setSelectedPosition(currentPosition)
                }
            }
        }))
    }

    private fun onScrolledCheck() {
        checkLoadMore()
    }

    private fun checkLoadMore() {
        val lastVisibleItem = layoutManagers.findLastVisibleItemPosition()
        // Loading starts when the last visible index reaches the fourth-from-last item, e.g. with
        // 10 items any index of 7 or more triggers it.
        if (lastVisibleItem >= layoutManagers.itemCount - 3) {
            loadMoreVideos()
        }
    }

    private fun loadInitialVideos() {
        val videos = VideoItem.createSamples(10)
        videoAdapter1.setVideoItems(videos)
    }

    /**
     * Appends five more samples to the adapter's list and reports the count in a toast.
     */
    private fun loadMoreVideos() {
        val lastLoadedPosition = videoAdapter1.itemCount
        val newVideos = VideoItem.createSamples(5)
        videoAdapter1.appendVideoItems(newVideos)
        Toast.makeText(this, "加载了 ${newVideos.size} 个新视频", Toast.LENGTH_SHORT).show()
    }

    private fun viewAuthorItem(videoItem: VideoItem) {
        showAuthorToast(videoItem)
    }

    private fun useItem(videoItem: VideoItem) {
        showUseToast(videoItem)
    }

    private fun commentItem(videoItem: VideoItem) {
        showCommentToast(videoItem)
    }


    private fun shareItem(videoItem: VideoItem) {
        showShareToast(videoItem)
    }


    private fun likeItem(videoItem: VideoItem, position: Int) {
        showLikeToast(videoItem, position)
    }

    private fun showLikeToast(videoItem: VideoItem, position: Int) {
        Toast.makeText(this, "点赞了 ${videoItem.author} 的视频", Toast.LENGTH_SHORT).show()
    }

    private fun showShareToast(videoItem: VideoItem) {
        Toast.makeText(this, "分享 ${videoItem.title}", Toast.LENGTH_SHORT).show()
    }

    private fun showCommentToast(videoItem: VideoItem) {
        Toast.makeText(this, "评论功能开发中...", Toast.LENGTH_SHORT).show()
    }

    private fun showUseToast(videoItem: VideoItem) {
        Toast.makeText(this, "使用 ${videoItem.musicName}", Toast.LENGTH_SHORT).show()
    }



    private fun showAuthorToast(videoItem: VideoItem) {
        Toast.makeText(this, "查看 ${videoItem.author} 的主页", Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These flags hide the status and navigation bars; sticky immersive mode lets a swipe show
        // them only briefly.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        // The adapter must exist before loadInitialVideos and setupPageListener use it, because it
        // is lateinit.
        setupRecyclerView()
        loadInitialVideos()
        setupPageListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the adapter free what it holds for its items when the screen is gone.
        videoAdapter1.clear()
    }

    override fun onPause() {
        super.onPause()
        videoAdapter1.setSelectedPosition(-1) // 暂停所有视频
    }

    override fun onResume() {
        super.onResume()
        // Sends the remembered page back to the adapter, undoing the -1 from onPause.
        videoAdapter1.setSelectedPosition(currentPosition)
    }
}
