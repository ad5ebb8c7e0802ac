package com.jalrilio.duanju

import android.os.Looper
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.http.model.RequestServer
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * Starts the backend replacement on a free port and points the app at it (SP `backup_host`, read by
 * RequestServer before `main_bost`; `cloud_url` too, so a failover never looks for the cloud host outside).
 * SharedPreferences are cleared before and after each test.
 */
class BackendRule : ExternalResource() {

    lateinit var server: BackendServer

    override fun before() {
        // Cleared before the server starts too, so a token or host left by an earlier test in this
        // process cannot steer this one.
        SPUtils.getInstance().clear(true)
        // Port 0 lets the system pick a free port, so repeated runs never collide.
        server = BackendServer.start(0)
        pointAt(server.url())
    }

    override fun after() {
        server.stop()
        SPUtils.getInstance().clear(true)
        // activities a test leaves alive keep their subscriptions in the process-wide EventBus
        val subscribers = EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }
        (subscribers.get(EventBus.getDefault()) as Map<*, *>).keys.toList().forEach { EventBus.getDefault().unregister(it) }
    }

    /** Makes the app's next request go to [url], dropping the host RequestServer has cached. */
    fun pointAt(url: String) {
        SPUtils.getInstance().put("backup_host", url, true)
        SPUtils.getInstance().put("cloud_url", url, true)
        RequestServer.instance.apply {
            // An empty host and cleared lists make RequestServer read the SP values above again on
            // its next request.
            hostUrl = ""
            backupHosts.clear()
            failedHosts.clear()
            tagIndex = 0
        }
    }

    /** Runs the main looper until [done] holds (replies arrive on other threads); fails after 10 s. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // Checked after done(), so a condition that holds right at the deadline still passes.
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Gives the server threads time to answer before the looper is idled again.
            Thread.sleep(10)
        }
    }
}
