/*
 * Robolectric tests of app start against the backend that BackendRule starts and points the app
 * at. launchSplash checks that the manifest launcher is SplashActivity and starts it. awaitHome
 * drives the looper until the splash starts another activity. The cases are a normal start, a
 * failed init retried by a click, and a request failing over from a dead host to a saved API
 * address. A normal start stores a token and configs and opens HomeActivity with five titles.
 */
package com.jalrilio.duanju

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.blankj.utilcode.util.SPUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.jalrilio.duanju.http.api.InitApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.MineSpUtils
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.activity.SplashActivity
import com.sun.net.httpserver.HttpServer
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
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.net.ServerSocket

/** The start: the launcher's splash initialises against the server and opens the home screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @get:Rule
    val backend = BackendRule()

    private fun launchSplash(): SplashActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Fails early if the manifest launcher stops being SplashActivity.
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        return Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
    }

    private fun awaitHome(splash: SplashActivity): Intent {
        // The wait peeks because nextStartedActivity consumes the intent; a second read would
        // return null.
        backend.await { shadowOf(splash).peekNextStartedActivity() != null }
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun splashInitialisesAndOpensHome() {
        val splash = launchSplash()
        val next = awaitHome(splash)

        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        assertTrue(SPUtils.getInstance().getString("token").isNotEmpty())
        // The default of -1 makes a missing key fail instead of matching.
        assertEquals(1, SPUtils.getInstance().getInt("is_show_tab", -1))
        assertNotNull(MineSpUtils.getAdConfig())
        assertNotNull(MineSpUtils.getUpgradeBean())

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val navigation = home.findViewById<RecyclerView>(R.id.rv_home_navigation)
        // Cells are bound after layout, so the titles are read only once all five children exist.
        backend.await { navigation.childCount == 5 }
        val titles = (0 until 5).map {
            navigation.getChildAt(it).findViewById<TextView>(R.id.tv_home_navigation_title).text.toString()
        }
        // These are the English strings for the five navigation entries, in HomeActivity's order.
        assertEquals(listOf("For You", "Theater", "Rewards", "My List", "Me"), titles)
    }

    @Test
    fun failedInitShowsErrorAndRetriesOnClick() {
        // a server that answers nothing (404 on every path)
        val down = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { start() }
        backend.pointAt("http://127.0.0.1:${down.address.port}")
        val splash = try {
            // Any toast counts as the sign that init failed, and the down server is stopped even
            // if the wait times out.
            launchSplash().also { backend.await { ShadowToast.getTextOfLatestToast() != null } }
        } finally {
            down.stop(0)
        }
        // No started activity and no stored token show that the failure stopped the start.
        assertNull(shadowOf(splash).peekNextStartedActivity())
        assertTrue(SPUtils.getInstance().getString("token").isEmpty())

        // Pointing back at the working backend before the click lets the retry succeed.
        backend.pointAt(backend.server.url())
        SplashActivity.onSplashClick(splash.findViewById<View>(R.id.iv_splash_name).parent as View)

        assertEquals(HomeActivity::class.java.name, awaitHome(splash).component!!.className)
    }

    @Test
    fun requestFailsOverFromDeadHostToConfiguredApi() {
        // Binding port 0 and closing the socket leaves a local port with no listener, so
        // connecting to it is refused.
        val dead = ServerSocket(0).use { it.localPort }
        backend.pointAt("http://127.0.0.1:$dead")
        // The saved API config names the working backend as the host to fail over to.
        MineSpUtils.saveApiConfigList(listOf(InitApi.ApiConfig(backend.server.url(), 1)))
        var reply: HttpData<InitApi.Bean>? = null

        EasyHttp.post(null).api(InitApi()).request(object : OnHttpListener<HttpData<InitApi.Bean>> {
            override fun onHttpSuccess(result: HttpData<InitApi.Bean>) { reply = result }
            override fun onHttpFail(throwable: Throwable) = throw AssertionError(throwable)
        })

        backend.await { reply != null }
        // Code 10000 and exactly one recorded init call show that the request reached the backend
        // once, after the dead host failed.
        assertEquals(10000, reply!!.code)
        assertEquals(1, backend.server.events("/api/public/init").size)
    }
}
