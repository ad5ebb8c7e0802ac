/*
 * Drives the Me tab's account screens with Robolectric against the backend held by BackendRule.
 * The tests check both the requests the server records and the values that end up in SPUtils
 * storage. Most flows type into fields by id, click buttons, and then wait through backend.await
 * for an activity to finish or a view to change, because the replies arrive asynchronously.
 * registerAlice and post call the server directly with OkHttp, so an account can be prepared
 * without going through the screens. chooseFirst picks the first row of whichever shown dialog
 * holds the menu list; the tests use it for the security question, language and day-night choices.
 */
package com.jalrilio.duanju.ui

import android.app.Activity
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.BackendRule
import com.jalrilio.duanju.R
import com.jalrilio.duanju.other.DarkModeUtils
import com.jalrilio.duanju.ui.activity.AboutActivity
import com.jalrilio.duanju.ui.activity.DeleteActivity
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.activity.LoginActivity
import com.jalrilio.duanju.ui.activity.SettingActivity
import com.jalrilio.duanju.ui.activity.SplashActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The Me tab; log in, register with a security question, reset the password through it, log out and delete the account. */
@RunWith(RobolectricTestRunner::class)
class MeTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server
    private val sp get() = SPUtils.getInstance()

    /**
     * Returns the first non-null value that what produces while backend.await polls it.
     */
    private fun <T> waitFor(what: () -> T?): T {
        var got: T? = null
        backend.await { what().also { got = it } != null }
        return got!!
    }

    private fun post(path: String, vararg fields: Pair<String, String>): String {
        val body = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        // A blocking call on the test thread; it returns the raw reply text so tests can match
        // fields in it.
        return OkHttpClient().newCall(Request.Builder().url(server.url() + path).post(body).build()).execute().body!!.string()
    }

    private fun registerAlice() = post("/api/public/register", "account" to "alice", "password" to "secret1",
        "question" to "What city were you born in?", "answer" to "Paris")

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** Picks the first item of the menu dialog. */
    private fun chooseFirst() {
        // Searches every shown dialog, not only the latest one, for the menu list, then clicks the
        // view holder at position 0 once it is laid out.
        val list = waitFor { ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<RecyclerView>(R.id.rv_menu_list) } }
        waitFor { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
    }

    @Test
    fun registerWithAQuestionLogOutAndLogInAgain() {
        val register = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        register.click(R.id.tv_login_register)
        register.type(R.id.et_register_phone, "alice")
        register.type(R.id.et_register_password1, "secret1")
        // Opens the question menu; the first question chosen here is the text the registration
        // request is expected to carry.
        register.click(R.id.btn_dialog_center_menu)
        chooseFirst()
        register.type(R.id.et_register_answer, "Paris")
        register.click(R.id.btn_register_commit)
        backend.await { register.isFinishing }
        assertEquals("What city were you born in?", server.events("/api/public/register")[0]["question"])
        assertEquals("alice", sp.getString("account"))
        // Kept so the test can show that logging out replaces the token rather than leaving it in
        // place.
        val token = sp.getString("token")

        // Started from the finished register activity, and the intent it queued is used to build
        // SettingActivity. Here the argument is 1; the guest test passes 0 and finds the exit and
        // delete items hidden.
        SettingActivity.start(register, 1)
        val setting = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(register).nextStartedActivity).setup().get()
        setting.click(R.id.sb_setting_exit)
        backend.await { setting.isFinishing }
        assertEquals("", sp.getString("account"))
        assertNotEquals(token, sp.getString("token"))

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.type(R.id.et_login_phone, "alice")
        login.type(R.id.et_login_password, "secret1")
        login.click(R.id.btn_login_commit)
        backend.await { login.isFinishing }
        // After login the screen finishes with RESULT_OK, and the account and password are stored
        // as typed.
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertEquals("alice", sp.getString("account"))
        assertEquals("secret1", sp.getString("password"))
    }

    @Test
    fun aWrongPasswordIsRefusedWithItsMessage() {
        registerAlice()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.type(R.id.et_login_phone, "alice")
        login.type(R.id.et_login_password, "secret2")
        login.click(R.id.btn_login_commit)
        // Waits until the server's message is the latest toast; the screen must stay open and no
        // token may be stored.
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "wrong password" } }
        assertFalse(login.isFinishing)
        assertEquals("", sp.getString("token"))
    }

    @Test
    fun aForgottenPasswordIsResetThroughTheQuestion() {
        registerAlice()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.type(R.id.et_login_phone, "alice")
        login.click(R.id.tv_login_forget)
        // The forgotten-password path reuses the registration form with its password field hidden.
        assertEquals(View.GONE, login.findViewById<View>(R.id.et_register_password1).visibility)
        login.click(R.id.btn_dialog_center_menu)
        chooseFirst()
        // A lower-case answer, which is still expected to match the registered one.
        login.type(R.id.et_register_answer, "paris")
        login.click(R.id.btn_register_commit)
        login.type(R.id.et_password_reset_password1, "newpass1")
        login.type(R.id.et_password_reset_password2, "newpass1")
        login.click(R.id.btn_password_reset_commit)
        // Waits for the login form to be back, which shows that the reset has finished.
        waitFor { login.findViewById<TextView>(R.id.btn_login_commit) }
        assertEquals(login.getString(R.string.password_reset_success), ShadowToast.getTextOfLatestToast())

        // No password is typed again; the login is expected to succeed and store newpass1.
        login.click(R.id.btn_login_commit)
        backend.await { login.isFinishing }
        assertEquals("newpass1", sp.getString("password"))
    }

    @Test
    fun theAccountIsDeletedAfterItsConfirmation() {
        // Reads the token from the registration reply with a regex and stores the signed-in values
        // directly, skipping the login screen.
        val token = Regex("\"token\":\"(\\w+)\"").find(registerAlice())!!.groupValues[1]
        sp.put("token", token)
        sp.put("account", "alice")
        sp.put("password", "secret1")
        // A plain activity serves only as the caller of SettingActivity.start, so its started
        // intent can be read back.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SettingActivity.start(host, 1)
        val setting = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        setting.click(R.id.sb_setting_delete)
        // The delete screen is started for a result, and the request is kept so that result can be
        // fed back to settings below.
        val request = shadowOf(setting).nextStartedActivityForResult
        val delete = Robolectric.buildActivity(DeleteActivity::class.java, request.intent).setup().get()
        waitFor { delete.findViewById<TextView>(R.id.tv_intro).text.takeIf { it.isNotEmpty() } }
        // Commit stays disabled until the confirmation checkbox is ticked.
        assertFalse(delete.findViewById<View>(R.id.btn_delete_commit).isEnabled)
        delete.click(R.id.acb_selectable)
        delete.click(R.id.btn_delete_commit)
        // Advances the main looper clock by one second so that delayed work after the commit click
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        backend.await { delete.isFinishing }
        // Exactly one delete request, carrying the stored account and password.
        assertEquals(listOf(mapOf("account" to "alice", "password" to "secret1")), server.events("/api/user/delete"))

        // Hands the delete screen's result to settings. Settings then clears the account, changes
        // the token and finishes, and a direct login afterwards gets the unknown-account reply.
        shadowOf(setting).receiveResult(request.intent, shadowOf(delete).resultCode, null)
        backend.await { setting.isFinishing }
        assertEquals("", sp.getString("account"))
        assertNotEquals(token, sp.getString("token"))
        assertTrue(post("/api/public/login", "account" to "alice", "password" to "secret1").contains("unknown account"))
    }

    @Test
    fun theMeAndRewardsTabsShowTheGuestThenTheAccount() {
        registerAlice()
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // The splash screen's started intent builds the home screen; tab 2 is the Rewards tab with
        // the check-in button, and tab 4 is the Me tab.
        val home = Robolectric.buildActivity(HomeActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        home.switchFragment(2)
        val checkin = waitFor { home.findViewById<TextView>(R.id.apb_checkin)?.takeIf { it.isEnabled } }
        checkin.performClick()
        // Checking in as a guest disables the button once the server replies.
        backend.await { !checkin.isEnabled }
        home.switchFragment(4)
        val state = waitFor { home.findViewById<TextView>(R.id.tv_loginstate)?.takeIf { it.text == home.getString(R.string.login_text) } }

        home.click(R.id.ll_mine_login)
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        login.type(R.id.et_login_phone, "alice")
        login.type(R.id.et_login_password, "secret1")
        login.click(R.id.btn_login_commit)
        // The Me tab shows the account name after login without the home screen being rebuilt.
        backend.await { state.text == "alice" }
        assertEquals("alice", home.findViewById<TextView>(R.id.tv_nickname).text)
        // alice has not checked in today: the Rewards tab asks the server again
        backend.await { checkin.isEnabled }
        assertEquals(home.getString(R.string.task_now_checkin), checkin.text.toString())
    }

    @Test
    fun choosingSimplifiedChineseShowsTheMeTabInChinese() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home.get().switchFragment(4)
        val state = waitFor { home.get().findViewById<TextView>(R.id.tv_loginstate)?.takeIf { it.text == "Log in / Sign up" } }
        home.get().click(R.id.sb_mine_language)
        chooseFirst()
        // Pausing and resuming lets the home screen apply the chosen language, after which the
        // label shows the expected Chinese text.
        home.pause().resume()
        backend.await { state.text == "登录 / 注册" }
    }

    @Test
    fun aGuestsSettingsClearTheCacheOpenAboutAndSwitchToDay() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A 4096-byte file in the cache dir that the clear-cache item must remove.
        val cached = File(host.cacheDir, "video.tmp").apply { writeBytes(ByteArray(4096)) }
        SettingActivity.start(host, 0)
        val setting = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals(View.GONE, setting.findViewById<View>(R.id.sb_setting_exit).visibility)
        assertEquals(View.GONE, setting.findViewById<View>(R.id.sb_setting_delete).visibility)

        setting.click(R.id.sb_setting_cache)
        assertFalse(cached.exists())
        setting.click(R.id.sb_setting_about)
        assertEquals(AboutActivity::class.java.name, shadowOf(setting).nextStartedActivity.component!!.className)
        setting.click(R.id.sb_setting_daynight)
        chooseFirst()
        // Choosing the first day-night option sets MODE_NIGHT_NO both in AppCompatDelegate and in
        // the saved setting.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, DarkModeUtils.getSavedNightMode(setting))

        DarkModeUtils.enableSystemMode(host)   // following a light system, day is still kept as the choice
        val light = Configuration(host.resources.configuration).apply { uiMode = Configuration.UI_MODE_NIGHT_NO }
        // A context whose configuration reports a light system UI mode; enabling light mode from
        // it must still save MODE_NIGHT_NO.
        DarkModeUtils.enableLightMode(host.createConfigurationContext(light))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, DarkModeUtils.getSavedNightMode(host))
    }
}
