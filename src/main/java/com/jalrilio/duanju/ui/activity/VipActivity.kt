/*
 * Shows the membership purchase screen. The caller's nickname, membership flag and validity come
 * in through the intent extras. The goods request fills a two-column grid with type-2 goods and
 * takes the intro text from a type-9 entry. Tapping a grid item either opens PayActivity at once,
 * when the charge button is hidden, or stores that item until the charge button is tapped. A
 * RefreshUserEvent delivered through EventBus triggers a user request that rewrites the validity
 * date. Registration happens in initView and is removed in onDestroy.
 */
package com.jalrilio.duanju.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.http.api.GoodsApi
import com.jalrilio.duanju.http.api.GoodsApi.Bean
import com.jalrilio.duanju.http.api.UserApi
import com.jalrilio.duanju.http.api.UserInfoBean
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.RefreshUserEvent
import com.jalrilio.duanju.widget.VipCountdownView
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.widget.layout.SettingBar
import com.hjq.widget.layout.WrapRecyclerView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 充值页面
 */
class VipActivity : AppActivity() {
    /**
     * Lazy lookups run findViewById on first access, so these are read only from initView onward,
     * once the layout exists.
     */
    private val tv_accout by lazy { findViewById<TextView>(R.id.tv_accout) }
    private val tvNickNameView by lazy { findViewById<TextView>(R.id.tv_nickname) }
    private val viptagViw by lazy { findViewById<ImageView>(R.id.iv_viptag) }
    private val vipValidateView by lazy { findViewById<SettingBar>(R.id.sb_validate) }
    private val apbChargeView by lazy { findViewById<AppCompatButton>(R.id.apb_charge) }
    private val recyclerView by lazy { findViewById<WrapRecyclerView>(R.id.recycler_view) }
    private val tvIntro by lazy { findViewById<TextView>(R.id.tv_intro) }

    /**
     * Created in initView and null before it, so every use goes through a safe call.
     */
    private var adapter: VipAdapter? = null

    /**
     * The goods paid for when the charge button is tapped: the first type-2 goods after loading,
     * replaced by item clicks while the button is visible.
     */
    var currentGoodsBean: Bean? = null

    companion object {
        private const val IS_VIP = "is_vip"
        private const val NICK_NAME = "nick_name"
        private const val VIP_VALIDATE = "vip_validate"

        /**
         * Passes a validity of 0, so a member opened this way shows the epoch start date
         * (1970-01-01 in UTC).
         */
        fun start(context: Context, nickname: String, isVip: Int) {
            startWithValidity(context, nickname, isVip, 0L)
        }

        /**
         * Opens nothing when the stored "is_show_tab" value is 0; vipValidity is in seconds and is
         * multiplied by 1000 in initView.
         */
        fun startWithValidity(context: Context, nickname: String, isVip: Int, vipValidity: Long = 0L) {
            if (SPUtils.getInstance().getInt("is_show_tab") == 0) return
            Intent(context, VipActivity::class.java).apply {
                putExtra(NICK_NAME, nickname)
                putExtra(IS_VIP, isVip)
                putExtra(VIP_VALIDATE, vipValidity)
                context.startActivity(this)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.vip_activity

    override fun initData() {
        apiGoodsList()
    }

    override fun initView() {
        // EventBus throws if the same subscriber registers twice, so the check avoids that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        adapter = VipAdapter()
        // With HORIZONTAL orientation the drawable is drawn to the right of each item, which
        // separates the two grid columns.
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_grid_divider)!!)
        recyclerView?.addItemDecoration(itemDecoration)
        recyclerView?.layoutManager = GridLayoutManager(this, 2)
        adapter?.apply {
            bindToRecyclerView(recyclerView)
            // Marks the selection first so the highlight updates, then resolves the tapped goods,
            // if any.
            onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                this@VipActivity.adapter?.setSelectedPosition(position)
                this@VipActivity.adapter?.getItem(position)?.let {
                    // A hidden charge button means there is no confirm step, so the tap pays at
                    // once with mode 2.
                    if (apbChargeView?.visibility == View.GONE) {
                        PayActivity.start(this@VipActivity, it, 2)
                    } else {
                        currentGoodsBean = it
                    }
                }
            }
        }
        val nick_name = intent.getStringExtra(NICK_NAME)
        val is_vip = intent.getIntExtra(IS_VIP, 0)
        tvNickNameView?.text = nick_name
        // Only a flag of exactly 1 shows member details; any other value takes the non-member
        // branch.
        if (is_vip == 1) {
            // The extra is in seconds, so 1700000000 becomes 1700000000000 ms before it is
            // formatted as yyyy-MM-dd.
            val validateDate = intent.getLongExtra(VIP_VALIDATE, 0) * 1000
            val validate = TimeUtils.millis2String(validateDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
            val account = SPUtils.getInstance().getString("account")
            // The account row is shown only when a non-empty account string is stored.
            if (!TextUtils.isEmpty(account)) {
                tv_accout?.visibility = View.VISIBLE
                tv_accout?.text = account
            } else {
                tv_accout?.visibility = View.GONE
            }
            tvNickNameView?.setTextColor(FunUtil.getColor(this, R.color.mine_vip_color)!!)
            vipValidateView?.setRightText(getString(R.string.vip_validate) + validate)
            vipValidateView?.setRightTextColor(FunUtil.getColor(this, R.color.mine_vip_color)!!)
            viptagViw?.visibility = View.VISIBLE
        } else {
            tv_accout?.visibility = View.GONE
            // INVISIBLE keeps the tag's space in the layout, unlike GONE.
            viptagViw?.visibility = View.INVISIBLE
        }

        setOnClickListener(R.id.apb_charge)
    }

    /**
     * The charge button is registered in initView; a click reaching here opens payment for the
     * stored goods and does nothing while none is stored, for example before loading or when no
     * type-2 goods exist.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        currentGoodsBean?.let { PayActivity.start(this, it, 2) }
    }


    /**
     * Shows the loading dialog at start and hides it at the end; a failure shows the error message
     * as a toast.
     */
    private fun apiGoodsList() {
        EasyHttp.post(this).api(GoodsApi()).request(object : HttpCallbackProxy<HttpData<MutableList<Bean>?>>(this) {
            override fun onHttpSuccess(result: HttpData<MutableList<Bean>?>) {
                super.onHttpSuccess(result)
                // A null or empty list leaves the button visibility, the intro and the grid
                // untouched.
                if (result.getData() != null && result.getData()!!.size > 0) {
                    apbChargeView?.visibility = if (SPUtils.getInstance().getInt("order_buy_type") == 1) View.VISIBLE else View.GONE
                    val vipGoodsData: MutableList<Bean> = mutableListOf()
                    // Type-2 entries fill the grid; if several type-9 entries exist, the last
                    // one's intro wins; other types are ignored.
                    result.getData()!!.forEachIndexed { index, bean ->
                        if (bean.type == 2) {
                            vipGoodsData.add(bean)
                        } else if (bean.type == 9) {
                            tvIntro?.text = bean.intro
                        }
                    }
                    // Preselecting the first goods matches the adapter's initial selectedPosition
                    // of 0.
                    currentGoodsBean = vipGoodsData.firstOrNull()
                    adapter?.apply {
                        setNewData(vipGoodsData)
                    }
                }
            }

            override fun onHttpEnd(api: IRequestApi) {
                hideDialog()
            }

            override fun onHttpStart(api: IRequestApi) {
                showDialog()
            }

            override fun onHttpFail(throwable: Throwable) {
                super.onHttpFail(throwable)
                toast(throwable.message.toString())
            }
        })
    }

    /**
     * Refreshes only the validity text; a failed request or null data changes nothing, and the
     * colour, tag and nickname stay as set in initView.
     */
    private fun apiUser() {
        EasyHttp.post(this).api(UserApi()).request(object : HttpCallbackProxy<HttpData<UserInfoBean?>>(this) {
            override fun onHttpSuccess(result: HttpData<UserInfoBean?>) {
                super.onHttpSuccess(result)
                if (result.isRequestSuccess()) {
                    result.getData()?.apply {
                        // vip_validity is in seconds and is widened with 1000L before formatting.
                        val validate = TimeUtils.millis2String(vip_validity * 1000L, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
                        vipValidateView?.setRightText(getString(R.string.vip_validate) + validate)
                    }
                }
            }
        })
    }

    /**
     * The apiUser callback overrides neither start nor end, so its loading dialog comes through
     * these activity callbacks via the HttpCallbackProxy built with this activity.
     */
    override fun onHttpEnd(api: IRequestApi) {
        super.onHttpEnd(api)
        hideDialog()
    }

    override fun onHttpStart(api: IRequestApi) {
        super.onHttpStart(api)
        showDialog()
    }

    override fun onHttpFail(throwable: Throwable) {
        toast(throwable.message)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so apiUser may touch views safely.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: RefreshUserEvent) {
        apiUser()
    }


    /**
     * Tracks a single selected position and redraws items from it during binding.
     */
    class VipAdapter : BaseQuickAdapter<Bean, BaseViewHolder>(R.layout.item_vip_goods, null) {
        /**
         * 选中的位置
         */
        @JvmField
        var selectedPosition = 0

        override fun convert(holder: BaseViewHolder, data: Bean) {
            with(holder) {
                getView<ShapeLinearLayout>(R.id.sll_layout)?.let {
                    // The highlight comes from the selected state of the layout's shape.
                    it.isSelected = (layoutPosition == selectedPosition)
                }
                // The countdown is shown only on the selected item when its isDinamicView is true;
                // a selected item without it keeps whatever visibility it had before.
                getView<VipCountdownView>(R.id.stv_time).let {
                    if (layoutPosition == selectedPosition) {
                        if (it.isDinamicView) it.visibility =View.VISIBLE
                    } else {
                        it.visibility =View.GONE
                    }
                }
                setText(R.id.tv_title, data.title)
                // A pay_type of 1 prefixes "R$ " and anything else "$ ", so price 9.9 shows "R$
                // 9.9"; the original price has no space, for example "R$19.9".
                if (data.pay_type==1)setText(R.id.tv_price, "R$ ${data.price}")
                else setText(R.id.tv_price, "$ ${data.price}")
                with(getView<TextView>(R.id.tv_original_price)) {
                    if (data.original_price > 0) {
                        visibility = View.VISIBLE
                        if (data.pay_type==1) text = "R$"+data.original_price
                        else text = "$"+data.original_price

                        // Assigning the flag this way replaces all other paint flags with
                        // strike-through only.
                        paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    } else {
                        visibility = View.GONE
                    }
                }
            }
        }

        fun getSelectedPosition(): Int {
            return selectedPosition
        }

        /**
         * Returns early when the position is unchanged; otherwise notifyDataSetChanged rebinds
         * every item, so both the old and the new selection redraw.
         */
        fun setSelectedPosition(selectedPosition: Int) {
            if (this.selectedPosition == selectedPosition) return
            this.selectedPosition = selectedPosition
            notifyDataSetChanged()
        }

    }
}
