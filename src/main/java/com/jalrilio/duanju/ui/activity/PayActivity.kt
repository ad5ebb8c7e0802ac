/*
 * Shows a purchase order for one goods item and lets the user check whether it has been paid.
 * initView reads the goods bean from the intent, then initData posts a buy request. Its result is
 * kept in bean, and loadData fills the views with the order's time, countdown, price, order id,
 * reference code and a QR image of the payment link. Tapping the pay-ok view waits two seconds,
 * then asks the server for the order status. Success posts events, shows a toast and closes the
 * screen, while failure opens PayFailedDg, which leads either to feedback or to another status
 * check.
 */
package com.jalrilio.duanju.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.aop.SingleClick
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.http.api.BuyApi
import com.jalrilio.duanju.http.api.GoodsApi
import com.jalrilio.duanju.http.api.PayStatusApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.CustomToast
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.PaySuccessEvent
import com.jalrilio.duanju.other.RefreshUserEvent
import com.jalrilio.duanju.other.StatsUtil
import com.jalrilio.duanju.ui.activity.feedback.FeedBackActivity
import com.jalrilio.duanju.ui.dialog.PayFailedDg
import com.jalrilio.duanju.widget.VipCountdownView
import com.hjq.base.BaseActivity
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.view.ShapeTextView
import com.hjq.widget.view.SwitchButton
import com.safedk.android.utils.Logger
import org.greenrobot.eventbus.EventBus

class PayActivity : AppActivity(), SwitchButton.OnCheckedChangeListener {
    /**
     * Extra keys written by both start methods and read back in initView and apiGoodsBuy.
     */
    companion object {
        private const val TAG_GOODS_BEAN = "tag_goods_bean"
        private const val FROM_PAGE = "from_page"
        private const val VOD_ID = "vod_id"
        private const val COLLECTION_ID = "collection_id"
        private const val COLLECTION = "collection"


        /**
         * Opens the screen without video context, so apiGoodsBuy later reads vodId, collectionId
         * and collection as 0.
         */
        fun start(
            activity: BaseActivity,
            goodsBean: GoodsApi.Bean,
            fromPage: Int
        ) {
            val intent = Intent(activity, PayActivity::class.java)
            intent.putExtra(TAG_GOODS_BEAN, goodsBean)
            intent.putExtra(FROM_PAGE, fromPage)
            startActivitySafely(activity, intent)
        }

        /**
         * Also passes the video and collection identifiers, which apiGoodsBuy forwards unchanged
         * to BuyApi.
         */
        fun start(
            activity: BaseActivity,
            goodsBean: GoodsApi.Bean,
            fromPage: Int,
            vodId: Int,
            collectionId: Int,
            collection: Int
        ) {
            val intent = Intent(activity, PayActivity::class.java)
            intent.putExtra(TAG_GOODS_BEAN, goodsBean)
            intent.putExtra(FROM_PAGE, fromPage)
            intent.putExtra(VOD_ID, vodId)
            intent.putExtra(COLLECTION_ID, collectionId)
            intent.putExtra(COLLECTION, collection)
            startActivitySafely(activity, intent)
        }

        // Logs the call for SafeDK and skips a null intent
        fun startActivitySafely(activity: BaseActivity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Lcom/hjq/base/BaseActivity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }

    private var tvTIp: TextView? = null
    private var stvPayTimeView: ShapeTextView? = null
    private var stvTimeView: VipCountdownView? = null
    private var stvPiceView: ShapeTextView? = null
    private var ivCodeView: ImageView? = null
    private var stvOrderidView: ShapeTextView? = null
    private var stvPixcodeView: ShapeTextView? = null
    private var stvCopyCodeView: ShapeTextView? = null
    private var stvPayOkView: ShapeTextView? = null
    /**
     * Set in initView, which runs before initData, so apiGoodsBuy and the toasts can rely on it
     * being initialised.
     */
    lateinit var currentGoodsBean: GoodsApi.Bean
    /**
     * The info view now drawn as selected; onClick clears it before selecting another, so at most
     * one of those views is selected at a time.
     */
    var currentStv: ShapeTextView? = null
    /**
     * Order returned by the buy request; while it is null, copying, the status check and the
     * feedback branch of the failure dialog do nothing.
     */
    var bean: BuyApi.Bean? = null

    override fun getLayoutId(): Int {
        return R.layout.pay_activity
    }

    override fun initView() {
        tvTIp = findViewById(R.id.tv_tip)
        stvPayTimeView = findViewById(R.id.stv_paytime)
        stvTimeView = findViewById(R.id.stv_time)
        stvPiceView = findViewById(R.id.stv_price)
        ivCodeView = findViewById(R.id.iv_code)
        stvOrderidView = findViewById(R.id.stv_orderid)
        stvPixcodeView = findViewById(R.id.stv_pixcode)
        stvCopyCodeView = findViewById(R.id.sb_copy_code)
        stvPayOkView = findViewById(R.id.stv_pay_ok)
        // Read before initData runs, because apiGoodsBuy needs its id and the price view and
        // toasts use its price, num and give_num.
        currentGoodsBean = intent.getSerializableExtra(TAG_GOODS_BEAN) as GoodsApi.Bean

        setOnClickListener(
            stvPayTimeView,
            stvTimeView,
            stvPiceView,
            stvOrderidView,
            stvPixcodeView,
            stvCopyCodeView,
            stvPayOkView
        )


        // The price view starts selected, so currentStv is not null once initView has run.
        stvPiceView?.isSelected = true
        currentStv = stvPiceView
        StatsUtil.recordGoods(currentGoodsBean.id, currentGoodsBean.price.toString())
    }
    private fun apiGoodsBuy(goods_id: Int) {
        // Missing extras fall back to a from page of 2 and to 0 for the video and collection
        // values.
        val fromPage = intent.getIntExtra(FROM_PAGE, 2)
        val vodId = intent.getIntExtra(VOD_ID, 0)
        val collectionId = intent.getIntExtra(COLLECTION_ID, 0)
        val collection = intent.getIntExtra(COLLECTION, 0)
        // onHttpEnd hides this dialog when the request ends, whether it succeeded or not.
        showDialog()
        EasyHttp.post(this).api(BuyApi().setParams(goods_id, fromPage, vodId, collectionId, collection))
            .request(object : HttpCallbackProxy<HttpData<BuyApi.Bean?>>(this) {
                override fun onHttpEnd(api: IRequestApi) {
                    super.onHttpEnd(api)
                    hideDialog()
                }

                override fun onHttpSuccess(result: HttpData<BuyApi.Bean?>) {
                    super.onHttpSuccess(result)
                    // A success result with null data leaves bean unset and shows no message, so
                    // the screen stays empty.
                    if (result.isSuccess) {
                        result.data?.let {
                            bean = it
                            loadData()
                        }

                    } else {
                        toast(result.getMessage())
                    }
                }
            })
    }


    fun loadData() {
        bean?.let {
            tvTIp?.text = it.getContentValue()
            // The create time is multiplied by 1000 before formatting, so it is taken as seconds;
            // for example, 90 becomes 90000 ms.
            stvPayTimeView?.text = TimeUtils.millis2String(it.getCreateTimeValue() * 1000L).toString()
            // Starts the on-screen countdown from the order's timing value.
            stvTimeView?.startCountdown(it.getTimingValue())
            // The price is shown with an R$ prefix; for example, a price of 9.9 shows as "R$9.9".
            stvPiceView?.text ="R$${currentGoodsBean.price}"
            stvOrderidView?.text = it.getMerchantOrderIdValue()
            stvPixcodeView?.text = it.getReferenceValue().toString()
            // When no bitmap is produced, the image view keeps whatever it showed before.
            val bitMap = FunUtil.createQrBitmap(it.getPaymentLinkQrcodeValue())
            bitMap?.let {
                MLog.error("============>>> ${bitMap.width} ${bitMap.height} ")
                ivCodeView?.setImageBitmap(bitMap)
            }
        }
    }

    override fun initData() {
        apiGoodsBuy(currentGoodsBean.id)
    }

    @SingleClick
    override fun onClick(view: View) {
        // The first five branches only move the selection highlight between the info views.
        if (view == stvPayTimeView) {
            currentStv?.isSelected = false
            stvPayTimeView?.isSelected = true
            currentStv = stvPayTimeView
        } else if (view == stvTimeView) {
            currentStv?.isSelected = false
            stvTimeView?.isSelected = true
            currentStv = stvTimeView
        } else if (view == stvPiceView) {
            currentStv?.isSelected = false
            stvPiceView?.isSelected = true
            currentStv = stvPiceView
        } else if (view == stvOrderidView) {
            currentStv?.isSelected = false
            stvOrderidView?.isSelected = true
            currentStv = stvOrderidView
        } else if (view == stvPixcodeView) {
            currentStv?.isSelected = false
            stvPixcodeView?.isSelected = true
            currentStv = stvPixcodeView
        } else if (view == stvCopyCodeView) {
            // Copies the same reference value that loadData shows in stvPixcodeView.
            bean?.let {
                ClipboardUtils.copyText(it.getReferenceValue())
                toast(getString(R.string.pay_clipboard))
            }
        } else if (view == stvPayOkView) {
            apiPayStatus()
        }
    }

    override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
        // Stores the switch state under auto_play; the third argument is passed straight to
        // SPUtils.put.
        SPUtils.getInstance().put( "auto_play", checked, false)
    }

    /**
     * Each call shows the dialog and waits 2000 ms before sending the request; onHttpEnd hides the
     * dialog afterwards.
     */
    private fun apiPayStatus() {
        bean?.let { data ->
            showDialog()
            postDelayed({
                EasyHttp.post(this)
                    .api(PayStatusApi().setOrderId(data.getMerchantOrderIdValue()))
                    .request(object : HttpCallbackProxy<HttpData<PayStatusApi.Bean?>>(this) {

                        override fun onHttpEnd(api: IRequestApi) {
                            super.onHttpEnd(api)
                            hideDialog()
                        }

                        override fun onHttpSuccess(result: HttpData<PayStatusApi.Bean?>) {
                            super.onHttpSuccess(result)
                            if (result.isSuccess) {
                                // PaySuccessEvent carries the goods type and RefreshUserEvent
                                // carries 0. Both are posted before the toast, because
                                // showSuccessToast finishes the activity.
                                EventBus.getDefault().post(PaySuccessEvent(currentGoodsBean.type))
                                EventBus.getDefault().post(RefreshUserEvent(0))
                                showSuccessToast()
                            } else {
                                // Any non-success result, including an unpaid order, opens the
                                // failure dialog rather than a toast.
                                showFaiedTipDialog()
                            }
                        }
                    })
            }, 2000L)
        }
    }
    fun showFaiedTipDialog() {
        PayFailedDg(this) {
            // A callback value of 0 opens feedback prefilled with the order id; any other value
            // schedules a new status check.
            if (it.toInt() == 0) {
                bean?.let { data ->
                    val msg =
                        """${getString(R.string.pay_failed_orderid)} ${data.getMerchantOrderIdValue()} ${
                            getString(
                                R.string.pay_recheck
                            )
                        }"""
                    FeedBackActivity.start(this, msg)
                }
            } else {
                // A retry shows the dialog for 2 s and hides it, then apiPayStatus shows it again
                // and waits another 2 s, so about 4 s pass before the request.
                showDialog()
                postDelayed({
                    hideDialog()
                    apiPayStatus()
                }, 2000L)

            }
        }.show()
    }

    fun showSuccessToast() {
        // Type 1 ends with the task_wish_tip text, and every other type uses the VIP text plus the
        // VIP icon. The amount shown is num + give_num; for example, 100 and 20 show 120.
        if (currentGoodsBean.type == 1) {
            CustomToast.showToast(this, getString(R.string.task_wish) + (currentGoodsBean.num + currentGoodsBean.give_num) + getString(R.string.task_wish_tip))
        } else {
            CustomToast.showToast(this, getString(R.string.task_wish) + (currentGoodsBean.num + currentGoodsBean.give_num) + getString(R.string.pay_vip_taost),R.drawable.icon_vip_tag)
        }
        // Closes the screen after any successful status check, whatever the goods type.
        finish()
    }


}
