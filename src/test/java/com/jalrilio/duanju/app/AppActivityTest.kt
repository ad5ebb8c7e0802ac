/*
 * Starts AboutActivity under Robolectric and checks that its content root is a LinearLayout whose
 * first child is a TextView showing app_name, proving its own layout was set.
 */
package com.jalrilio.duanju.app

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jalrilio.duanju.R
import com.jalrilio.duanju.ui.activity.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An AppActivity of the first commit starts from the manifest with its own layout. */
@RunWith(RobolectricTestRunner::class)
class AppActivityTest {

    @Test
    fun aboutActivityShowsItsLayout() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // The layout the activity sets becomes the first child of android.R.id.content.
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        assertTrue(root is LinearLayout)
        assertEquals(activity.getString(R.string.app_name), ((root as ViewGroup).getChildAt(0) as TextView).text)
    }
}
