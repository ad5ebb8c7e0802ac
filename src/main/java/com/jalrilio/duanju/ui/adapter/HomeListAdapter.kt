/*
 * Holds the video list for a home feed and binds each row's title, author and cover. Cover taps,
 * cover long presses and avatar taps go to an optional listener along with the item and its
 * position. setData replaces the list and redraws everything, while addData appends and notifies
 * only the new range.
 */
package com.jalrilio.duanju.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalrilio.duanju.databinding.ItemHomeMiniListBinding
import com.jalrilio.duanju.ui.bean.VideoItem
import com.jalrilio.duanju.ui.view.MiniContentView

class HomeListAdapter(
    private val listener: OnVideoActionListener?
) : RecyclerView.Adapter<HomeListAdapter.VideoViewHolder>() {

    /**
     * Public and mutable; changing it directly bypasses the notify calls in setData and addData.
     */
    val videoList = mutableListOf<VideoItem>()

    interface OnVideoActionListener {
        fun onItemClick(videoItem: VideoItem, position: Int)
        fun onItemLongClick(videoItem: VideoItem, position: Int)
        fun onItemChildClick(videoItem: VideoItem, position: Int)
    }

    inner class VideoViewHolder(binding: ItemHomeMiniListBinding) : RecyclerView.ViewHolder(binding.root) {
        val controlView: MiniContentView = binding.miniView
        val playerContainer: ViewGroup = binding.container

        init {
            // Lets code that holds only the item view reach its holder and playerContainer.
            itemView.tag = this
        }

        fun bind(videoItem: VideoItem, position: Int) {
            controlView.binding.apply {
                titleText.text = videoItem.title
                authorText.text = videoItem.author
                Glide.with(root).load(videoItem.coverUrl).into(coverImage)
                // Listeners report the position captured at bind time; appends leave earlier
                // positions unchanged.
                coverImage.setOnClickListener { listener?.onItemClick(videoItem, position) }
                coverImage.setOnLongClickListener {
                    listener?.onItemLongClick(videoItem, position)
                    // Returning true consumes the long press, so no click follows it.
                    true
                }
                avatarImage.setOnClickListener { listener?.onItemChildClick(videoItem, position) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder =
        VideoViewHolder(ItemHomeMiniListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.bind(videoList[position], position)
    }

    override fun getItemCount(): Int = videoList.size

    fun setData(list: List<VideoItem>) {
        videoList.clear()
        videoList.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: List<VideoItem>) {
        // The start is read before appending: 10 items plus 5 notifies an insert of 5 at index 10.
        val start = videoList.size
        videoList.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }
}
