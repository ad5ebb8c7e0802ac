package com.jalrilio.duanju.ui.home

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.jalrilio.duanju.BackendRule
import com.jalrilio.duanju.R
import com.jalrilio.duanju.http.api.CollectionApi
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.ui.activity.ContainerActivity
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.fragment.SingleRankFragment
import com.jalrilio.duanju.ui.home.adapter.SinglePlayerVideoAdapter
import com.jalrilio.duanju.ui.home.detail.HomeVodDetailActivity
import com.jalrilio.duanju.ui.home.view.VideoPlayerView
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration

/** The "For You" feed, tab 0 of HomeActivity, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server
    private lateinit var home: ActivityController<HomeActivity>
    private val activity get() = home.get()

    /** Closing the home screen releases its player. */
    @After
    fun closeHome() {
        home.pause().stop().destroy()
    }

    /** Like BackendRule.await, with the clock running: the feed waits a second for the (absent) P2P port. */
    private fun idleUntil(done: () -> Boolean) {
        backend.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            done()
        }
    }

    private val list: RecyclerView get() = activity.findViewById(R.id.rv_home_list)

    private fun page(): SinglePlayerVideoAdapter.VideoViewHolder = list.getChildAt(0).tag as SinglePlayerVideoAdapter.VideoViewHolder

    private fun playedUrl(): String? = (page().playerContainer.getChildAt(0) as? VideoPlayerView)?.mediaUrl

    /** A finger drags the page half way up and lets go. */
    private fun swipeUp() {
        val x = list.width / 2f
        val h = list.height.toFloat()
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) =
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10L, action, x, h * (0.8f - step * 0.1f), 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..5) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, 5)
    }

    private fun openFeed() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        idleUntil { list.childCount > 0 && playedUrl() != null }
    }

    @Test
    fun aFailedLoadShowsTheErrorAndRetryLoadsTheFeed() {
        val down = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { start() }
        backend.pointAt("http://127.0.0.1:${down.address.port}")
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val error = activity.findViewById<View>(R.id.rlError)
        try {
            idleUntil { error.visibility == View.VISIBLE }
        } finally {
            down.stop(0)
        }
        assertEquals(0, list.childCount)

        backend.pointAt(server.url())
        activity.findViewById<View>(R.id.btn_retry).performClick()
        idleUntil { list.childCount > 0 }
        assertEquals(View.GONE, error.visibility)
        assertEquals("The CEO's Secret Bride", page().titleText.text.toString())
    }

    @Test
    fun feedPlaysTheRecommendedEpisodesAndSwipesToTheNext() {
        openFeed()
        assertEquals(1, server.events("/api/vod_short/list").size)
        assertEquals("The CEO's Secret Bride", page().titleText.text.toString())
        assertEquals(server.url() + "/media/1/1.wav", playedUrl())
        val player = (page().playerContainer.getChildAt(0) as VideoPlayerView).player
        assertEquals(server.url() + "/media/1/1.wav", player.currentMediaItem!!.localConfiguration!!.uri.toString())

        swipeUp()
        idleUntil { page().position == 1 && playedUrl() == server.url() + "/media/2/1.wav" }
        assertEquals("Return of the Heiress", page().titleText.text.toString())
    }

    @Test
    fun likeAndCollectReachTheServer() {
        openFeed()
        page().likeIcon.performClick()
        idleUntil { page().bean.is_like == 1 }
        Thread.sleep(600)
        page().collectIcon.performClick()
        idleUntil { page().bean.is_collect == 1 }
        assertEquals("411", page().collectCount.text.toString())

        var collected: List<VodDataBean>? = null
        EasyHttp.post(activity).api(CollectionApi()).request(object : OnHttpListener<HttpData<List<VodDataBean>>> {
            override fun onHttpSuccess(result: HttpData<List<VodDataBean>>) { collected = result.data }
            override fun onHttpFail(throwable: Throwable) {}
        })
        idleUntil { collected != null }
        assertEquals(listOf(1), collected!!.map { it.id })
        assertEquals(mapOf("vod_id" to "1", "collection_id" to "101"),
            server.events("/api/user_like/add").single().filterKeys { it == "vod_id" || it == "collection_id" })

        Thread.sleep(600)
        page().collectIcon.performClick()
        idleUntil { page().bean.is_collect == 0 }
        assertEquals("410", page().collectCount.text.toString())
        assertEquals(listOf("1"), server.events("/api/user_vod/remove").map { it["vod_ids"] })
    }

    @Test
    fun watchTheFullDramaOpensTheDramaAtItsEpisode() {
        openFeed()
        page().playButton.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(HomeVodDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(1, intent.getIntExtra("vod_id", 0))
        assertEquals(0, intent.getIntExtra("position", -1))
    }

    @Test
    fun anEpisodePlayedToItsEndGoesOnWithTheNextEpisodeInTheDrama() {
        openFeed()
        // the backend's episodes last a minute
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(HomeVodDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(1, intent.getIntExtra("vod_id", 0))
        assertEquals(1, intent.getIntExtra("position", -1))
    }

    @Test
    fun moreSharesTheAppsShareText() {
        openFeed()
        page().moreIcon.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rl_share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Watch this short drama with me!", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aTagOpensItsTopicList() {
        openFeed()
        assertEquals("Romance", page().themeLabel1.text.toString())
        page().themeLabel1.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, intent.component!!.className)
        assertEquals(SingleRankFragment::class.java.canonicalName, intent.getStringExtra("fragment"))
        assertEquals("Romance", intent.getBundleExtra("bundle")!!.getString("topic_name"))
    }
}
