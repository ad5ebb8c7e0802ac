/*
 * Shows a purchase screen that loads goods once and splits them by type into a two-column coin
 * grid and a vertical VIP list, then opens PayActivity with the chosen item and the value 3.
 * initData calls apiGoodsList, whose success callback fills both adapters, sets the intro text,
 * and shows or hides the charge button from the "order_buy_type" preference. The two lists share
 * one selection through currentGoodsBean. A tap selects an item in its own list and clears the
 * other list with -1, and VipAdapter also writes currentGoodsBean when it binds its selected row.
 * If the charge button is hidden, a tap pays at once; otherwise the button pays for
 * currentGoodsBean.
 */
package com.jalrilio.duanju.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrilio.duanju.R
import com.jalrilio.duanju.aop.Log
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.http.api.GoodsApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.ButtonClickUtils
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.widget.VipCountdownView
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.widget.layout.WrapRecyclerView

class GoodsActivity : AppActivity() {
    private var coinAdapter: CoinAdapter? = null
    private val recyclerView : WrapRecyclerView? by lazy { findViewById(R.id.recycler_view) }
    private var coinVipAdapter: VipAdapter? = null
    private val vipRecyclerView : WrapRecyclerView? by lazy { findViewById(R.id.recycler_vip) }
    private val apbChargeView : AppCompatButton? by lazy { findViewById(R.id.apb_charge) }
    private val tvIntro : TextView? by lazy { findViewById(R.id.tv_intro) }
    companion object {
        @Log
        fun start(context: Context){
            // Returns without starting the screen when the stored "is_show_tab" int is 0, so
            // callers get no sign that nothing opened.
            if (SPUtils.getInstance().getInt("is_show_tab") == 0){
                return
            }
            context.startActivity(Intent(context, GoodsActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_activity
    }

    override fun initData() {
        apiGoodsList()
    }

    override fun initView() {
        coinAdapter = CoinAdapter()
        val itemDecoration = DividerItemDecoration(
            this, DividerItemDecoration.HORIZONTAL
        )
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_grid_divider)
        // The !! throws if the divider drawable cannot be resolved, so that resource must exist.
        itemDecoration.setDrawable(drawable!!)
        recyclerView?.addItemDecoration(itemDecoration)
        // Two spans per row, so coin packs appear in pairs.
        recyclerView?.layoutManager =
            GridLayoutManager(this, 2)
        coinAdapter?.bindToRecyclerView(recyclerView)
        coinAdapter?.setOnItemClickListener { adapter, view, position->
            currentGoodsBean = adapter.data[position] as GoodsApi.Bean
            if (currentGoodsBean != null) {
                coinAdapter?.setSelectedPosition(position)
                // Passing -1 clears the other list's highlight, so at most one item across both
                // lists looks selected. For VipAdapter, no row has position -1, so after this its
                // rebinds stop overwriting currentGoodsBean.
                coinVipAdapter?.setSelectedPosition(-1)
                // Without the charge button, tapping an item goes straight to payment
                if (apbChargeView?.visibility == View.GONE){
                    PayActivity.start(this, currentGoodsBean!!,3)
                }
            }
        }
        coinVipAdapter = VipAdapter(this)
        vipRecyclerView?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        coinVipAdapter?.bindToRecyclerView(vipRecyclerView)
        coinVipAdapter?.setOnItemClickListener { adapter, view, position->
            currentGoodsBean = adapter.data[position] as GoodsApi.Bean
            if (currentGoodsBean != null) {
                coinVipAdapter?.setSelectedPosition(position)
                coinAdapter?.setSelectedPosition(-1)
                // Same rule as the coin list: isGone is the same test as visibility == GONE.
                if (apbChargeView?.isGone == true){
                    PayActivity.start(this, currentGoodsBean!!,3)
                }
            }
        }
        setOnClickListener(R.id.apb_charge)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // A repeated quick click returns here, before any payment screen opens.
        if (ButtonClickUtils.isFastClick()){
            return
        }
        // Pays for whichever item was set last, either by a tap or by VipAdapter binding its
        // selected row. Nothing happens while it is null.
        currentGoodsBean?.let { PayActivity.start(this, it,3) }

    }

    private fun apiGoodsList(){
        EasyHttp.post(this)
            .api(GoodsApi())
            .request(object : HttpCallbackProxy<HttpData<MutableList<GoodsApi.Bean>>>(this){
                override fun onHttpSuccess(result: HttpData<MutableList<GoodsApi.Bean>>) {
                    super.onHttpSuccess(result)
                    val data : MutableList<GoodsApi.Bean>? = result.getData()
                    // A null or empty list leaves both lists, the intro and the button as they
                    // were.
                    if (data.isNullOrEmpty()){
                        return
                    }
                    // A value of 1 gives select-then-pay through the button. Any other value,
                    // including a missing one, hides the button so that taps pay directly.
                    apbChargeView?.visibility = if (SPUtils.getInstance().getInt("order_buy_type") == 1){
                        View.VISIBLE
                    }else{
                        View.GONE
                    }
                    val coinList = mutableListOf<GoodsApi.Bean>()
                    val vipList = mutableListOf<GoodsApi.Bean>()
                    // Type 1: coin packs, type 2: VIP plans, type 9: intro text
                    for (i in data.indices){
                        if (data[i].type == 1){
                            coinList.add(data[i])
                        }else if (data[i].type == 2){
                            vipList.add(data[i])
                        }else if (data[i].type == 9){
                            tvIntro?.text = data[i].intro
                        }
                    }
                    // setNewData replaces each adapter's whole list rather than appending to it.
                    coinAdapter?.setNewData(coinList)
                    coinVipAdapter?.setNewData(vipList)
                }
            })
    }

    /**
     * Shows the failure message as a toast for any request from this screen.
     */
    override fun onHttpFail(throwable: Throwable) {
        toast(throwable.message)
    }

    override fun onHttpStart(api: IRequestApi) {
        super.onHttpStart(api)
        // The loading dialog stays up for the whole request and is hidden in onHttpEnd.
        showDialog()
    }

    override fun onHttpEnd(api: IRequestApi) {
        super.onHttpEnd(api)
        hideDialog()
    }

    /**
     * Public so that VipAdapter can set it during binding. A null value means the charge button
     * does nothing.
     */
    var currentGoodsBean : GoodsApi.Bean? = null

    class CoinAdapter : BaseQuickAdapter<GoodsApi.Bean, BaseViewHolder>(
        R.layout.item_coin, null) {
        /**
         * Starts at -1, so no coin pack is highlighted until the user taps one.
         */
        private var selectedPosition: Int = -1
        override fun convert(helper: BaseViewHolder, item: GoodsApi.Bean) {
            helper.setText(R.id.tv_coin, item.num.toString())
            val giveView = helper.getView<TextView>(R.id.tv_give_coin)
            // A give_num of 0 hides the bonus label. For example, give_num 50 shows "+50".
            if (item.give_num == 0) {
                giveView?.visibility = View.GONE
            } else {
                giveView?.visibility = View.VISIBLE
                giveView?.text = "+${item.give_num}"
            }

            // pay_type 1 gives the "R$ " prefix and anything else gives "$ ". For example, price
            // 9.9 with pay_type 1 shows "R$ 9.9".
            if (item.pay_type == 1) {
                helper.setText(R.id.tv_price, "R$ ${item.price}")
            } else {
                helper.setText(R.id.tv_price, "$ ${item.price}")
            }
            val sllLayout = helper.getView<ShapeLinearLayout>(R.id.sll_layout)
            // The highlight is matched by layout position, so moving it depends on the full rebind
            // in setSelectedPosition.
            sllLayout?.isSelected = helper.layoutPosition == selectedPosition
        }

        fun getSelectedPosition(): Int {
            return selectedPosition
        }

        fun setSelectedPosition(position: Int) {
            // Skipping an unchanged position avoids a redundant full refresh of the list.
            if (selectedPosition == position) {
                return
            }
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    class VipAdapter(var activity: GoodsActivity) : BaseQuickAdapter<GoodsApi.Bean, BaseViewHolder>(
        R.layout.item_coin_vip, null) {
        /**
         * Starts at 0, so the first VIP row is highlighted by default. Binding that row sets
         * currentGoodsBean, which lets the charge button pay without any tap.
         */
        private var selectedPosition: Int = 0
        override fun convert(helper: BaseViewHolder, item: GoodsApi.Bean) {
            helper.setText(R.id.tv_title, item.title)

            if (item.pay_type == 1) {
                helper.setText(R.id.tv_price, "R$ ${item.price}")
            } else {
                helper.setText(R.id.tv_price, "$ ${item.price}")
            }
            val originalPriceTextView = helper.getView<TextView>(R.id.tv_original_price)
            // Only a positive original_price shows the struck-through price, and it has no space
            // after the symbol, as in "R$19.9".
            if (item.original_price > 0) {
                originalPriceTextView?.visibility = View.VISIBLE
                if (item.pay_type == 1) {
                    originalPriceTextView?.text = "R$${item.original_price}"
                } else {
                    originalPriceTextView?.text = "$${item.original_price}"
                }
                // Assigning the flags replaces all other paint flags with strike-through alone.
                originalPriceTextView?.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                originalPriceTextView?.visibility = View.GONE
            }

            val sllLayout = helper.getView<ShapeRelativeLayout>(R.id.sll_layout)
            sllLayout?.isSelected = helper.layoutPosition == selectedPosition

            // The selected plan becomes the activity's current goods
            val viewTime = helper.getView<VipCountdownView>(R.id.stv_time)
            // Every rebind of the selected row sets currentGoodsBean again, including the rebinds
            // caused by notifyDataSetChanged.
            if (helper.layoutPosition == selectedPosition) {
                activity.currentGoodsBean = item
                if (viewTime.isCounting()) {
                    viewTime.visibility = View.VISIBLE
                }
            }else{
                viewTime.visibility = View.GONE
            }
            helper.setVisible(R.id.stv_time,helper.layoutPosition == selectedPosition)
            MLog.error("============>>>> helper.layoutPosition = ${helper.layoutPosition}")
        }

        fun getSelectedPosition(): Int {
            return selectedPosition
        }

        /**
         * Changing the position rebinds every row, which moves both the highlight and the current
         * goods to the new row.
         */
        fun setSelectedPosition(position: Int) {
            if (selectedPosition == position) {
                return
            }
            selectedPosition = position
            notifyDataSetChanged()
        }
    }
}
