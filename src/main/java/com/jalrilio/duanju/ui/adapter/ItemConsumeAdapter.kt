/*
 * Fills a list with coin-consumption records, one row per record. The adapter keeps the Context it
 * was built with. Each ViewHolder looks up its views on first use, then onBindView fills the
 * title, show name, time and cost from dataList and loads the cover image with Glide.
 */
package com.jalrilio.duanju.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppAdapter
import com.jalrilio.duanju.http.api.CoinConsumeRecordApi

class ItemConsumeAdapter(mContext: Context) : AppAdapter<CoinConsumeRecordApi.Bean>(mContext) {

    var context: Context

    init {
        context = mContext
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppViewHolder(R.layout.item_consume_record) {

        /**
         * Each view is found on first access and then cached. It may be null if the layout lacks
         * the id.
         */
        val thumb: ImageView? by lazy { findViewById(R.id.iv_thumb) }
        private val title: TextView? by lazy { findViewById(R.id.tv_title) }
        private val subtitle: TextView? by lazy { findViewById(R.id.tv_subtitle) }
        val time: TextView? by lazy { findViewById(R.id.tv_time) }
        val coin: TextView? by lazy { findViewById(R.id.tv_coin) }
        val tip: TextView? by lazy { findViewById(R.id.tv_tip) }

        override fun onBindView(position: Int) {
            val itemBean: CoinConsumeRecordApi.Bean = dataList[position]
            title?.text = context.getString(R.string.text_home_detail_ji_ep) + "" + itemBean.collection
            subtitle?.text = itemBean.vod_name
            // create_time is in seconds and is multiplied by 1000L to give milliseconds, so 60
            // becomes 60000.
            time?.text = TimeUtils.millis2String(itemBean.create_time * 1000L)
            // Type 2 shows "AD" and hides the tip. Every other type shows the cost as a negative,
            // so a gold_coin of 5 reads "-5".
            if (itemBean.type == 2) {
                coin?.text = "AD"
                tip?.visibility = View.GONE
            } else {
                coin?.text = "-" + itemBean.gold_coin
                tip?.visibility = View.VISIBLE
            }
            // The image is centre-cropped, then given corners rounded by the dp_10 dimension
            // truncated to whole pixels. If loading fails, icon_login is shown. thumb!! throws if
            // iv_thumb is missing.
            Glide.with(context)
                .load(itemBean.vod_pic)
                .error(R.drawable.icon_login)
                .transform(
                    MultiTransformation(
                        CenterCrop(), RoundedCorners(
                            context.resources
                                .getDimension(com.hjq.base.R.dimen.dp_10).toInt()
                        )
                    )
                )
                .into(thumb!!)
        }
    }
}
