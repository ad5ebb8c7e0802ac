/*
 * Shows coin recharge and gift records; each row shows the remark, the creation time and the
 * amount. Each view is looked up once per holder and skipped when its id is missing.
 */
package com.jalrilio.duanju.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppAdapter
import com.jalrilio.duanju.http.api.CoinChargeRecordApi

/**
 * 充值、赠送记录
 */
class ItemWalletAdapter(mContext: Context) : AppAdapter<CoinChargeRecordApi.Bean>(mContext) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppViewHolder(R.layout.item_wallet_record) {

        private val subTitle: TextView? by lazy { findViewById(R.id.tv_sub_title) }
        val time: TextView? by lazy { findViewById(R.id.tv_time) }
        val coin: TextView? by lazy { findViewById(R.id.tv_coin) }

        override fun onBindView(position: Int) {
            val itemBean = dataList[position]
            subTitle?.text = itemBean.remarks
            time?.text = itemBean.create_at
            // The amount always gets a plus prefix, so num 50 shows as +50.
            coin?.text = "+" + itemBean.num
        }
    }
}
