/*
 * Runs HomeVodDetailActivity under Robolectric against BackendRule's server for drama 2. It covers
 * auto-play up to the first locked episode, coin and ad unlocks, the top-up sheet and its absence,
 * likes and collects, the episode picker, reports and saved history. Most tests turn auto_play
 * off, open the drama with open() and wait with awaitLockAt until the pager stops at locked index
 * 2. The await helper ticks the looper a second at a time so the minute-long episodes can finish.
 * Server state is read back through call(), which posts with the stored token, and through
 * played(). History is cleared before each test and every started player is destroyed after it.
 */
package com.jalrilio.duanju.ui.home.detail

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalrilio.duanju.BackendRule
import com.jalrilio.duanju.R
import com.jalrilio.duanju.database.LookHistoryDao
import com.jalrilio.duanju.http.api.AdConfigApi
import com.jalrilio.duanju.other.MineSpUtils
import com.jalrilio.duanju.ui.activity.ContainerActivity
import com.jalrilio.duanju.ui.adapter.ItemVodOneAdapter
import com.jalrilio.duanju.ui.fragment.SingleRankFragment
import com.jalrilio.duanju.ui.home.adapter.SinglePlayerDetailAdapter
import com.jalrilio.duanju.ui.home.dialog.HomeVodGoldBuyDialog
import com.jalrilio.duanju.ui.home.dialog.HomeVodSetNumDialog1
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * Watching a drama. Its episodes (a minute of sound each) play one after the other, as the player goes on by itself;
 * drama 2 has 8 episodes, 1-2 free, 3-8 locked at 6 coins each.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Clears the shared history store, so the history test's single() and the player's starting
     * episode see only what the current test wrote.
     */
    @Before
    fun noHistory() = LookHistoryDao.getInstance().clearHistory()

    /** Runs the main looper with its clock going on, a second a step (the episodes play in it), until [done] holds. */
    private fun await(done: () -> Boolean) = backend.await { done().also { if (!it) ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) } }

    /**
     * Collects every controller that start creates, so close can destroy the ones a test has not
     * already destroyed itself.
     */
    private val players = ArrayList<ActivityController<HomeVodDetailActivity>>()

    /** Closing the players releases them. */
    @After
    fun close() = players.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }

    /** A server call as the app's user makes it. */
    private fun call(path: String, vararg form: Pair<String, Any>): JsonObject {
        // Each value is sent through toString, so 101 goes out as the form field "101".
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second.toString()) } }.build()
        val request = Request.Builder().url(backend.server.url() + path)
            .header("token", SPUtils.getInstance().getString("token")).post(body).build()
        // use closes the response. The body must parse as a JSON object, or the call throws.
        OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** A guest signed in as the splash screen does. */
    private fun guest() = SPUtils.getInstance().put("token",
        call("/api/public/init").getAsJsonObject("data").getAsJsonObject("user_info")["token"].asString)

    /**
     * The balance is the sum of both coin kinds. After the two tasks it is 15, and after unlocking
     * episodes 4 and 5 at 6 coins each it is 15 − 12 = 3.
     */
    private fun coins() = call("/api/user/info").getAsJsonObject("data").let { it["gold_coin"].asInt + it["give_coin"].asInt }

    /** The episodes whose playback started, as the player reports them to the server. */
    private fun played() = backend.server.events("/api/data/action").filter { it["tj_code"] == "50007" }
        .map { it["collection_id"]!!.toInt() }.sorted()

    private val HomeVodDetailActivity.pager get() = findViewById<RecyclerView>(R.id.rv_home_list)

    /**
     * Reads the page on screen from child 0's tag.
     */
    private fun HomeVodDetailActivity.holder() = pager.getChildAt(0)?.tag as SinglePlayerDetailAdapter.VideoViewHolder

    private fun start(intent: Intent) = Robolectric.buildActivity(HomeVodDetailActivity::class.java, intent).setup().also { players.add(it) }

    /** Drama 2, played until it stops at a locked episode. */
    private fun open(): ActivityController<HomeVodDetailActivity> = start(Intent().putExtra("vod_id", 2))

    /**
     * All three must hold at once: the activity's index, the holder's position and the visible
     * lock. Index 2 is episode 3, the first locked one.
     */
    private fun HomeVodDetailActivity.awaitLockAt(index: Int) =
        await { currentPlayingPosition == index && holder().position == index && holder().lockLayout.visibility == View.VISIBLE }

    /**
     * Searches the view tree depth-first for a TextView showing exactly this text.
     */
    private fun View.shows(text: String): Boolean =
        this is TextView && this.text.toString() == text || this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) }

    /** Drags the pager by half a screen, up to the next episode or down to the previous; tells whether it moved. */
    private fun RecyclerView.swipe(up: Boolean): Boolean {
        // The scroll offset is compared before and after the drag to tell whether the pager let it
        // through.
        val before = computeVerticalScrollOffset()
        val t = SystemClock.uptimeMillis()
        // For a 1920 px pager the points are 1536, 1152 and 576, a drag of 960 px; going down, the
        // same points are visited in reverse.
        val y = floatArrayOf(height * 0.8f, height * 0.6f, height * 0.3f).let { if (up) it else it.reversedArray() }
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, y[0], 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100f, y[1], 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 100f, y[2], 0))
        // The offset is read before the CANCEL, so the result reflects the drag itself and not
        // what the pager does after release.
        val moved = computeVerticalScrollOffset() != before
        // CANCEL rather than UP ends the gesture without a release at that point.
        dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_CANCEL, 100f, y[2], 0))
        return moved
    }

    @Test
    fun topicListOpensThePlayerWhichPlaysUpToTheFirstLockedEpisode() {
        SPUtils.getInstance().put("auto_play", false)
        val bundle = Bundle().apply { putString("topic_name", "Revenge"); putInt("topic_id", 0) }
        val list = Robolectric.buildActivity(ContainerActivity::class.java, Intent()
            .putExtra("acvitity_title", "Revenge")
            .putExtra("fragment", SingleRankFragment::class.java.canonicalName)
            .putExtra("bundle", bundle)).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for the topic's three dramas before the list is laid out.
        await { (rv.adapter as ItemVodOneAdapter).itemCount == 3 }
        // Measured and laid out by hand so that view holders exist and can be clicked.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val open = shadowOf(list).nextStartedActivity
        assertEquals(HomeVodDetailActivity::class.java.name, open.component!!.className)
        // The player is built from the intent the list actually started, so the extras under test
        // are the app's own.
        val player = start(open).get()
        player.awaitLockAt(2)
        // played() sorts its result, so this list shows which episodes started, not the order they
        // started in.
        assertEquals(listOf(201, 202), played())
        assertEquals(backend.server.url() + "/media/2/1.wav", player.vodCollectionList[0].m3u8_url)
        // Swiping up is refused because the next episode is locked, while swiping back to episode
        // 2 is allowed.
        assertFalse(player.pager.swipe(up = true))
        assertTrue(player.pager.swipe(up = false))
    }

    @Test
    fun coinUnlocksLowerTheBalanceUntilTheTopUpSheetOpens() {
        guest()
        // These two tasks take the balance from the guest's start to the 15 checked below.
        call("/api/task/finish", "task_id" to 101)
        call("/api/task/finish", "task_id" to 201)
        assertEquals(15, coins())
        val player = open().get()
        await { ShadowDialog.getShownDialogs().any { it is HomeVodGoldBuyDialog } }
        val sheet = ShadowDialog.getShownDialogs().filterIsInstance<HomeVodGoldBuyDialog>().single()
        assertTrue(sheet.isShowing)
        // The sheet fills its adapters asynchronously, so the check waits until both coin and VIP
        // options have arrived.
        await { sheet.coinAdapter!!.data.size == 2 && sheet.vipAdapter!!.data.size == 2 }

        assertEquals(listOf(201, 202, 203, 204), played())
        assertEquals(3, coins())
        // Episodes 3 and 4 were unlocked for 6 coins each. Episode 5 stays locked because 3 coins
        // remain and it costs 6, so the player stops at index 4.
        assertEquals(listOf(0, 0, 0, 0, 1), player.vodCollectionList.take(5).map { it.is_locked })
        assertEquals(4, player.currentPlayingPosition)
    }

    @Test
    fun withPurchasesHiddenALackOfCoinsOnlyTellsSo() {
        guest()
        // With is_show_tab at 0, the test expects a toast and no top-up sheet.
        SPUtils.getInstance().put("is_show_tab", 0)
        val player = open().get()
        player.awaitLockAt(2)
        await { ShadowToast.getLatestToast()?.view?.shows(player.getString(R.string.text_home_detail_no_gold_coin)) == true }   // blankj's toast: a text in its own view
        assertFalse(ShadowDialog.getShownDialogs().any { it is HomeVodGoldBuyDialog })
    }

    @Test
    fun adUnlockOpensTheEpisodeThroughTheRewardedAd() {
        SPUtils.getInstance().put("auto_play", false)
        // Stores the server's ad config so the detail screen has an ad setup to use for the
        // rewarded unlock.
        MineSpUtils.saveAdConfig(Gson().fromJson(call("/api/ad/get_list")["data"], AdConfigApi.Bean::class.java))   // as the splash does
        val player = open().get()
        player.awaitLockAt(2)
        player.holder().adLockLayout.performClick()
        // Reaching the lock at 3 means episode 3 was opened and played through, and that episode 4
        // is still locked.
        player.awaitLockAt(3)

        assertEquals(listOf(201, 202, 203), played())
        // A single order of type "2" records the unlock, while the coin balance stays at 0.
        assertEquals("2", backend.server.events("/api/user_order/add").single()["type"])
        assertEquals(0, coins())
    }

    @Test
    fun likeAndCollectChangeTheServersState() {
        SPUtils.getInstance().put("auto_play", false)
        val player = open().get()
        player.awaitLockAt(2)
        player.holder().likeIcon.performClick()
        // Polls the server's state for episode 203, the one on screen, rather than the icon.
        await { call("/api/video/collection", "vod_id" to 2, "collection_id" to 203)["data"].asJsonObject["is_like"].asInt == 1 }

        player.holder().titleText.performClick()
        // The info screen is built from the intent the title tap started, so it receives the
        // player's own extras.
        val info = Robolectric.buildActivity(HomeVodDetailInfoActivity::class.java, shadowOf(player).nextStartedActivity).setup().get()
        val similar = info.findViewById<RecyclerView>(R.id.rv_recommend_list)
        await { similar.adapter?.itemCount == 4 }   // the dramas sharing a theme with it
        assertEquals("Return of the Heiress", info.findViewById<TextView>(R.id.tv_name).text.toString())
        Thread.sleep(1000)   // taps less than a second apart are dropped
        info.findViewById<View>(R.id.rl_collection).performClick()
        await { call("/api/user_vod/get_list")["data"].asJsonArray.any { it.asJsonObject["id"].asInt == 2 } }

        val strip = info.findViewById<RecyclerView>(R.id.rv_set_num_list)
        strip.measure(0, 0); strip.layout(0, 0, 1080, 200)
        // The strip's first item is episode 1, so position 1 is episode 2.
        strip.findViewHolderForAdapterPosition(1)!!.itemView.performClick()   // episode 2: the player goes back to it
        assertTrue(info.isFinishing)
        player.awaitLockAt(2)
        // Episode 2 starts again, plays to its end and the player stops again at locked index 2.
        // The sorted list therefore gains a second 202.
        await { played() == listOf(201, 202, 202) }
    }

    @Test
    fun theEpisodePickerRefusesAnEpisodeAfterALockedOne() {
        SPUtils.getInstance().put("auto_play", false)
        val player = open().get()
        player.awaitLockAt(2)
        // The picker is the dialog shown last, cast to its class.
        player.holder().hejiPanel.performClick()
        val picker = ShadowDialog.getLatestDialog() as HomeVodSetNumDialog1
        val grid = picker.findViewById<RecyclerView>(R.id.rv_list)!!
        // Eight rows, one per episode of drama 2.
        await { grid.childCount == 8 }
        grid.getChildAt(4).performClick()   // episode 5: episode 4 is still locked
        assertTrue(ShadowToast.getLatestToast().view.shows(player.getString(R.string.text_home_detail_set_num_is_can_lock)))
        // After a refusal the picker stays open.
        assertTrue(picker.isShowing)
        grid.getChildAt(0).performClick()
        // Episode 1 starts again and the picker closes. Sorted, the starts are 201 twice and 202
        // once.
        await { !picker.isShowing && played() == listOf(201, 201, 202) }
        // With auto_play off, the player stays on episode 1, index 0.
        assertEquals(0, player.currentPlayingPosition)
    }

    @Test
    fun aReportSendsTheChosenReasons() {
        SPUtils.getInstance().put("auto_play", false)
        val player = open().get()
        player.awaitLockAt(2)
        player.holder().moreLayout.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rl_feedback).performClick()
        // The report popup is read straight from the activity's field after tapping the feedback
        // row.
        val report = player.feedbackPop!!
        val reasons = report.contentView.findViewById<RecyclerView>(R.id.rv_list)
        // Tapping row 0 picks the first reason, and its text becomes the tags field sent below.
        await { reasons.childCount == 4 }   // the server's report tags, the last one being the input's hint
        reasons.getChildAt(0).findViewById<View>(R.id.ll_click).performClick()
        report.contentView.findViewById<TextView>(R.id.et_input).text = "no sound"
        report.contentView.findViewById<View>(R.id.tv_feedback_submit).performClick()
        await { backend.server.events("/api/public/feedback").isNotEmpty() }
        // single() also checks that exactly one report was sent.
        val sent = backend.server.events("/api/public/feedback").single()
        assertEquals(listOf("2", "Video does not play", "no sound", "2", "203"),
            listOf(sent["type"], sent["tags"], sent["content"], sent["vod_id"], sent["collection"]))
    }

    @Test
    fun leavingSavesHistoryAndTheDramaResumesThere() {
        SPUtils.getInstance().put("auto_play", false)
        val controller = open()
        controller.get().awaitLockAt(2)
        // Destroying the activity is what makes it write the history entry checked below.
        controller.pause().stop().destroy()

        val history = LookHistoryDao.getInstance().queryHistory().single()
        assertEquals(2, history.id)
        // The saved order 2 matches index 2, while the saved name "3" matches the episode number.
        assertEquals(2, history.collection_order)
        assertEquals("3", history.collection_name)
        val again = open().get()
        again.awaitLockAt(2)
        // The reopened player starts at saved index 2, which is locked. No new starts are
        // reported, so the sorted list is still the 201 and 202 from the first run.
        assertEquals(listOf(201, 202), played())
    }
}
