package com.jalrilio.duanju.ui.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.BackendRule
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.other.RefreshTaskEvent
import com.jalrilio.duanju.other.StatsUtil
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.activity.SplashActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The Tasks tab of the home screen, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class TaskFragmentTest {

    @get:Rule
    val backend = BackendRule()

    private lateinit var home: ActivityController<HomeActivity>
    private lateinit var tab: TaskFragment

    /** From the launcher: splash (guest token, settings), home, then the Tasks tab with its list loaded. */
    private fun openTasks() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        backend.await { shadowOf(splash.get()).peekNextStartedActivity() != null }
        home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash.get()).nextStartedActivity).setup()
        splash.pause().stop().destroy()
        home.get().switchFragment(2)
        tab = home.get().supportFragmentManager.fragments.filterIsInstance<TaskFragment>().single()
        await { tasks().childCount == 4 && checkin().childCount == 7 }
    }

    @After
    fun closeHome() {
        home.pause().stop().destroy()
    }

    private fun checkin() = tab.requireView().findViewById<RecyclerView>(R.id.recycler_view)
    private fun tasks() = tab.requireView().findViewById<RecyclerView>(R.id.recycler_task)
    private fun button() = tab.requireView().findViewById<Button>(R.id.apb_checkin)
    private fun task(position: Int) = tasks().getChildAt(position)
    private fun taskButton(position: Int) = task(position).findViewById<TextView>(R.id.btn_task)
    private fun finished() = backend.server.events("/api/task/finish").map { it["task_id"] }

    /** Waits for the server's answer and the list's next layout. */
    private fun await(done: () -> Boolean) = backend.await { later(Duration.ofMillis(20)); done() }

    private fun later(time: Duration = Duration.ofSeconds(1)) = shadowOf(Looper.getMainLooper()).idleFor(time)

    /** A tap apart from the last by more than the double-click guard (wall clock). */
    private fun tap(view: View) {
        Thread.sleep(510)
        view.performClick()
    }

    @Test
    fun checkInCreditsTheDayOnceAndIsRefusedTheSameDay() {
        openTasks()
        assertTrue(button().isEnabled)
        assertEquals("Check in", button().text.toString())

        button().performClick()
        backend.await { !button().isEnabled }
        assertEquals("Checked in today", button().text.toString())
        assertEquals(listOf("101"), finished())
        assertEquals(5, AppApplication.giveCoin())
        assertEquals("5", tab.requireView().findViewById<TextView>(R.id.tv_coin).text.toString())
        assertEquals("Checked in for 1 days in a row", tab.requireView().findViewById<TextView>(R.id.tv_days).text.toString())

        // the list reloads the same day (as after a log-in): the server says signed, the button stays refused
        EventBus.getDefault().post(RefreshTaskEvent())
        backend.await { backend.server.events("/api/task/list").size >= 2 }
        backend.await { !button().isEnabled && checkin().childCount == 7 }
        assertEquals("Checked in today", button().text.toString())
        assertEquals(listOf("101"), finished())
    }

    @Test
    fun watchTaskFollowsTheSecondsThePlayerRecorded() {
        openTasks()
        val watch5 = 1 // task list: share, watch 5 min, watch 30 min, ad
        assertEquals("Go watch", taskButton(watch5).text.toString())
        tap(taskButton(watch5))
        assertTrue(finished().isEmpty())

        StatsUtil.reportWatchTime(home.get(), 1, 101, 1, 301, 301, 600)
        home.pause().resume()
        await { taskButton(watch5).text.toString() == "Claim" }
        assertEquals("Go watch", taskButton(2).text.toString())

        tap(taskButton(watch5))
        await { taskButton(watch5).text.toString() == "Done" }
        assertEquals(listOf("202"), finished())
    }

    @Test
    fun shareTaskSendsTheShareTextAndIsCreditedOnReturn() {
        openTasks()
        tap(taskButton(0))

        val chooser = shadowOf(home.get()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(SPUtils.getInstance().getString("share_content"), share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Watch this short drama with me!", share.getStringExtra(Intent.EXTRA_TEXT))

        // the chooser covers the app; blankj's status listener reports it gone to the background
        home.pause().stop()
        tab.onBackground(home.get())
        home.restart().start().resume()
        await { taskButton(0).text.toString() == "Done" }
        assertEquals(listOf("201"), finished())
    }

    @Test
    fun adTaskCreditsItsCoinsAfterTheAdCloses() {
        openTasks()
        tap(taskButton(3))
        later()
        backend.await { finished().isNotEmpty() }
        assertEquals(listOf("204"), finished())
        assertEquals("Watch a video ad (1/3)", task(3).findViewById<TextView>(R.id.tv_title).text.toString())
        backend.await { AppApplication.giveCoin() == 10 }
    }
}
