/*
 * Robolectric tests that drive the app from splash to home and into the feedback screen against
 * the BackendRule server, then inspect the requests it recorded. The next helper waits until an
 * activity was started, checks its class and builds it from that same intent, so each screen opens
 * as the app launched it. One test attaches a photo, submits it and finds the entry in the
 * history. The other submits nothing and expects a toast and no request.
 */
package com.jalrilio.duanju.ui.activity.feedback

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.TitleBar
import com.jalrilio.duanju.BackendRule
import com.jalrilio.duanju.R
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.activity.SplashActivity
import com.jalrilio.duanju.widget.photo.PermissionUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** Feedback with a photo, its refusals, and the feedback history. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @get:Rule
    val backend = BackendRule()

    private fun <A : Activity> next(from: Activity, type: Class<A>): A {
        // Waiting rather than reading at once lets a start that follows asynchronous work still be
        // seen, and peeking leaves the intent in place for the pop below.
        backend.await { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The app from its splash to the home screen, then the feedback screen as the Me tab opens it. */
    private fun openFeedback(): FeedBackActivity {
        val home = next(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), HomeActivity::class.java)
        FeedBackActivity.start(home)
        return next(home, FeedBackActivity::class.java)
    }

    /** blankj's ToastUtils writes the text into the toast's own view. */
    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun feedbackWithTextAndPhotoIsStoredAndListedInTheHistory() {
        val feedback = openFeedback()
        feedback.findViewById<EditText>(R.id.et_feedback_input).setText("The episode does not load")

        // the photo comes from the album
        shadowOf(feedback.application).grantPermissions(PermissionUtil.getReadImgPermission())
        feedback.findViewById<View>(R.id.iv_feedback_select).performClick()
        shadowOf(feedback.application).latestPopupWindow.contentView.findViewById<View>(R.id.tv_photo).performClick()
        // The pending request is kept so results can be delivered for its intent; the next line
        // checks that the started intent is the album pick.
        val pick = shadowOf(feedback).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, shadowOf(feedback).nextStartedActivity.action)
        // a picked file that is no image (it decodes to null, as on a device) is not uploaded
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        val text = File(feedback.cacheDir, "notes.txt").apply { writeText("not an image") }
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(text)))
        // The delete icon stays hidden and nothing reaches the upload endpoint, which shows no
        // photo was attached.
        assertEquals(View.GONE, feedback.findViewById<View>(R.id.iv_feedback_delete).visibility)
        assertTrue(backend.server.events("/api/public/upload_file").isEmpty())
        val photo = File(feedback.cacheDir, "photo.png")
        // An 8 by 8 PNG is enough for a real decode to succeed.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The loading overlay going away marks the end of the upload.
        backend.await { feedback.findViewById<View>(R.id.rl_loading).visibility == View.GONE }
        assertEquals(feedback.getString(R.string.text_feedback_upload_image_success), toast())

        feedback.findViewById<View>(R.id.btn_submit).performClick()
        backend.await { feedback.isFinishing }
        // single() also fails if the feedback was sent more than once.
        val sent = backend.server.events("/api/public/feedback").single()
        assertEquals("1", sent["type"])
        assertEquals("The episode does not load", sent["content"])
        // The imgs field is opened as a URL and read, so it must point at content that can be
        // downloaded.
        assertTrue(URL(sent["imgs"]).readBytes().isNotEmpty())

        // A fresh feedback screen offers the history entry in its title bar's right view.
        val again = openFeedback()
        val entry = again.findViewById<TitleBar>(R.id.title_bar).rightView
        assertEquals("My feedback", entry.text.toString())
        entry.performClick()
        val history = next(again, FeedbackRecordActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.rv_list)
        // Rows appear only after the history loads, so the test waits for exactly one.
        backend.await { list.childCount == 1 }
        assertEquals("The episode does not load", list.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun emptyFeedbackIsRefused() {
        val feedback = openFeedback()
        feedback.findViewById<View>(R.id.btn_submit).performClick()
        // Idling the main looper delivers the toast before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(feedback.getString(R.string.text_feedback_textinput_content), toast())
        assertTrue(backend.server.events("/api/public/feedback").isEmpty())
        // The screen stays open after the refusal.
        assertTrue(!feedback.isFinishing)
    }
}
