/*
 * Base activity that adds an immersive status bar, one shared blocking progress dialog, short
 * toasts and throttled click routing to every screen built on it. As an HTTP listener it shows the
 * dialog when a request starts, toasts the failure message, and hides the dialog when the request
 * ends. A counter lets overlapping requests share the one dialog, so it goes away only after the
 * last matching hide. Views registered through setOnClickListener reach this activity's onClick
 * through a SingleClickDispatcher, and subclasses override onClick.
 */
package com.jalrilio.duanju.app

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatDialog
import com.gyf.immersionbar.ImmersionBar
import com.hjq.base.BaseActivity
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.OnHttpListener
import com.jalrilio.duanju.aop.SingleClickDispatcher

/**
 *    desc   : 业务 Activity 基类
 */
abstract class AppActivity : BaseActivity(), View.OnClickListener, OnHttpListener<Any> {

    /** 状态栏沉浸 */
    private var immersionBar: ImmersionBar? = null

    /** 加载对话框 */
    private var dialog: AppCompatDialog? = null

    /** 对话框数量 */
    private var dialogCount = 0

    /**
     * One dispatcher for all registered views, so its last-click record spans them and a click on
     * a different view is never dropped.
     */
    private val clickDispatcher by lazy { SingleClickDispatcher(this) }

    override fun initLayout() {
        super.initLayout()
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init()
        }
    }

    /**
     * 是否使用沉浸式状态栏
     */
    open fun isStatusBarEnabled(): Boolean {
        return true
    }

    /**
     * 状态栏字体深色模式
     */
    open fun isStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    fun getStatusBarConfig(): ImmersionBar {
        // Built on first use and reused, so an override of createStatusBarConfig runs at most once
        // per activity.
        if (immersionBar == null) {
            immersionBar = createStatusBarConfig()
        }
        return immersionBar!!
    }

    /**
     * 初始化沉浸式状态栏
     */
    open fun createStatusBarConfig(): ImmersionBar {
        // White navigation bar; status-bar text follows isStatusBarDarkFont.
        return ImmersionBar.with(this)
            .statusBarDarkFont(isStatusBarDarkFont())
            .navigationBarColor(android.R.color.white)
    }

    /**
     * 显示加载对话框
     */
    open fun showDialog() {
        // Skip a finishing or destroyed activity; the counter is left untouched, so a later
        // hideDialog stays at zero.
        if (isFinishing || isDestroyed) {
            return
        }
        // Counts callers: two requests started give 2, and the dialog stays up until hideDialog
        // has run twice.
        dialogCount++
        if (dialog == null) {
            dialog = AppCompatDialog(this).apply {
                setContentView(ProgressBar(this@AppActivity))
                // Not cancelable, so back cannot dismiss it while the count is still positive.
                setCancelable(false)
            }
        }
        // Only the first of overlapping calls actually shows it.
        if (!dialog!!.isShowing) {
            dialog!!.show()
        }
    }

    /**
     * 隐藏加载对话框
     */
    open fun hideDialog() {
        // Floor at zero so unmatched hide calls cannot push the count negative and block later
        // dismissal.
        if (dialogCount > 0) {
            dialogCount--
        }
        // Dismiss only after the last caller has hidden, and not once the activity is finishing or
        // destroyed; onDestroy covers that case.
        if (dialogCount == 0 && dialog?.isShowing == true && !isFinishing && !isDestroyed) {
            dialog!!.dismiss()
        }
    }

    open fun toast(text: CharSequence?) {
        // Null or empty text, such as a failure without a message, shows nothing.
        if (!text.isNullOrEmpty()) {
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 设置点击事件，交给 [onClick]
     */
    fun setOnClickListener(@IdRes vararg ids: Int) {
        for (id in ids) {
            // Ids that find no view in the current layout are skipped.
            findViewById<View>(id)?.setOnClickListener(clickDispatcher)
        }
    }

    fun setOnClickListener(vararg views: View?) {
        for (view in views) {
            view?.setOnClickListener(clickDispatcher)
        }
    }

    /**
     * Empty by default; subclasses handle the clicks routed through the dispatcher here.
     */
    override fun onClick(view: View) {}

    /**
     * 跳转到容器界面，显示 [fragment] 类名所指的 Fragment
     */
    fun startContainerActivity(title: String?, fragment: String?, bundle: Bundle?) {
        // The target activity is named by string, so the compiler does not check it, and the extra
        // keys, spelled as here, must match what that activity reads.
        startActivity(
            Intent().setClassName(this, "com.jalrilio.duanju.ui.activity.ContainerActivity")
                .putExtra("acvitity_title", title)
                .putExtra("fragment", fragment)
                .putExtra("bundle", bundle)
        )
    }

    override fun onHttpStart(api: IRequestApi) {
        showDialog()
    }

    override fun onHttpSuccess(result: Any) {}

    override fun onHttpFail(throwable: Throwable) {
        toast(throwable.message)
    }

    override fun onHttpEnd(api: IRequestApi) {
        hideDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismiss regardless of the count so the dialog window does not outlive the activity, then
        // drop the reference.
        dialog?.dismiss()
        dialog = null
    }
}
