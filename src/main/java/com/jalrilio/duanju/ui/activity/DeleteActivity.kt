/*
 * Shows an account-deletion screen that asks the server for explanatory text and sends the delete
 * request when the user confirms. On init, a security-question request fills the intro view, and
 * the checkbox gates the delete button. A click waits one second, then posts the stored account
 * and password. A successful reply returns RESULT_OK, which start() turns into a listener call.
 */
package com.jalrilio.duanju.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.aop.SingleClick
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.http.api.DeleteAccountApi
import com.jalrilio.duanju.http.api.SecurityQuestionApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.ButtonClickUtils
import com.hjq.base.BaseActivity
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.widget.view.SubmitButton

class DeleteActivity : AppActivity() {
    override fun getLayoutId(): Int {
        return R.layout.delete_activity
    }

    /**
     * onResultOk has an empty default body, so callers override it only if they care about a
     * completed deletion.
     */
    interface OnListener {
        fun onResultOk() {}
    }

    private val introView: TextView? by lazy { findViewById(R.id.tv_intro) }
    private val checkboxView: AppCompatCheckBox? by lazy { findViewById(R.id.acb_selectable) }
    private val deleteView: SubmitButton? by lazy { findViewById(R.id.btn_delete_commit) }
    override fun initData() {
        apiDeleteInfo()
    }

    override fun initView() {
        // The button's enabled state follows the checkbox on every change, so unchecking it blocks
        // submission again.
        checkboxView?.setOnCheckedChangeListener { _, isChecked -> deleteView?.isEnabled = isChecked }
        setOnClickListener(R.id.btn_delete_commit)
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_delete_commit -> {
                // A fast repeat click returns here, so no second delayed request is queued.
                if (ButtonClickUtils.isFastClick()) {
                    return
                }
                postDelayed(
                    {
                        apiDelete()
                    }, 1000
                )


            }
        }
    }


    private fun apiDelete() {
        // Credentials come from the default SPUtils store under the keys "account" and "password".
        val mAccount = SPUtils.getInstance().getString("account")
        val mPassword = SPUtils.getInstance().getString("password")
        EasyHttp.post(this)
            .api(DeleteAccountApi().setAccountAndPassword(mAccount!!, mPassword!!))
            .request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
                // Hiding the dialog in onHttpEnd covers both success and failure.
                override fun onHttpEnd(api: IRequestApi) {
                    super.onHttpEnd(api)
                    hideDialog()
                }

                override fun onHttpSuccess(result: HttpData<Any?>) {
                    super.onHttpSuccess(result)
                    // A result that is not a success leaves the screen open and sets no result
                    // code.
                    if (result.isSuccess) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            })

    }

    private fun apiDeleteInfo() {
        EasyHttp.post(this)
            .api(SecurityQuestionApi().setType(5))
            .request(object : HttpCallbackProxy<HttpData<List<SecurityQuestionApi.QuestionBean>>>(this) {
                override fun onHttpSuccess(result: HttpData<List<SecurityQuestionApi.QuestionBean>>) {
                    super.onHttpSuccess(result)
                    result.data?.let {
                        // Only the first question's text is shown; a null or empty list leaves the
                        // intro unchanged.
                        if (it.isNotEmpty()) introView?.text = it[0].question
                    }
                }
            })
    }


    companion object {
        fun start(context: BaseActivity, onListener: OnListener) {
            val intent = Intent(context, DeleteActivity::class.java)
            context.startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    // Any other result code, such as from pressing back, never reaches the
                    // listener.
                    if (resultCode == RESULT_OK) {
                        onListener.onResultOk()
                    }
                }
            })
        }
    }
}
