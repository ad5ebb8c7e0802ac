/*
 * Runs login, registration and password reset in one activity by swapping the content view between
 * three bindings. Password reset reuses the register page with its password field hidden: the user
 * picks a security question and answers it there. The reset page then sends that account, question
 * and answer together with the new password. A successful login or registration stores the token
 * and account, posts refresh events and finishes with RESULT_OK.
 */
package com.jalrilio.duanju.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import com.blankj.utilcode.util.SPUtils
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.jalrilio.duanju.R
import com.jalrilio.duanju.aop.SingleClick
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.databinding.LoginActivityBinding
import com.jalrilio.duanju.databinding.PasswordResetActivityBinding
import com.jalrilio.duanju.databinding.RegisterActivityBinding
import com.jalrilio.duanju.http.api.ForgetApi
import com.jalrilio.duanju.http.api.LoginApi
import com.jalrilio.duanju.http.api.RegisterApi
import com.jalrilio.duanju.http.api.SecurityQuestionApi
import com.jalrilio.duanju.http.api.UserInfoBean
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.RefreshTaskEvent
import com.jalrilio.duanju.other.RefreshUserEvent
import com.jalrilio.duanju.ui.dialog.MenuDialog
import org.greenrobot.eventbus.EventBus

/**
 *    desc   : 登录、注册（账号 + 密码 + 密保问题）与找回密码
 */
class LoginActivity : AppActivity() {

    /**
     * Bound in initView to the first child of the content view and kept so showLogin can put it
     * back.
     */
    private lateinit var login: LoginActivityBinding

    /**
     * Inflated on first access, which also registers its two buttons for clicks; later accesses
     * reuse the same views, so typed input is kept.
     */
    private val register by lazy {
        RegisterActivityBinding.inflate(layoutInflater).also { setOnClickListener(it.centerMenuButton, it.commitButton) }
    }

    private val reset by lazy {
        PasswordResetActivityBinding.inflate(layoutInflater).also { setOnClickListener(it.resetCommitButton) }
    }

    /** 注册页是否用作找回密码的第一步 */
    private var forgetting = false

    /**
     * The question picked from the dialog. It stays null until one is chosen and is cleared each
     * time the register page is shown, and checkQuestion relies on that.
     */
    private var question: String? = null

    /** 注册与找回密码页按返回时回到登录页 */
    private val backToLogin = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            showLogin()
        }
    }

    override fun getLayoutId(): Int = R.layout.login_activity

    override fun initView() {
        login = LoginActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // Prefills the account saved by the last successful login or registration.
        login.phoneInput.setText(SPUtils.getInstance().getString("account"))
        // Starts disabled so back behaves normally on the login page; showRegister enables it and
        // showLogin disables it again.
        onBackPressedDispatcher.addCallback(this, backToLogin)
        setOnClickListener(login.submitButton, login.registerText, login.forgetText)
    }

    override fun initData() {}

    @SingleClick
    override fun onClick(view: View) {
        when (view) {
            login.submitButton -> apiLogin()
            login.registerText -> showRegister(false)
            login.forgetText -> showRegister(true)
            register.centerMenuButton -> chooseQuestion()
            // In forgot mode the commit button only validates and moves to the reset page; the
            // server call is made from the reset page.
            register.commitButton -> if (forgetting) showReset() else apiRegister()
            reset.resetCommitButton -> apiReset()
        }
    }

    private fun showLogin() {
        setContentView(login.root)
        backToLogin.isEnabled = false
    }

    /**
     * With forget true the page becomes the first reset step: the password is hidden and the
     * button reads next step. The account typed on login is copied over and any earlier question
     * choice is cleared.
     */
    private fun showRegister(forget: Boolean) {
        forgetting = forget
        question = null
        register.titleBar.setTitle(getString(if (forget) R.string.password_forget_title else R.string.register_title))
        register.passwordInput.visibility = if (forget) View.GONE else View.VISIBLE
        register.centerMenuButton.setText(R.string.register_choice)
        register.commitButton.setText(if (forget) R.string.common_step_next else R.string.register_title)
        register.phoneInput.setText(login.phoneInput.text)
        setContentView(register.root)
        backToLogin.isEnabled = true
    }

    private fun showReset() {
        // The reset page opens only after account, question and answer pass checkQuestion, so
        // apiReset can rely on question being set.
        if (checkQuestion()) {
            setContentView(reset.root)
        }
    }

    private fun chooseQuestion() {
        EasyHttp.post(this).api(SecurityQuestionApi())
            .request(object : HttpCallbackProxy<HttpData<List<SecurityQuestionApi.QuestionBean>>>(this) {
                override fun onHttpSuccess(result: HttpData<List<SecurityQuestionApi.QuestionBean>>) {
                    super.onHttpSuccess(result)
                    // A null list shows the server message instead of the dialog.
                    val list = result.data ?: return toast(result.message)
                    MenuDialog.Builder(this@LoginActivity).setList(list)
                        .setListener(object : MenuDialog.OnListener<SecurityQuestionApi.QuestionBean> {
                            override fun onSelected(dialog: BaseDialog?, position: Int, data: SecurityQuestionApi.QuestionBean) {
                                // Only the question text is kept; it is sent with the answer typed
                                // on the register page.
                                question = data.question
                                register.centerMenuButton.text = question
                            }
                        }).show()
                }
            })
    }

    private fun apiLogin() {
        val account = login.phoneInput.text.toString().trim()
        val password = login.passwordInput.text.toString()
        if (checkAccount(account, password)) {
            EasyHttp.post(this).api(LoginApi().setAccountAndPassword(account, password)).request(loggedIn(account, password))
        }
    }

    private fun apiRegister() {
        val account = register.phoneInput.text.toString().trim()
        val password = register.passwordInput.text.toString()
        // checkQuestion returns true only when a question is chosen, which is what makes the
        // question!! below hold.
        if (checkAccount(account, password) && checkQuestion()) {
            EasyHttp.post(this)
                .api(RegisterApi().setRegisterParams(account, password, question!!, register.answerInput.text.toString().trim()))
                .request(loggedIn(account, password))
        }
    }

    private fun apiReset() {
        // Account and answer come from the register page filled in during the first step; only the
        // two new-password fields belong to the reset page.
        val account = register.phoneInput.text.toString().trim()
        val password = reset.password1Edit.text.toString()
        if (!checkAccount(account, password)) return
        if (password != reset.password2Edit.text.toString()) {
            fail(R.string.common_password_input_unlike)
            return
        }
        EasyHttp.post(this)
            .api(ForgetApi().setAccountDetails(account, password, question!!, register.answerInput.text.toString().trim()))
            .request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
                override fun onHttpSuccess(result: HttpData<Any?>) {
                    super.onHttpSuccess(result)
                    // On success the new credentials are copied into the login page and the user
                    // goes back there; no login is made.
                    if (!result.isRequestSuccess()) return toast(result.message)
                    toast(getString(R.string.password_reset_success))
                    login.phoneInput.setText(account)
                    login.passwordInput.setText(password)
                    showLogin()
                }
            })
    }

    /** 登录或注册成功：保存 token 与账号，通知刷新用户信息 */
    private fun loggedIn(account: String, password: String) = object : HttpCallbackProxy<HttpData<UserInfoBean>>(this) {
        // Used for both login and registration. A failed request or a missing user only shows the
        // server message and changes nothing.
        override fun onHttpSuccess(result: HttpData<UserInfoBean>) {
            super.onHttpSuccess(result)
            val user = result.data
            if (!result.isRequestSuccess() || user == null) return toast(result.message)
            SPUtils.getInstance().put("token", user.token)
            SPUtils.getInstance().put("account", account)
            SPUtils.getInstance().put("password", password)
            EventBus.getDefault().post(RefreshUserEvent())
            EventBus.getDefault().post(RefreshTaskEvent())
            toast(getString(R.string.loginedin))
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * The account must be non-empty after trimming and the password 6 to 18 characters inclusive:
     * 5 characters fails, 18 passes. Each failing branch shows its message through fail and yields
     * false.
     */
    private fun checkAccount(account: String, password: String): Boolean = when {
        account.isEmpty() -> fail(R.string.common_phone_input_error)
        password.length !in 6..18 -> fail(R.string.common_password_input_error)
        else -> true
    }

    /**
     * Checked in order, so only the first problem is shown: a blank account, then no question,
     * then a blank answer.
     */
    private fun checkQuestion(): Boolean = when {
        register.phoneInput.text.toString().isBlank() -> fail(R.string.common_phone_input_error)
        question == null -> fail(R.string.common_security_question_tip)
        register.answerInput.text.toString().isBlank() -> fail(R.string.common_answer_input_error)
        else -> true
    }

    private fun fail(@StringRes id: Int): Boolean {
        toast(getString(id))
        return false
    }
}
