/*
 * Binds VodDataBean items to the item_vod_one_third row layout: title, view count, badge, dub or
 * caption label, thumbnail and then a topic area. When topic_id is 0, up to three comma-separated
 * theme tags fill a FlowOneLineLayout and the single topic chip is hidden. Otherwise only the chip
 * is shown, carrying topic_name. Both kinds of tap start ContainerActivity hosting
 * SingleRankFragment and pass topic_name and topic_id in a Bundle. Unlike the history adapter, the
 * tag binding and both openers live inside ViewHolder, so their listeners can reach the bound
 * holder and bean.
 */
package com.jalrilio.duanju.ui.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppAdapter
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.ui.activity.ContainerActivity
import com.jalrilio.duanju.ui.fragment.CollectionFragment
import com.jalrilio.duanju.ui.fragment.SingleRankFragment
import com.jalrilio.duanju.widget.FlowOneLineLayout
import com.hjq.shape.view.ShapeTextView
import kotlin.math.min

/**
 * The context passed in is kept in context by the init block for string lookups and image loading;
 * inflation and navigation use adapterContext.
 */
class ItemVodOneThirdAdapter(mContext: Context) :
    AppAdapter<VodDataBean>(mContext) {
    var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    /**
     * flowLayout and topicTagText are public because openTopicEntry reads topicTagText through the
     * holder reference it receives.
     */
    inner class ViewHolder : AppViewHolder(R.layout.item_vod_one_third) {
        private val thumbImage: ImageView? by lazy { findViewById(R.id.iv_thumb) }
        private val tagText: TextView? by lazy { findViewById(R.id.tv_tag) }
        private val localText: TextView? by lazy { findViewById(R.id.tv_local) }
        private val countText: TextView? by lazy { findViewById(R.id.tv_count) }
        private val titleText: TextView? by lazy { findViewById(R.id.tv_title) }
        val flowLayout :FlowOneLineLayout? by lazy { findViewById(R.id.flow_layout) }
        val topicTagText : ShapeTextView? by lazy { findViewById(R.id.tv_tags_topic) }
        /**
         * Binds text fields and badges first, then the thumbnail, and ends with bindTags, which
         * decides between the tag list and the topic chip.
         */
        override fun onBindView(position: Int) {
            val item: VodDataBean = getItem(position)
            titleText?.text = item.vod_name
            countText?.text = FunUtil.formatCount(item.view_count)
            // Same badge mapping as the history row: 0 hides it, 1 means hot, 2 means new, and any
            // other value shows empty text on the third background.
            if (item.icon_type == 0) {
                tagText?.visibility =View.GONE
            } else {
                tagText?.visibility =View.VISIBLE
                if (item.icon_type == 1) {
                    tagText?.text = context.getString(R.string.vod_tag_hot)
                    tagText?.setBackgroundResource(R.drawable.shape_video_tag_1)
                } else if (item.icon_type == 2) {
                    tagText?.text = context.getString(R.string.vod_tag_new)
                    tagText?.setBackgroundResource(R.drawable.shape_video_tag_2)
                } else {
                    tagText?.text = ""
                    tagText?.setBackgroundResource(R.drawable.shape_video_tag_3)
                }
            }
            // All listed values leave the label INVISIBLE. Values outside 0 to 2 leave it exactly
            // as an earlier bind of this recycled holder set it.
            when (item.is_local) {
                0 -> {
                    localText?.visibility =View.INVISIBLE
                    localText?.setBackgroundResource(R.drawable.shape_video_local)
                    localText?.text = context.getString(R.string.vod_local_dub)
                }

                1 -> {
                    localText?.visibility =View.INVISIBLE
                }

                2 -> {
                    localText?.visibility =View.INVISIBLE
                    localText?.setBackgroundResource(R.drawable.shape_video_local)
                    localText?.text = context.getString(R.string.vod_local_captions)
                }
            }
            // The non-null assertion throws if the layout lacks iv_thumb.
            FunUtil.loadImg(context, item.vod_pic, thumbImage!!)
            bindTags(item, flowLayout)
        }

        /**
         * Only reached from the topic_id == 0 branch of bindTags, so bean.topic_id is 0 here. The
         * screen is therefore identified by the tag text, for example "a" as both title and
         * topic_name with topic_id 0.
         */
        private fun openTagTopic(
            adapter: ItemVodOneThirdAdapter,
            bean: VodDataBean,
            tagView: ShapeTextView,
            itemView: View,
        ) {
            val intent = Intent(adapter.adapterContext, ContainerActivity::class.java)
            intent.putExtra("acvitity_title", tagView.text.toString())
            intent.putExtra("fragment", SingleRankFragment::class.java.canonicalName)
            val bundle = Bundle()
            bundle.putString("topic_name", tagView.text.toString())
            bundle.putInt("topic_id", bean.topic_id)
            intent.putExtra("bundle", bundle)
            adapter.adapterContext.startActivity(intent)
            MLog.error("===========>>> " + tagView.text)
        }

        /**
         * Checks selection mode again at click time, so a chip listener attached before selection
         * mode began does nothing once it is on. Title and topic_name are sent empty, so the
         * screen is identified by topic_id alone, for example 7.
         */
        private fun openTopicEntry(
            adapter: ItemVodOneThirdAdapter,
            bean: VodDataBean,
            holder: ItemVodOneThirdAdapter.ViewHolder,
            itemView: View,
        ) {
            if (CollectionFragment.selectable) {
                return
            }
            val intent = Intent(adapter.adapterContext, ContainerActivity::class.java)
            intent.putExtra("acvitity_title", "")
            intent.putExtra("fragment", SingleRankFragment::class.java.canonicalName)
            val bundle = Bundle()
            bundle.putString("topic_name", "")
            bundle.putInt("topic_id", bean.topic_id)
            intent.putExtra("bundle", bundle)
            adapter.adapterContext.startActivity(intent)
            MLog.error("===========>>> " + holder.topicTagText?.text.toString())
        }

        /**
         * The flow layout is cleared in both branches, so a chip-mode row shows no stale tags from
         * a previous item.
         */
        fun bindTags(data: VodDataBean, layout: FlowOneLineLayout?) {
            layout?.removeAllViews()
            // topic_id 0 means no topic. The chip is hidden and the theme tags are shown instead,
            // following the same at-most-three rule as the history adapter.
            if (data.topic_id==0) {
                topicTagText?.visibility = View.GONE
                // An empty or null theme leaves both the chip hidden and the flow layout empty.
                if (TextUtils.isEmpty(data.theme)) { return }
                val tags = data.theme?.split(",")
                val tagSize = tags?.size ?: 0
                // at most three tags are shown
                val show_count = min(tagSize, 3)
                for (i in 0 until show_count) {
                    val insideView = LayoutInflater.from(adapterContext).inflate(R.layout.vod_tag_item, layout, false)
                    val tagView = insideView.findViewById<ShapeTextView>(R.id.tv_tags)
                    tagView.isSelected = false
                    tagView.text = tags!![i]
                    if (!CollectionFragment.selectable) {
                        tagView.setOnClickListener { view -> openTagTopic(this@ItemVodOneThirdAdapter,data,tagView,view) }
                    }
                    layout?.addView(tagView)
                }
            }else{
                // The chip is drawn in its selected state, while theme tags are set unselected, so
                // the two read differently.
                topicTagText?.visibility = View.VISIBLE
                topicTagText?.isSelected = true
                topicTagText?.text = data.topic_name
                // The listener is attached only outside selection mode; openTopicEntry's own check
                // covers mode changes after binding.
                if (!CollectionFragment.selectable) {
                    topicTagText?.setOnClickListener { view ->
                        openTopicEntry(
                            this@ItemVodOneThirdAdapter,data,this,view
                        )
                    }
                }
            }
        }
    }

    /**
     * Assigns context before any holder binds, since the property has no initializer.
     */
    init {
        context = mContext
    }
}
