/*
 * Adds HomeFragment to a HomeActivity built without an intent and lays out its list by hand. It
 * then checks that the first page holds an ExoVideoView that has begun preparing. The
 * OutsideBlocked rule applies alongside the backend rule.
 */
package com.jalrilio.duanju.ui.fragment

import android.os.Looper.getMainLooper
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.duanju.BackendRule
import com.jalrilio.duanju.OutsideBlocked
import com.jalrilio.duanju.R
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.adapter.HomeListAdapter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import xyz.telrefen.player.base.ExoVideoView
import xyz.doikki.videoplayer.player.VideoView

/** The prototype feed lists its mock videos and starts DKPlayer's Exo player on the first page. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val outside = OutsideBlocked()

    @Test
    fun firstPagePlaysInItsContainer() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        val fragment = HomeFragment.newInstance()
        // commitNow adds the fragment synchronously, so its view exists right after.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(getMainLooper()).idle()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_home_list)
        list.measure(0, 0)
        // Robolectric does not lay out views by itself; a 1080×1920 layout makes the list create
        // its first page.
        list.layout(0, 0, 1080, 1920)
        shadowOf(getMainLooper()).idle()

        assertEquals(10, list.adapter!!.itemCount)
        // The item view's tag holds its VideoViewHolder.
        val page = list.getChildAt(0).tag as HomeListAdapter.VideoViewHolder
        val player = page.playerContainer.getChildAt(0) as ExoVideoView
        assertEquals(VideoView.STATE_PREPARING, player.currentPlayState)
        // The player is released before the activity is destroyed.
        player.release()
        controller.pause().stop().destroy()
    }
}
