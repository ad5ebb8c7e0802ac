/*
 * Shows video items as full-screen RecyclerView rows. Each row is bound with text, counts, cover
 * and avatar images and a video source, and button taps go to an optional listener. Each bind
 * records its holder in holders under its position. setSelectedPosition uses that map to pause the
 * old row and resume the new one, and onBindViewHolder resumes or pauses each row by comparing it
 * with selectedPosition. clear releases every recorded player before emptying the data and
 * refreshing.
 */
package com.jalrilio.duanju.ui.home3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalrilio.duanju.databinding.ItemVideoFullscreensBinding
import com.jalrilio.duanju.other.MLog

class VideoAdapter1(
    private val listener: OnVideoActionListener?
) : RecyclerView.Adapter<VideoAdapter1.VideoViewHolder>() {

    /**
     * Backing data for getItemCount and binding; setVideoItems replaces it and appendVideoItems
     * extends it.
     */
    private var videoItems = mutableListOf<VideoItem>()
    /**
     * -1 means no row is selected; holders has no key -1 from bind, so the first selection change
     * pauses nothing.
     */
    private var selectedPosition = -1
    /**
     * Entries are overwritten on rebind, removed by release and emptied by clear.
     */
    val holders = mutableMapOf<Int, VideoViewHolder>()
    // 用于跟踪每个位置的最新ViewHolder

    interface OnVideoActionListener {
        fun onItemClick(videoItem: VideoItem, position: Int)
        fun onFollowClick(videoItem: VideoItem, position: Int)
        fun onLikeClick(videoItem: VideoItem, position: Int)
        fun onCommentClick(videoItem: VideoItem, position: Int)
        fun onShareClick(videoItem: VideoItem, position: Int)
    }

    inner class VideoViewHolder(
        val binding: ItemVideoFullscreensBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(videoItem: VideoItem, position: Int) {
            binding.apply {
                // 设置数据
                titleText.text = videoItem.title
                authorText.text = videoItem.author
                musicText.text = videoItem.musicName

                // 设置统计数据
                likeCount.text = formatCount(videoItem.likes)
                commentCount.text = formatCount(videoItem.comments)
                shareCount.text = formatCount(videoItem.shares)

                // 加载封面图
                Glide.with(root)
                    .load(videoItem.coverUrl)
                    .into(coverImage)

                // 加载头像
                Glide.with(root)
                    .load(videoItem.avatarUrl)
                    .circleCrop()
                    .into(avatarImage)

                // 设置点击事件
                videoPlayer.loadVideo(videoItem.videoUrl)

                // Each listener captures the position passed at bind time, not a position looked
                // up at click time.
                likeButton.setOnClickListener {
                    listener?.onLikeClick(videoItem, position)
                }

                commentButton.setOnClickListener {
                    listener?.onCommentClick(videoItem, position)
                }

                shareButton.setOnClickListener {
                    listener?.onShareClick(videoItem, position)
                }

                avatarImage.setOnClickListener {
                    listener?.onFollowClick(videoItem, position)
                }

                musicText.setOnClickListener {
                    listener?.onItemClick(videoItem, position)
                }
                // Registering here lets setSelectedPosition reach this row's player without a
                // rebind.
                holders[position] = this@VideoViewHolder
            }
        }

        // 添加播放控制方法
        fun setPlaybackActive(isActive: Boolean) {
            MLog.infoWithTag("dev_user","开始播放："+isActive)
            if (isActive) {
                binding.videoPlayer.resumePlayback()
            } else {
                binding.videoPlayer.pausePlayback()
            }
        }

        // 添加释放资源方法
        fun release() {
            binding.videoPlayer.releasePlayer()
            // Removes whatever entry is keyed by the holder's current adapter position.
            holders.remove(bindingAdapterPosition)
        }
    }

    /**
     * Integer division truncates, so 1,500 gives "1K" and 2,500,000 gives "2M"; values below 1000,
     * including negatives, print as they are.
     */
    private fun formatCount(count: Int): String {
        return when {
            count >= 1000000 -> "${count / 1000000}M"
            count >= 1000 -> "${count / 1000}K"
            else -> count.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding = ItemVideoFullscreensBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.bind(videoItems[position], position)
        // Only the row equal to selectedPosition resumes; every other freshly bound row is paused.
        holder.setPlaybackActive(position == selectedPosition)
    }
    // 添加清理方法
    fun clear() {
        // 1. 释放所有ViewHolder的资源

        val holderList = holders.values.toList()
        // Iterates over a copy, because release removes entries from holders during the loop.
        holderList.forEach { holder ->
            holder.release()
        }
        holders.clear()

        // 2. 清空数据集
        videoItems.clear()

        // 3. 通知刷新
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int = videoItems.size

    fun setVideoItems(newVideoItems: List<VideoItem>) {
        videoItems.clear()
        videoItems.addAll(newVideoItems)
        notifyDataSetChanged()
    }
    fun appendVideoItems(newVideoItems: List<VideoItem>) {
        // With 10 items and 5 new ones, startPosition is 10 and rows 10 to 14 are reported as
        // inserted.
        val startPosition = videoItems.size
        for (item in newVideoItems) {
            videoItems.add(item)
        }
        notifyItemRangeInserted(startPosition, newVideoItems.size)
    }

    fun setSelectedPosition(position: Int) {
        // 停止之前选中项的播放
        if (position != selectedPosition) {
            // Runs only when the position changes, so repeating the same selection doesn't pause
            // and resume it again.
            holders[selectedPosition]?.setPlaybackActive(false)

            selectedPosition = position
            // 开始新选中项的播放
            holders[position]?.setPlaybackActive(true)
        }
    }

    fun getSelectedPosition(): Int = selectedPosition
}
