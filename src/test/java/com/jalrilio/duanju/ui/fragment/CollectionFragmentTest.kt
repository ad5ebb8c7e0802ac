/*
 * Exercises the My list tab through HomeActivity under Robolectric. openMyList goes from the
 * splash to home and runs an optional setup step between them, so the data exists before the tab
 * first loads. It then selects the tab and finds it by type. The followed page reads from the
 * rule's server, which the tests fill by posting the collection APIs directly; the history page
 * reads rows written through LookHistoryDao. Reloads are triggered as in the app, with EventBus
 * events and a pause and resume of home. Every check polls with a short main-looper idle so that
 * layout keeps up.
 */
package com.jalrilio.duanju.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.OnHttpListener
import com.jalrilio.duanju.BackendRule
import com.jalrilio.duanju.R
import com.jalrilio.duanju.database.LookHistoryDao
import com.jalrilio.duanju.database.table.LookHistoryEntry
import com.jalrilio.duanju.http.api.CollectionAddApi
import com.jalrilio.duanju.http.api.CollectionRemoveApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.HistoryEvent
import com.jalrilio.duanju.other.RefreshCollectionEvent
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.activity.SplashActivity
import com.jalrilio.duanju.ui.adapter.ItemVodOneThirdAdapter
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

/** The My list tab of the home screen: followed dramas (server) and watch history (local). */
@RunWith(RobolectricTestRunner::class)
class CollectionFragmentTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Set by openMyList and closed in closeHome, so every test must call openMyList first.
     */
    private lateinit var home: ActivityController<HomeActivity>
    private lateinit var tab: CollectionFragment

    @After
    fun closeHome() {
        home.pause().stop().destroy()
    }

    /** The launcher's splash (guest token), then [before] as another screen would have done, then the tab. */
    private fun openMyList(before: () -> Unit = {}) {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        backend.await { shadowOf(splash.get()).peekNextStartedActivity() != null }
        val intent = shadowOf(splash.get()).nextStartedActivity
        // The splash is torn down before home is built, and before() runs in that gap, so its data
        // is in place when home and the tab first load.
        splash.pause().stop().destroy()
        before()
        home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        // Index 3 shows the My list tab; single() fails if the tab is absent or was added twice.
        home.get().switchFragment(3)
        tab = home.get().supportFragmentManager.fragments.filterIsInstance<CollectionFragment>().single()
    }

    private fun followed() = tab.childFragmentManager.fragments.filterIsInstance<CollectionItemFragment>().single().requireView()
    private fun history() = tab.childFragmentManager.fragments.filterIsInstance<HistoryFragment>().single().requireView()
    /**
     * Titles of the rows laid out now, in display order.
     */
    private fun RecyclerView.titles() = (0 until childCount).map {
        getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString()
    }

    private fun list(page: View) = page.findViewById<RecyclerView>(R.id.recycler_view)

    private fun await(done: () -> Boolean) = backend.await {
        // Each poll advances the main looper 20 ms, so posted work and layout run between checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    }

    /** Selects the first row by a long press, as the user enters select mode, then deletes it. */
    private fun selectFirstAndDelete(page: View) {
        // The long press enters select mode; the click then marks the first row, whose checkbox is
        // visible only in that mode.
        list(page).getChildAt(0).performLongClick()
        await { page.findViewById<View>(R.id.ll_selectable).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, list(page).getChildAt(0).findViewById<View>(R.id.acb_selectable).visibility)
        list(page).getChildAt(0).performClick()
        page.findViewById<View>(R.id.apb_selected_delete).performClick()
    }

    private fun collect(vodId: Int) = post(CollectionAddApi().setVodId(vodId))

    private fun post(api: IRequestApi) {
        var done = false
        EasyHttp.post(null).api(api).request(object : OnHttpListener<HttpData<Any>> {
            // done turns true only on a successful answer; a failed call throws from the callback
            // instead.
            override fun onHttpSuccess(result: HttpData<Any>) { done = result.isRequestSuccess }
            override fun onHttpFail(throwable: Throwable) = throw AssertionError(throwable)
        })
        // Waits for the answer, so the server holds the change before the test goes on.
        backend.await { done }
    }

    @Test
    fun followedDramaIsListedAndSelectDeleteRemovesItOnTheServer() {
        openMyList { collect(1) }
        await { list(followed()).childCount == 1 }
        // collected in the player, which posts its refresh; the list reloads when the user is back
        collect(3)
        EventBus.getDefault().post(RefreshCollectionEvent(3, 1))
        home.pause().resume()
        await { list(followed()).childCount == 2 }
        // Drama 3, collected last, is listed first, as the delete below confirms.
        assertEquals(listOf("Dragon King's Return", "The CEO's Secret Bride"), list(followed()).titles())

        selectFirstAndDelete(followed())
        await { backend.server.events("/api/user_vod/remove").isNotEmpty() }
        // The first row was drama 3, so only its id is sent for removal.
        assertEquals("3", backend.server.events("/api/user_vod/remove").single()["vod_ids"])
        // Three get_list calls: the first load, the reload on resume and the reload after the
        // delete.
        await { backend.server.events("/api/user_vod/get_list").size == 3 && list(followed()).childCount == 1 }
        assertEquals(listOf("The CEO's Secret Bride"), list(followed()).titles())
    }

    @Test
    fun aDramaRemovedElsewhereLeavesTheHotTitlesToOpen() {
        openMyList { collect(1) }
        await { list(followed()).childCount == 1 }
        // removed in the player, which posts its refresh; back on the list, the refresh finds it empty
        post(CollectionRemoveApi().setVodIds("1"))
        EventBus.getDefault().post(RefreshCollectionEvent(1, 2))
        home.pause().resume()
        // With nothing followed, the page switches to ItemVodOneThirdAdapter with six hot titles;
        // more than one laid-out row is needed for the click below.
        await { list(followed()).adapter is ItemVodOneThirdAdapter && list(followed()).adapter!!.itemCount == 6 && list(followed()).childCount > 1 }

        list(followed()).getChildAt(1).performClick()
        // The second hot title opens drama 3.
        assertEquals(3, shadowOf(home.get()).nextStartedActivity.getIntExtra("vod_id", 0))
    }

    @Test
    fun emptyListShowsSixHotTitlesAndGoWatchOpensTheTheaterTab() {
        openMyList()
        await { list(followed()).adapter is ItemVodOneThirdAdapter && list(followed()).adapter!!.itemCount == 6 }
        // The empty view shows together with the hot titles.
        assertEquals(View.VISIBLE, followed().findViewById<View>(R.id.ll_empty).visibility)
        await { list(followed()).childCount > 0 }
        assertEquals("The CEO's Secret Bride", list(followed()).titles().first())

        followed().findViewById<View>(R.id.sb_switch).performClick()
        // The condition is already true, so this is a single 20 ms idle that lets the tab switch
        // land.
        await { true }
        val theater = home.get().findViewById<RecyclerView>(R.id.rv_home_navigation).getChildAt(1)
        // The test takes full alpha on the second navigation icon as the Theater tab being
        // selected.
        assertEquals(1f, theater.findViewById<ImageView>(R.id.iv_home_navigation_icon).alpha)
    }

    @Test
    fun watchedDramaShowsInHistoryAndCanBeDeleted() {
        openMyList {
            // Cleared first, so the one inserted row is all the history holds.
            LookHistoryDao.getInstance().clearHistory()
            LookHistoryDao.getInstance().insertHistory(LookHistoryEntry().apply {
                id = 2; vod_name = "Return of the Heiress"; collection_name = "3"; vod_total = 20
                update_time = System.currentTimeMillis()
            })
        }
        EventBus.getDefault().post(HistoryEvent(0)) // as the Me tab's "History" entry does
        await { list(history()).childCount == 1 }
        assertEquals(listOf("Return of the Heiress"), list(history()).titles())

        selectFirstAndDelete(history())
        await { list(history()).childCount == 0 }
        // The delete removes the row from the local database, not only from the list.
        assertTrue(LookHistoryDao.getInstance().queryHistory().isEmpty())
        assertEquals(View.VISIBLE, history().findViewById<View>(R.id.ll_empty).visibility)
    }
}
