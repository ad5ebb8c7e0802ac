/*
 * Exercises SearchActivity against BackendRule's server: hint words passed in the intent,
 * suggestions while typing, result lists, and the history kept by SearchHelper. await idles the
 * main looper for 50 ms of clock time on each poll, so delayed work can run. search builds the
 * activity with the given hints under the search_recommend extra. titles scrolls to each adapter
 * position and reads its title, and history reads the chips shown in the flow layout.
 */
package com.jalrilio.duanju.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.duanju.BackendRule
import com.jalrilio.duanju.R
import com.jalrilio.duanju.other.SearchHelper
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.activity.SearchActivity
import com.jalrilio.duanju.widget.FlowLayout
import com.jalrilio.duanju.widget.UpView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Search: hints, suggestions while typing, results, history. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @get:Rule
    val backend = BackendRule()

    private fun await(done: () -> Boolean) = backend.await {
        // Moves the looper clock forward so that postDelayed work becomes due; idle() alone would
        // not run it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }

    private fun search(vararg hints: String): SearchActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)
            .putExtra("search_recommend", arrayListOf(*hints))
        return Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
    }

    private fun titles(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).map {
        // Only positions bound to a view holder can be read, so each position is scrolled to and
        // awaited first.
        list.scrollToPosition(it)
        await { list.findViewHolderForAdapterPosition(it) != null }
        list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString()
    }

    private fun history(activity: SearchActivity): List<String> {
        val chips = activity.findViewById<FlowLayout>(R.id.flow_layout)
        return (0 until chips.childCount).map { (chips.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun searchFromTheaterSuggestsWhileTypingListsResultsAndRecordsTheWord() {
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = screen.get()
        home.switchFragment(1)
        val words = home.findViewById<UpView>(R.id.upview)
        // The Theater tab's six hot words load first, and the search screen opened from there is
        // expected to show the first of them as its input hint.
        await { words.childCount == 6 }
        home.findViewById<View>(R.id.stv_search).performClick()
        val activity = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val input = activity.findViewById<EditText>(R.id.et_search)
        assertEquals("The CEO's Secret Bride", input.hint)

        // Typing alone, without pressing search, should bring up one suggestion in the visible
        // suggest layout.
        input.setText("dragon")
        val suggestions = activity.findViewById<RecyclerView>(R.id.rv_suggest)
        await { suggestions.adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.suggest_layout).visibility)
        assertEquals(listOf("Dragon King's Return"), titles(suggestions))

        // Pressing search shows the result layout, records the word as the only history chip, and
        // sends it once as kw.
        activity.findViewById<View>(R.id.tv_search).performClick()
        val results = activity.findViewById<RecyclerView>(R.id.recycler_view)
        await { results.adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.result_layout).visibility)
        assertEquals(listOf("Dragon King's Return"), titles(results))
        assertEquals(listOf("dragon"), history(activity))
        assertEquals("dragon", backend.server.events("/api/search/result").single()["kw"])
        // Takes the home screen through the rest of its lifecycle.
        screen.pause().stop().destroy()
    }

    @Test
    fun theSearchIconOnForYouOpensSearchOnAFreshStart() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.iv_home_search).performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun emptySearchSearchesTheHintWord() {
        // Empty input with one hint: pressing search fills in the hint, searches for it and
        // records it in history.
        val activity = search("Campus Crush")
        activity.findViewById<View>(R.id.tv_search).performClick()

        val results = activity.findViewById<RecyclerView>(R.id.recycler_view)
        await { results.adapter!!.itemCount == 1 }
        assertEquals("Campus Crush", activity.findViewById<EditText>(R.id.et_search).text.toString())
        assertEquals(listOf("Campus Crush"), titles(results))
        assertEquals(listOf("Campus Crush"), SearchHelper.getInstance().history)
    }

    @Test
    fun clearingHistoryAsksFirstThenEmptiesIt() {
        SearchHelper.getInstance().addHistory("dragon")
        SearchHelper.getInstance().addHistory("love")
        val activity = search()
        // Newest first: love was added last, so it is shown first.
        assertEquals(listOf("love", "dragon"), history(activity))

        activity.findViewById<View>(R.id.iv_delete_history).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog is showing, but the history stays untouched until the user confirms.
        assertEquals(2, SearchHelper.getInstance().history.size)

        dialog.findViewById<View>(R.id.tv_ui_confirm).performClick()
        // Runs the work posted by the confirm click before the history and the hidden section are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(SearchHelper.getInstance().history.isEmpty())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rl_history).visibility)
    }
}
