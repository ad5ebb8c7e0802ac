/*
 * Lets a viewer of a video detail screen buy coin packs or VIP plans to unlock the episode now
 * playing. On creation the dialog reads the video and episode ids from the host activity, shows
 * the price and the current coin balance, binds two two-column grids, and requests the goods list.
 * The server response is split by type into the coin and VIP grids, plus an intro text. The
 * preference order_buy_type decides the flow: when it is 1 a charge button starts payment for the
 * selected item, otherwise tapping an item starts PayActivity at once. The two grids share a
 * single selectedGoods, so picking in one grid clears the highlight in the other.
 */
package com.jalrilio.duanju.ui.home.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.http.api.BuyApi
import com.jalrilio.duanju.http.api.GoodsApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.ButtonClickUtils
import com.jalrilio.duanju.other.RefreshUserEvent
import com.jalrilio.duanju.ui.activity.GoodsActivity
import com.jalrilio.duanju.ui.activity.PayActivity
import com.jalrilio.duanju.ui.activity.VipActivity
import com.jalrilio.duanju.ui.home.bean.VodCollectionBean
import com.jalrilio.duanju.ui.home.detail.HomeVodDetailActivity
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.view.ShapeTextView
import com.hjq.widget.layout.WrapRecyclerView
import org.greenrobot.eventbus.EventBus

/**
 * price is displayed unchanged as the required coin amount; activity supplies the video detail,
 * the episode list and the playing position, and also scopes the HTTP requests.
 */
class HomeVodGoldBuyDialog(mContext: Context, val activity: HomeVodDetailActivity, val price: String) : AppCompatDialog(mContext, R.style.dialog_center),
    View.OnClickListener {

    private val ctx: Context = mContext
    var recyclerView: WrapRecyclerView? = null
    var coinAdapter: GoodsActivity.CoinAdapter? = null
    var vipRecyclerView: WrapRecyclerView? = null
    var vipAdapter: VipActivity.VipAdapter? = null
    var tvIntro: TextView? = null
    var selectedGoods: GoodsApi.Bean? = null
    var sbNowJoin: ShapeTextView? = null
    var tvSetCoin: TextView? = null
    var tvBalanceCoin: TextView? = null
    var ivClose: ImageView? = null
    var progress: ProgressBar? = null
    var apbCharge: AppCompatButton? = null
    /**
     * These three ids are copied once in initViews and then forwarded unchanged to every
     * PayActivity.start call.
     */
    var vodId: Int = 0
    var collectionId: Int = 0
    var collection = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super<AppCompatDialog>.onCreate(savedInstanceState)
        val layout = View.inflate(ctx, R.layout.pop_layout_home_vod_gold_buy, null)
        initViews(layout)
        setContentView(layout)
        loadGoods()
        setupWindow()
    }

    fun initViews(v: View) {
        recyclerView = v.findViewById(R.id.recycler_view)
        vipRecyclerView = v.findViewById(R.id.recycler_vip)
        tvIntro = v.findViewById(R.id.tv_intro)
        sbNowJoin = v.findViewById(R.id.sb_now_join)
        tvSetCoin = v.findViewById(R.id.tv_set_coin)
        tvBalanceCoin = v.findViewById(R.id.tv_blance_coin)
        ivClose = v.findViewById(R.id.iv_close)
        progress = v.findViewById(R.id.loadingProgress)
        apbCharge = v.findViewById(R.id.apb_charge)

        sbNowJoin?.setOnClickListener(this)
        ivClose?.setOnClickListener(this)
        apbCharge?.setOnClickListener(this)

        // Requires vodDetailBean to be non-null and currentPlayingPosition to be a valid index
        // into vodCollectionList holding a VodCollectionBean, otherwise creating the dialog
        // throws.
        vodId = activity.vodDetailBean!!.id
        collectionId = (activity.vodCollectionList[activity.currentPlayingPosition] as VodCollectionBean).id
        collection = (activity.vodCollectionList[activity.currentPlayingPosition] as VodCollectionBean).collection
        tvSetCoin?.text = price
        // The balance shown is the sum of both coin kinds, e.g. 30 gold plus 5 given coins shows
        // "35".
        tvBalanceCoin?.text = (AppApplication.goldCoin() + AppApplication.giveCoin()).toString()

        coinAdapter = GoodsActivity.CoinAdapter()
        var itemDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        var shapeDrawable: Drawable =
            ContextCompat.getDrawable(context, R.drawable.shape_grid_divider)!!
        itemDecoration.setDrawable(shapeDrawable)
        recyclerView?.addItemDecoration(itemDecoration)
        recyclerView?.layoutManager = GridLayoutManager(context, 2)
        coinAdapter?.bindToRecyclerView(recyclerView)
        // The tapped pack becomes the only selection, because the VIP grid is reset to -1; when
        // the charge button is hidden, the tap itself opens payment.
        coinAdapter?.setOnItemClickListener { adapter, view, position ->
            selectedGoods = adapter.data[position] as GoodsApi.Bean
            coinAdapter?.setSelectedPosition(position)
            vipAdapter?.setSelectedPosition(-1)

            if (apbCharge?.visibility == View.GONE) {
                PayActivity.start(
                    activity,
                    selectedGoods!!,
                    1, vodId, collectionId, collection
                )
            }
        }

        vipAdapter = VipActivity.VipAdapter()
        itemDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        shapeDrawable =
            ContextCompat.getDrawable(context, R.drawable.shape_grid_divider)!!
        itemDecoration.setDrawable(shapeDrawable)
        vipRecyclerView?.addItemDecoration(itemDecoration)
        vipRecyclerView?.layoutManager = GridLayoutManager(context, 2)
        vipAdapter?.bindToRecyclerView(vipRecyclerView)
        // Mirrors the coin grid: it selects this plan, clears the coin highlight and pays at once
        // if there is no charge button.
        vipAdapter?.setOnItemClickListener { adapter, view, position ->
            selectedGoods = adapter.data[position] as GoodsApi.Bean
            vipAdapter?.setSelectedPosition(position)
            coinAdapter?.setSelectedPosition(-1)
            if (apbCharge?.visibility == View.GONE) {
                PayActivity.start(
                    activity,
                    selectedGoods!!,
                    1, vodId, collectionId, collection
                )
            }
        }
    }

    private fun setupWindow() {
        val mWindow = window!!
        mWindow.setGravity(Gravity.BOTTOM)
        val wm = mWindow.windowManager
        val params = mWindow.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        mWindow.attributes = params
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.apb_charge -> {
                // The fast-click guard stops a double tap from opening PayActivity twice.
                if (ButtonClickUtils.isFastClick()) return
                // If nothing is selected, nothing happens; after a load that returns VIP plans,
                // the first plan is preselected.
                selectedGoods?.let {
                    PayActivity.start(
                        activity,
                        it,
                        1, vodId, collectionId, collection
                    )
                }
            }
        }
    }

    fun loadGoods() {
        EasyHttp.post(activity)
            .api(GoodsApi())
            .request(object : HttpCallbackProxy<HttpData<List<GoodsApi.Bean>>>(activity) {
                override fun onHttpSuccess(result: HttpData<List<GoodsApi.Bean>>) {
                    super.onHttpSuccess(result)
                    progress?.visibility = View.GONE
                    val goodsBeans = result.getData()
                    goodsBeans?.let {
                        // An empty list returns from onHttpSuccess early, leaving both grids as
                        // they were and the charge button's visibility unchanged.
                        if (it.isEmpty()) return

                        // order_buy_type 1 shows an explicit charge button; any other value hides
                        // it, and the grid click handlers then start payment directly.
                        apbCharge?.visibility =
                            if (SPUtils.getInstance().getInt("order_buy_type") == 1) View.VISIBLE else View.GONE

                        // type 1: coin packs, type 2: VIP plans, type 9: intro text
                        val coins = ArrayList<GoodsApi.Bean>()
                        val vips = ArrayList<GoodsApi.Bean>()
                        // For types [1, 2, 2, 9], one coin pack and two VIP plans are listed and
                        // the intro comes from the type 9 entry; other types are ignored, and if
                        // several type 9 entries arrive the last one wins.
                        for (i in it.indices) {
                            if (it[i].type == 1) {
                                coins.add(it[i])
                            } else if (it[i].type == 2) {
                                vips.add(it[i])
                            } else if (it[i].type == 9) {
                                tvIntro?.text = it[i].intro
                            }
                        }
                        // Without VIP plans, selectedGoods keeps whatever it held before, possibly
                        // a coin pack from an earlier load.
                        if (vips.isNotEmpty()) selectedGoods = vips[0]
                        coinAdapter?.setNewData(coins)
                        vipAdapter?.setNewData(vips)
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    progress?.visibility = View.GONE
                }
            })
    }

    /**
     * Repeats the request; setNewData replaces the grid contents, so reloading does not append
     * duplicates.
     */
    fun reloadGoods() {
        loadGoods()
    }

    /**
     * Buys the selected item by its id; a reply with data posts RefreshUserEvent(0) so EventBus
     * subscribers refresh the user, and the server message is toasted either way.
     */
    fun buyGoods() {
        val goods = selectedGoods ?: return
        val orderApi = BuyApi().setParams(goods.id)
        EasyHttp.post(activity)
            .api(orderApi)
            .request(object : HttpCallbackProxy<HttpData<BuyApi.Bean>>(activity) {
                override fun onHttpSuccess(result: HttpData<BuyApi.Bean>) {
                    super.onHttpSuccess(result)
                    if (result.getData() != null) {
                        val userEvent = RefreshUserEvent(0)
                        EventBus.getDefault().post(userEvent)
                    }
                    activity.toast(result.getMessage())
                }
            })
    }
}
