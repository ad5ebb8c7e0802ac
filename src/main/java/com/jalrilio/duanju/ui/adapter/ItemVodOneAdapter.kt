/*
 * Binds each VodDataBean into an item_vod_one row: the title, with the search keyword shown in red
 * when one is set, plus blurb, view count, a tag badge, an optional rank badge, a local label, the
 * thumbnail and up to three theme chips. ViewHolder.onBindView fills every view for one position,
 * then hands the theme string to bindFlowLayout. The adapter fields keyword and rankingEnabled are
 * read at bind time, so updateKeyword and enableRanking only affect rows bound after they are
 * called. Tapping a chip opens ContainerActivity hosting SingleRankFragment for that theme.
 */
package com.jalrilio.duanju.ui.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppAdapter
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.HighlightUtil
import com.jalrilio.duanju.ui.activity.ContainerActivity
import com.jalrilio.duanju.ui.fragment.SingleRankFragment
import com.jalrilio.duanju.widget.FlowLayout

class ItemVodOneAdapter(mContext: Context) : AppAdapter<VodDataBean>(mContext) {

    /**
     * Held for string lookups, chip inflation and starting activities from chip clicks.
     */
    var context: Context

    /**
     * An empty keyword gives plain titles; any non-empty value makes onBindView use HighlightUtil
     * with red.
     */
    var keyword = ""
    /**
     * Only enableRanking sets this, and nothing in this class sets it back to false.
     */
    var rankingEnabled = false

    init {
        context = mContext
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppViewHolder(R.layout.item_vod_one) {

        /**
         * Each view is looked up on first access and then cached for the life of the holder.
         */
        private val thumb: ImageView? by lazy { findViewById(R.id.iv_thumb) }
        val tag: TextView? by lazy { findViewById(R.id.tv_tag) }
        val rank: TextView? by lazy { findViewById(R.id.tv_rank_position) }
        val local: TextView? by lazy { findViewById(R.id.tv_local) }
        val selectBox: AppCompatCheckBox? by lazy { findViewById(R.id.acb_selectable) }
        val flowLayout: FlowLayout? by lazy { findViewById(R.id.flow_layout) }
        private val title: TextView? by lazy { findViewById(R.id.tv_title) }
        val info: TextView? by lazy { findViewById(R.id.tv_info) }
        val count: TextView? by lazy { findViewById(R.id.tv_count) }

        override fun onBindView(position: Int) {
            val item = dataList[position]
            // Both branches set visibility because holders are reused, so a reused row would
            // otherwise keep the last item's checkbox.
            if (item.selectable) {
                selectBox?.visibility = View.VISIBLE
                selectBox?.isChecked = item.isselectState
            }else{
                selectBox?.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(keyword)) {
                HighlightUtil.highlightKeyword(title, item.vod_name, keyword, Color.RED)
            } else {
                title?.text = item.vod_name
            }
            info?.text = item.vod_blurb
            count?.text = FunUtil.formatCount(item.view_count)
            // icon_type 0 hides the badge, 1 shows "hot", 2 shows "new", and any other value shows
            // an empty badge on the third background.
            if (item.icon_type == 0) {
                tag?.visibility = View.GONE
            } else {
                tag?.visibility = View.VISIBLE
                if (item.icon_type == 1) {
                    tag?.text = context.getString(R.string.vod_tag_hot)
                    tag?.setBackgroundResource(R.drawable.shape_video_tag_1)
                } else if (item.icon_type == 2) {
                    tag?.text = context.getString(R.string.vod_tag_new)
                    tag?.setBackgroundResource(R.drawable.shape_video_tag_2)
                } else {
                    tag?.text = ""
                    tag?.setBackgroundResource(R.drawable.shape_video_tag_3)
                }
            }
            if(rankingEnabled){
                rank?.visibility = View.VISIBLE
                // The number comes from layoutPosition, not item data: the first row shows "1"
                // with the first-place background, and the fourth row shows "4" with the generic
                // one.
                rank?.text = (layoutPosition + 1).toString() + ""
                when (layoutPosition) {
                    0 -> rank?.setBackgroundResource(R.drawable.icon_rankitem_one)
                    1 -> rank?.setBackgroundResource(R.drawable.icon_rankitem_two)
                    2 -> rank?.setBackgroundResource(R.drawable.icon_rankitem_three)
                    else -> rank?.setBackgroundResource(R.drawable.icon_rankitem_other)
                }
            }else{
                rank?.visibility = View.GONE
            }
            // Every listed case leaves the label INVISIBLE, so it keeps its space. Case 1 keeps
            // any text and background from an earlier bind. Values outside 0 to 2 leave the view
            // as it was.
            when (item.is_local) {
                0 -> {
                    local?.visibility = View.INVISIBLE
                    local?.setBackgroundResource(R.drawable.shape_video_local)
                    local?.text = context.getString(R.string.vod_local_dub)
                }
                1 -> local?.visibility = View.INVISIBLE
                2 -> {
                    local?.visibility = View.INVISIBLE
                    local?.setBackgroundResource(R.drawable.shape_video_local)
                    local?.text = context.getString(R.string.vod_local_captions)
                }
            }
            FunUtil.loadImage(context, item.vod_pic, thumb!!)
            bindFlowLayout(item, flowLayout)
        }
    }

    // 最多显示三个主题标签，点击进入该主题的剧集列表
    fun bindFlowLayout(item: VodDataBean, layout: FlowLayout?) {
        // Clearing first stops a reused row from piling up chips from earlier items, and it also
        // covers items whose theme is empty.
        layout?.removeAllViews()
        if (TextUtils.isEmpty(item.theme)) return
        // For theme "a,,b,c,d", split gives a, "", b, c, d; dropping empties and taking three
        // leaves a, b, c.
        item.theme.split(",").filter { it.isNotEmpty() }.take(3).forEach { tag ->
            val tagView = LayoutInflater.from(context).inflate(R.layout.vod_tag_item, layout, false) as TextView
            tagView.text = tag
            // Chips get no click listener while the row is selectable, so tapping during selection
            // does not navigate.
            if (!item.selectable) {
                tagView.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("topic_name", tag)
                    bundle.putInt("topic_id", 0)
                    // The topic is passed by name only, with topic_id fixed at 0, and the fragment
                    // class is passed by its canonical name.
                    context.startActivity(Intent(context, ContainerActivity::class.java)
                        .putExtra("acvitity_title", tag)
                        .putExtra("fragment", SingleRankFragment::class.java.canonicalName)
                        .putExtra("bundle", bundle))
                }
            }
            layout?.addView(tagView)
        }
    }

    open fun updateKeyword(keyword: String){
        this.keyword = keyword
    }

    open fun enableRanking(){
        this.rankingEnabled = true
    }
}
