/*
 * Drives the purchase screens end to end under Robolectric against the rule's backend. Each test
 * starts from the splash, and next follows each started Intent: it checks the target class and
 * builds that activity. Anything the app loads asynchronously is polled through backend.await.
 * Orders become paid only through backend.server.markPaid, so the same order can be checked before
 * and after payment. backend.server.events returns the recorded parameters of each request path,
 * which the asserts read. Launches are consumed in order, so each next call must match the screen
 * the previous step launched.
 */
package com.jalrilio.duanju.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.jalrilio.duanju.BackendRule
import com.jalrilio.duanju.R
import com.jalrilio.duanju.http.api.GoldOrAdLockApi
import com.jalrilio.duanju.http.model.HttpData
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.jalrilio.duanju.ui.activity.feedback.FeedBackActivity
import com.jalrilio.duanju.ui.dialog.PayFailedDg
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Store, VIP page and payment: an order is created, stays unpaid until the billing side marks it paid. */
@RunWith(RobolectricTestRunner::class)
class PayFlowTest {

    @get:Rule
    val backend = BackendRule()

    /** Launches the app from its splash, as a user does (a guest token and the settings are stored): the home screen. */
    private fun startApp(): HomeActivity = next(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), HomeActivity::class.java)

    private fun <A : Activity> open(type: Class<A>, intent: Intent): A {
        // component!! fails at once on an implicit intent, and the assert fails if the app
        // launched a different screen than the test expects.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun <A : Activity> next(from: Activity, type: Class<A>): A {
        // peekNextStartedActivity leaves the intent queued while waiting for the launch;
        // nextStartedActivity then removes it, so a later next sees only later launches.
        backend.await { shadowOf(from).peekNextStartedActivity() != null }
        return open(type, shadowOf(from).nextStartedActivity)
    }

    private fun list(activity: Activity, id: Int, size: Int): RecyclerView {
        val list = activity.findViewById<RecyclerView>(id)
        // Waits for the adapter count and the laid-out children together, because getChildAt
        // returns null until layout has created the rows.
        backend.await { list.adapter!!.itemCount == size && list.childCount == size }
        return list
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Taps "I have paid" (or the dialog's "Check again"), runs its 2 s delays and waits for the answer. */
    private fun check(click: () -> Unit, answered: () -> Boolean) {
        click()
        // Moves the main looper's clock 2 s twice, so work posted with a delay during the first
        // step can still come due in the second before the wait starts.
        repeat(2) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000)) }
        backend.await(answered)
    }

    /**
     * getLatestDialog is null before any dialog has shown, and the is check is then false, so this
     * can be polled from the start.
     */
    private fun failureShown() = ShadowDialog.getLatestDialog().let { it is PayFailedDg && it.isShowing }

    private fun payOrder(pay: PayActivity): String {
        // The order id appears only once the buy request has answered, so it is polled rather than
        // read at once.
        backend.await { text(pay, R.id.stv_orderid).isNotEmpty() }
        return text(pay, R.id.stv_orderid)
    }

    @Test
    fun vipOrderStaysUnpaidUntilMarkedPaidThenVipIsShown() {
        val home = startApp()
        VipActivity.startWithValidity(home, "Guest", 0, 0L)
        val vip = next(home, VipActivity::class.java)
        val goods = list(vip, R.id.recycler_view, 2)
        // order_buy_type 1: choosing a plan then "Charge"
        assertEquals(View.VISIBLE, vip.findViewById<View>(R.id.apb_charge).visibility)
        // The second plan; the buy request records goods_id 4 for it.
        goods.getChildAt(1).performClick()
        vip.findViewById<View>(R.id.apb_charge).performClick()
        val pay = next(vip, PayActivity::class.java)

        val orderId = payOrder(pay)
        // [0] is the first buy request recorded in this test; from_page 2 is what the VIP page
        // sends.
        assertEquals("4", backend.server.events("/api/goods/buy")[0]["goods_id"])
        assertEquals("2", backend.server.events("/api/goods/buy")[0]["from_page"])
        // The payment code is built from the created order's id and its amount, 29.9.
        assertEquals("PIX-$orderId-29.9", text(pay, R.id.stv_pixcode))
        assertEquals("R$29.9", text(pay, R.id.stv_price))
        assertNotNull(pay.findViewById<ImageView>(R.id.iv_code).drawable)
        assertEquals("15:00", text(pay, R.id.stv_time))

        // Before markPaid the order is unpaid, so the check shows the failure dialog and the
        // payment screen stays open.
        check({ pay.findViewById<View>(R.id.stv_pay_ok).performClick() }, ::failureShown)
        assertTrue(!pay.isFinishing)

        backend.server.markPaid(orderId)
        // After markPaid, the requery button of the same dialog finds the order paid, and that
        // finishes the payment screen.
        check({ ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_requery).performClick() }, { pay.isFinishing })
        // One result query per check: the failed one and the paid one.
        assertEquals(2, backend.server.events("/api/goods/result").size)
        // 30 × 86,400,000 ms is 30 days from now, formatted yyyy-MM-dd; the VIP validity text must
        // end with it once the purchase applies.
        val date = TimeUtils.millis2String(System.currentTimeMillis() + 30 * 86400_000L, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        val validity = vip.findViewById<ViewGroup>(R.id.sb_validate).getChildAt(1) as TextView
        backend.await { validity.text.endsWith(date) }
    }

    @Test
    fun storeWithoutChargeButtonPaysOnTapAndPaidCoinsReachTheWallet() {
        val home = startApp()
        // With order_buy_type 0, a tap on a pack opens payment directly, with no Charge step.
        SPUtils.getInstance().put("order_buy_type", 0)
        GoodsActivity.start(home)
        val store = next(home, GoodsActivity::class.java)
        val coins = list(store, R.id.recycler_view, 2)
        assertEquals("Coins unlock episodes and never expire. VIP unlocks every episode while it lasts.", text(store, R.id.tv_intro))
        coins.getChildAt(1).performClick()
        val pay = next(store, PayActivity::class.java)
        // The order is marked paid before the first check, so one check finishes the screen and no
        // failure dialog appears.
        backend.server.markPaid(payOrder(pay))
        check({ pay.findViewById<View>(R.id.stv_pay_ok).performClick() }, { pay.isFinishing })
        assertTrue(!failureShown())

        // the player spends 5 coins on episode 10 of drama 1
        EasyHttp.post(home).api(GoldOrAdLockApi().setLockDetails(1, 1, 110, "EP 10", 10))
            .request(HttpCallbackProxy<HttpData<Any?>>(null))
        // The post above has a HttpCallbackProxy with no target, so its answer is ignored;
        // completion is taken from the server having recorded the request.
        backend.await { backend.server.events("/api/user_order/add").isNotEmpty() }

        // the next start of the app reads the balances the server now holds
        val again = startApp()
        // Started from the new home screen so that next can take the intent from that screen's
        // queue.
        again.startActivity(Intent(again, WalletActivity::class.java))
        val wallet = next(again, WalletActivity::class.java)
        // 295 matches the 300-coin pack bought above less the 5 coins spent on episode 10; the 60
        // bonus coins are counted apart.
        assertEquals("295", text(wallet, R.id.tv_coin))
        assertEquals("60", text(wallet, R.id.tv_give_coin))
        assertEquals(listOf("300 coins bonus", "+60"), record(wallet, R.id.sb_give_coin, R.id.tv_sub_title, R.id.tv_coin))
        assertEquals(listOf("The CEO's Secret Bride", "-5"), record(wallet, R.id.sb_consume_record, R.id.tv_subtitle, R.id.tv_coin))
    }

    /** Opens a record list of the wallet and reads its one row. */
    private fun record(wallet: WalletActivity, entry: Int, vararg ids: Int): List<String> {
        wallet.findViewById<View>(entry).performClick()
        // Each record entry opens a ContainerActivity; waiting for a size of 1 makes sure the row
        // exists before the ids are read from it in order.
        val row = list(next(wallet, ContainerActivity::class.java), R.id.recycler_view, 1).getChildAt(0)
        return ids.map { row.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun failedPaymentLeadsToPaymentFeedbackWithTheOrder() {
        val home = startApp()
        GoodsActivity.start(home)
        val store = next(home, GoodsActivity::class.java)
        // Here the tap only selects the first pack; apb_charge then starts the payment.
        list(store, R.id.recycler_view, 2).getChildAt(0).performClick()
        store.findViewById<View>(R.id.apb_charge).performClick()
        val pay = next(store, PayActivity::class.java)
        val orderId = payOrder(pay)
        // markPaid is never called, so the check ends in the failure dialog, whose feedback entry
        // is used next.
        check({ pay.findViewById<View>(R.id.stv_pay_ok).performClick() }, ::failureShown)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_feedback).performClick()
        val feedback = next(pay, FeedBackActivity::class.java)
        // The feedback text arrives prefilled with the unpaid order's id.
        assertTrue(text(feedback, R.id.et_feedback_input).contains(orderId))

        // a payment feedback needs a picture of the payment
        feedback.findViewById<View>(R.id.btn_submit).performClick()
        // The toast is posted to the main looper; idling runs it before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // blankj's ToastUtils writes the text into the toast's own view
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text
        assertEquals(feedback.getString(R.string.text_feedback_upload_no_image), toast.toString())
        // The refusal happens in the app: no feedback request reaches the server.
        assertTrue(backend.server.events("/api/public/feedback").isEmpty())
    }

    @Test
    fun storeIsClosedWhenTheServerHidesIt() {
        val home = startApp()
        // Set after the splash stored the server's settings, so it overrides them for the rest of
        // this test.
        SPUtils.getInstance().put("is_show_tab", 0)
        GoodsActivity.start(home)
        VipActivity.startWithValidity(home, "Guest", 0, 0L)
        // Neither start call launched a screen, so the queue of started intents is empty.
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
