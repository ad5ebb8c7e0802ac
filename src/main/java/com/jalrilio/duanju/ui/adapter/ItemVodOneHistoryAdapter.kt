/*
 * Binds watch-history entries to the item_vod_one row layout. Each row shows a selection checkbox
 * in selection mode, the title, episode info, view count, a badge, a dub or caption label, a
 * thumbnail and up to three theme tags. The tags are rebuilt in a FlowLayout at the end of every
 * bind. Tapping a tag, when CollectionFragment.selectable was false at bind time, goes through the
 * companion's onTagClick to openRankTopic. That starts ContainerActivity hosting
 * SingleRankFragment for that tag's text.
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
import androidx.appcompat.widget.AppCompatCheckBox
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppAdapter
import com.jalrilio.duanju.database.table.LookHistoryEntry
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.ui.activity.ContainerActivity
import com.jalrilio.duanju.ui.fragment.CollectionFragment
import com.jalrilio.duanju.ui.fragment.SingleRankFragment
import com.jalrilio.duanju.widget.FlowLayout
import com.hjq.shape.view.ShapeTextView
import kotlin.math.min

/**
 * The constructor context is stored in context by the init block and used for string lookups and
 * image loading, while tag inflation and navigation use adapterContext.
 */
class ItemVodOneHistoryAdapter(mContext: Context) :
    AppAdapter<LookHistoryEntry>(mContext) {
    /**
     * Declared without an initializer, so it relies on the init block below to assign it before
     * any bind runs.
     */
    var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    /**
     * Clears the layout first so a recycled row never keeps the previous item's tags. A null or
     * empty theme then returns with the layout left empty. Example: theme "a,b,c,d" splits into
     * four parts and min(4, 3) gives three tags a, b and c. Because split keeps empty parts,
     * "a,,b" yields three tags, the middle one with empty text.
     */
    fun bindTags(data: LookHistoryEntry, layout: FlowLayout?) {
        layout?.removeAllViews()
        if (TextUtils.isEmpty(data.theme)) {
            return
        }
        val tags = data.theme?.split(",")
        val tagSize = tags?.size?:0
        // at most three tags are shown
        val show_count = min(tagSize, 3)
        for (i in 0 until show_count) {
            // Inflated against layout only for layout params, not attached; the tag view is added
            // explicitly further down.
            val insideView = LayoutInflater.from(adapterContext).inflate(R.layout.vod_tag_item, layout, false)
            val tagView = insideView.findViewById<ShapeTextView>(R.id.tv_tags)
            tagView.isSelected = false
            tagView.text = tags!![i]
            // selectable is read only at bind time, so switching selection mode affects listeners
            // only once rows are bound again.
            if (!CollectionFragment.selectable) {
                tagView.setOnClickListener { view -> onTagClick(this,tagView,view) }
            }
            layout?.addView(tagView)
        }
    }

    /**
     * Child views are found lazily on first access and then cached for the holder's lifetime, so
     * lookups happen once per holder, not once per bind.
     */
    inner class ViewHolder : AppViewHolder(R.layout.item_vod_one) {
        private val selectCheckBox: AppCompatCheckBox? by lazy { findViewById(R.id.acb_selectable) }
        private val thumbImage: ImageView? by lazy { findViewById(R.id.iv_thumb) }
        private val tagText: TextView? by lazy { findViewById(R.id.tv_tag) }
        private val localText: TextView? by lazy { findViewById(R.id.tv_local) }
        private val rankText: TextView? by lazy { findViewById(R.id.tv_rank_position) }
        private val countText: TextView? by lazy { findViewById(R.id.tv_count) }
        private val titleText: TextView? by lazy { findViewById(R.id.tv_title) }
        private val infoText: TextView? by lazy { findViewById(R.id.tv_info) }
        private val flowLayout: FlowLayout? by lazy { findViewById(R.id.flow_layout) }
        override fun onBindView(position: Int) {
            val item: LookHistoryEntry = getItem(position)
            // The checkbox mirrors isselectState only in selection mode; otherwise it is GONE and
            // takes no space.
            if (item.selectable) {
                selectCheckBox?.visibility =View.VISIBLE
                selectCheckBox?.isChecked = item.isselectState
            } else {
                selectCheckBox?.visibility =View.GONE
            }
            titleText?.text = item.vod_name
            // Built as label + collection_name + " / " + label + vod_total, with the same text for
            // every vod_isend value.
            if (item.vod_isend == 2) {
                infoText?.text = context.getString(R.string.text_home_detail_ji_ep)+item.collection_name + " / " + context.getString(R.string.text_home_detail_ji_ep)+item.vod_total
            } else {
                infoText?.text =context.getString(R.string.text_home_detail_ji_ep)+ item.collection_name + " / " +context.getString(R.string.text_home_detail_ji_ep)+ item.vod_total
            }
            countText?.text = FunUtil.formatCount(item.view_count)
            // icon_type 0 hides the badge; 1 shows the hot text, 2 the new text, and any other
            // value shows empty text on the third background.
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
            rankText?.visibility =View.GONE
            // Every listed case leaves the label INVISIBLE. Values other than 0, 1 and 2 touch
            // none of its properties, so the label keeps whatever a previous bind set.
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
            // The non-null assertion throws if the layout has no iv_thumb view.
            FunUtil.loadImg(context, item.vod_pic, thumbImage!!)
            bindTags(item, flowLayout)
        }
    }

    companion object {
        /**
         * Companion entry point for tag clicks, called from the listeners set in bindTags.
         */
        fun onTagClick(adapter: ItemVodOneHistoryAdapter, tagView: ShapeTextView, view: View) {
            openRankTopic(adapter,tagView,view)
        }

        /**
         * The tag's text serves as both the activity title and topic_name, and topic_id is fixed
         * at 0. The fragment is named by its canonical class name under the "fragment" extra.
         */
        private fun openRankTopic(
            adapter: ItemVodOneHistoryAdapter,
            tagView: ShapeTextView,
            itemView: View,
        ) {
            val intent = Intent(adapter.adapterContext, ContainerActivity::class.java)
            intent.putExtra("acvitity_title", tagView.text.toString())
            intent.putExtra("fragment", SingleRankFragment::class.java.canonicalName)
            val bundle = Bundle()
            bundle.putString("topic_name", tagView.text.toString())
            bundle.putInt("topic_id", 0)
            intent.putExtra("bundle", bundle)
            adapter.adapterContext.startActivity(intent)
            MLog.error("===========>>> " + tagView.text)
        }
    }

    init {
        context = mContext
    }
}
