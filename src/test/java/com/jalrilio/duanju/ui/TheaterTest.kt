/*
 * Opens the Theater tab of HomeActivity against BackendRule's server and walks into each channel
 * page, checking lists, clicks and the requests the server records. theater builds the home
 * screen, switches to tab 1 and, by default, waits until the five channel tabs are shown. channel
 * clicks a tab and returns the first resumed child fragment of the wanted type. await idles the
 * main looper in 50 ms steps of clock time per poll. itemAt scrolls to a position and waits for
 * its view holder, which titles uses to read every row. closeHome takes the home screen through
 * pause, stop and destroy after each test.
 */
package com.jalrilio.duanju.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jalrilio.duanju.BackendRule
import com.jalrilio.duanju.R
import com.jalrilio.duanju.ui.activity.ContainerActivity
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.fragment.CustomFragment
import com.jalrilio.duanju.ui.fragment.FilterFragment
import com.jalrilio.duanju.ui.fragment.NewFilterFragment
import com.jalrilio.duanju.ui.fragment.RankFragment
import com.jalrilio.duanju.ui.fragment.RankItemFragment
import com.jalrilio.duanju.ui.fragment.SingleRankFragment
import com.jalrilio.duanju.ui.fragment.TheaterFragment
import com.jalrilio.duanju.ui.fragment.TheaterItemFragment
import com.jalrilio.duanju.ui.home.detail.HomeVodDetailActivity
import com.jalrilio.duanju.widget.StatusLayout
import com.jalrilio.duanju.widget.UpView
import com.blankj.utilcode.util.SPUtils
import java.net.ServerSocket
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.stx.xhb.xbanner.XBanner
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The Theater tab and its channel pages, reached from the home screen as the user reaches them. */
@RunWith(RobolectricTestRunner::class)
class TheaterTest {

    @get:Rule
    val backend = BackendRule()

    private var homeScreen: ActivityController<HomeActivity>? = null
    /**
     * Valid only after theater has built the screen; before that the !! throws.
     */
    private val home get() = homeScreen!!.get()

    /** Closing the home screen releases the feed's player. */
    @After
    fun closeHome() {
        homeScreen?.pause()?.stop()?.destroy()
    }

    /** Runs the main looper, its delayed work (posts, frames) included, until [done] holds. */
    private fun await(done: () -> Boolean) = backend.await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }

    private fun theater(loaded: Boolean = true): TheaterFragment {
        homeScreen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home.switchFragment(1)
        val theater = home.supportFragmentManager.fragments.filterIsInstance<TheaterFragment>().single()
        // Pass loaded as false when the channels are expected to fail, so there is no wait for the
        // five tabs.
        if (loaded) await { theater.view?.findViewById<RecyclerView>(R.id.rv_theater_tab)?.childCount == 5 }
        return theater
    }

    private inline fun <reified F : Fragment> channel(position: Int): F {
        val theater = theater()
        clickItem(theater.requireView().findViewById(R.id.rv_theater_tab), position)
        var page: F? = null
        // Several channel fragments can sit in the child manager at once, and only the resumed one
        // is the page now shown.
        await { page = theater.childFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.isResumed }; page != null }
        return page!!
    }

    private fun itemAt(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        await { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun clickItem(list: RecyclerView, position: Int) = itemAt(list, position).performClick()

    /** The drama titles a list shows, in order. */
    private fun titles(list: RecyclerView): List<String> =
        (0 until list.adapter!!.itemCount).map { itemAt(list, it).findViewById<TextView>(R.id.tv_title).text.toString() }

    private fun awaitList(root: View, id: Int = R.id.recycler_view, count: Int = 1): RecyclerView {
        val list = root.findViewById<RecyclerView>(id)
        // Waits for an adapter holding at least count items, since the adapter may be set only
        // after the data arrives.
        await { list.adapter != null && list.adapter!!.itemCount >= count }
        return list
    }

    @Test
    fun theaterTabShowsChannelsAndHotWords() {
        val view = theater().requireView()
        val tabs = view.findViewById<RecyclerView>(R.id.rv_theater_tab)
        assertEquals(listOf("Recommend", "New", "Rankings", "Categories", "Featured"),
            (0 until 5).map { tabs.getChildAt(it).findViewById<TextView>(R.id.tv_tab_home_title).text.toString() })
        val words = view.findViewById<UpView>(R.id.upview)
        await { words.childCount == 6 }
        assertEquals("The CEO's Secret Bride", (words.getChildAt(0) as TextView).text)
    }

    @Test
    fun channelsThatFailToLoadShowAnErrorAndRetryLoadsThem() {
        SPUtils.getInstance().put("token", "guest")
        // A loopback port with nothing listening makes the channel requests fail, so the status
        // layout shows.
        backend.pointAt("http://127.0.0.1:${ServerSocket(0).use { it.localPort }}")
        val view = theater(loaded = false).requireView()
        val status = view.findViewById<StatusLayout>(R.id.status_layout)
        await { status.isShow() }

        // Back on the real server, retry must load the tabs and hide the status layout, and the
        // hot words must load too.
        backend.pointAt(backend.server.url())
        status.findViewById<View>(R.id.iv_status_retry).performClick()
        await { view.findViewById<RecyclerView>(R.id.rv_theater_tab).childCount == 5 && !status.isShow() }
        await { view.findViewById<UpView>(R.id.upview).childCount == 6 }
    }

    @Test
    fun recommendedListsDramasWithTopicCardsThatOpenTheTopic() {
        val page = channel<TheaterItemFragment>(0)
        val list = awaitList(page.requireView(), count = 10)
        val shown = titles(list)
        // topic "Sweet romance" (index 3) sits third, "Revenge time" (index 6) sixth, among the 8 dramas
        assertEquals(listOf("The CEO's Secret Bride", "Return of the Heiress", "Sweet romance", "Dragon King's Return",
            "Love in the Palace", "Revenge time", "Campus Crush"), shown.take(7))

        // Row 2 is the topic card; clicking its title opens ContainerActivity with
        // SingleRankFragment and topic_id 4 in the bundle.
        itemAt(list, 2).findViewById<View>(R.id.tv_title).performClick()
        val intent = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, intent.component!!.className)
        assertEquals(SingleRankFragment::class.java.canonicalName, intent.getStringExtra("fragment"))
        assertEquals(4, intent.getBundleExtra("bundle")!!.getInt("topic_id"))

        // Builds the topic screen from that intent; its list and its title come from the server.
        val topic = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val topicList = awaitList(topic.findViewById(R.id.fl_container), count = 4)
        assertEquals(listOf("The CEO's Secret Bride", "Love in the Palace", "Campus Crush", "Second Chance Mom"), titles(topicList))
        await { topic.title == "Sweet romance" }
    }

    @Test
    fun newestListsDramasByDateAndOpensThePlayer() {
        val page = channel<NewFilterFragment>(1)
        val list = awaitList(page.requireView(), count = 8)
        assertEquals(listOf("Campus Crush", "The CEO's Secret Bride", "Return of the Heiress"), titles(list).take(3))

        // Row 0 holds the newest drama, vod_id 5; opening it also sends a type 2 action for it,
        // which the server records.
        clickItem(list, 0)
        val intent = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(HomeVodDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(5, intent.getIntExtra("vod_id", 0))
        await { backend.server.events("/api/data/action").any { it["type"] == "2" && it["vod_id"] == "5" } }
    }

    @Test
    fun loadingMoreAsksForTheNextPageAndRefreshReloadsTheFirst() {
        val page = channel<NewFilterFragment>(1)
        val list = awaitList(page.requireView(), count = 8)
        val refresh = page.requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh)
        // The pn of every screen request so far, in order.
        val pages = { backend.server.events("/api/search/screen").map { it["pn"] } }

        refresh.autoLoadMore()
        // Loading more asks for page 2, and the count is still 8 after that page arrives.
        await { pages() == listOf("1", "2") && refresh.state == RefreshState.None }
        assertEquals(8, list.adapter!!.itemCount)

        refresh.autoRefresh()
        // Refresh asks for page 1 again, and the list ends at 8 items rather than growing.
        await { pages() == listOf("1", "2", "1") && list.adapter!!.itemCount == 8 }
    }

    @Test
    fun rankingsShowTopicTabsAndTheFirstRankedList() {
        val page = channel<RankFragment>(2)
        val tabs = awaitList(page.requireView(), R.id.rv_home_tab, 3)
        assertEquals(3, tabs.adapter!!.itemCount)
        var item: RankItemFragment? = null
        // The rankings page holds its own child RankItemFragments, and the resumed one shows the
        // first topic's ranked list.
        await { item = page.childFragmentManager.fragments.filterIsInstance<RankItemFragment>().firstOrNull { it.isResumed }; item != null }
        val list = awaitList(item!!.requireView(), count = 8)
        assertEquals(listOf("Dragon King's Return", "The Hidden Billionaire", "The CEO's Secret Bride"), titles(list).take(3))
        // Rank numbers start at 1 for row 0.
        assertEquals("1", itemAt(list, 0).findViewById<TextView>(R.id.tv_rank_position).text)
    }

    @Test
    fun filterChoiceChangesTheList() {
        val page = channel<FilterFragment>(3)
        val list = awaitList(page.requireView(), count = 8)
        val themes = awaitList(page.requireView(), R.id.rv_theme_tab, 6)

        // Theme tab 2 is expected to send theme Revenge with the latest screen request and to
        // narrow the list to three dramas.
        clickItem(themes, 2)
        await { list.adapter!!.itemCount == 3 }
        assertEquals(listOf("Return of the Heiress", "Dragon King's Return", "The Hidden Billionaire"), titles(list))
        assertEquals("Revenge", backend.server.events("/api/search/screen").last()["theme"])
    }

    @Test
    fun customPageShowsBannerModulesMoreAndChangeBatch() {
        val page = channel<CustomFragment>(4)
        val modules = awaitList(page.requireView(), count = 3)
        val banner = itemAt(modules, 0).findViewById<XBanner>(R.id.xBanner)
        // XBanner's first child is its ViewPager, and that adapter's count is the three banner
        // items.
        assertEquals(3, (banner.getChildAt(0) as ViewPager).adapter!!.count)

        val romance = itemAt(modules, 1)
        assertEquals("Sweet romance", romance.findViewById<TextView>(R.id.tv_title).text)
        val dramas = awaitList(romance, count = 3)
        assertEquals(listOf("The CEO's Secret Bride", "Love in the Palace", "Campus Crush"), titles(dramas))

        // More opens the same topic page as the recommended card, with topic_id 4.
        romance.findViewById<View>(R.id.srl_more).performClick()
        val more = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(SingleRankFragment::class.java.canonicalName, more.getStringExtra("fragment"))
        assertEquals(4, more.getBundleExtra("bundle")!!.getInt("topic_id"))

        // Change batch sends the ids shown so far as not_vod_ids and replaces the three dramas
        // with one.
        romance.findViewById<View>(R.id.srl_change).performClick()
        await { dramas.adapter!!.itemCount == 1 }
        assertEquals(listOf("Second Chance Mom"), titles(dramas))
        assertEquals("1,4,5", backend.server.events("/api/topic/change").single()["not_vod_ids"])
    }
}
