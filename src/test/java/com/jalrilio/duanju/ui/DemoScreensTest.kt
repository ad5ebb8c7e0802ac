/*
 * Robolectric tests that start the two demo video screens and check each list's size and first
 * title. They also check that the first item's controls each show their own toast, and that the
 * background loads raise no toast. A helper lays the list out and runs the main looper so the
 * first row exists before its text is read.
 */
package com.jalrilio.duanju.ui

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.duanju.OutsideBlocked
import com.jalrilio.duanju.R
import com.jalrilio.duanju.ui.home2.VideoActivity
import com.jalrilio.duanju.ui.home3.VideoPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The demo players open from the manifest with their sample lists (their sample URLs never leave the machine). */
@RunWith(RobolectricTestRunner::class)
class DemoScreensTest {

    @get:Rule
    val outside = OutsideBlocked()

    private fun firstTitle(list: RecyclerView, id: Int): CharSequence {
        // Measuring and laying out at a phone-sized 1080 by 1920 makes the RecyclerView bind its
        // rows, and idling then runs what the layout posted, so child 0 exists.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        shadowOf(getMainLooper()).idle()
        return list.getChildAt(0).findViewById<TextView>(id).text
    }

    @Test
    fun videoActivityListsItsSamples() {
        val controller = Robolectric.buildActivity(VideoActivity::class.java).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(6, list.adapter!!.itemCount)
        assertEquals("MP4视频", firstTitle(list, R.id.title_text))
        // the next two videos load in the background: their failing loads are not reported as the shown one's
        repeat(30) {
            Thread.sleep(100)
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // A null latest toast means no error was shown for the visible video.
        assertNull(ShadowToast.getLatestToast())
        controller.pause().stop().destroy()
    }

    @Test
    fun videoPlayerActivityListsItsSamples() {
        val controller = Robolectric.buildActivity(VideoPlayerActivity::class.java).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(10, list.adapter!!.itemCount)
        assertEquals("创作者1", firstTitle(list, R.id.authorText))
        // each control of the first video answers for itself
        val item = list.getChildAt(0)
        // Each pair is a control id and the exact toast text its click must produce.
        for ((id, toast) in listOf(R.id.likeButton to "点赞了 创作者1 的视频", R.id.commentButton to "评论功能开发中...",
                R.id.avatarImage to "查看 创作者1 的主页", R.id.musicText to "使用 热门音乐 - 1")) {
            item.findViewById<View>(id).performClick()
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        controller.pause().stop().destroy()
    }
}
