package com.jalrilio.duanju

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.ui.activity.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Host example, not part of the default run: launches the app from the manifest's launcher against the
 * backend of the README (main_bost, http://127.0.0.1:18080) and prints what the home screen shows.
 * `mvn -o -q test-compile exec:java@backend` in one shell, `mvn -o test -Dtest=LaunchApp` in another.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {

    /**
     * There is no BackendRule here: the backend must already be listening on main_bost before this
     * runs.
     */
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // a failover stays on this machine
        SPUtils.getInstance().put("cloud_url", app.getString(R.string.main_bost), true)
        // The launcher is read from the manifest rather than named, so this follows whichever
        // activity the manifest declares.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className)
            .asSubclass(android.app.Activity::class.java), launch).setup().get()
        // Polls for up to 20 s. Running out does not assert here; it falls through to the error
        // below.
        val end = System.currentTimeMillis() + 20_000
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val next = shadowOf(splash).nextStartedActivity
            ?: error("the splash did not open the home screen (is the backend running on main_bost?)")
        println("Guest token: " + SPUtils.getInstance().getString("token"))

        // Home is built from the splash's own intent, so it gets whatever the splash put in it.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val navigation = home.findViewById<RecyclerView>(R.id.rv_home_navigation)
        println("Home navigation: " + (0 until navigation.childCount).joinToString(" | ") {
            navigation.getChildAt(it).findViewById<TextView>(R.id.tv_home_navigation_title).text
        })
        val pager = home.findViewById<ViewPager>(R.id.vp_home_pager).adapter!!
        // The pager may have no pages yet. An empty join then prints "none yet" instead of a
        // blank.
        println("Home tabs in the build: " + (0 until pager.count).joinToString { pager.getPageTitle(it).toString() }
            .ifEmpty { "none yet" })
    }
}
