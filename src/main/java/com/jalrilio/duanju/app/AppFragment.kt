/*
 * Base fragment mirroring the activity base. Loading dialogs and container navigation are
 * forwarded to the attached AppActivity, so that activity's counter covers fragment requests too.
 * As an HTTP listener it shows the dialog on start, toasts the failure message and hides the
 * dialog on end. Registered views reach this fragment's onClick through a SingleClickDispatcher.
 */
package com.jalrilio.duanju.app

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.IdRes
import com.hjq.base.BaseFragment
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.OnHttpListener
import com.jalrilio.duanju.aop.SingleClickDispatcher

/**
 *    desc   : 业务 Fragment 基类
 */
abstract class AppFragment<A : AppActivity?> : BaseFragment<A>(), View.OnClickListener, OnHttpListener<Any> {

    private val clickDispatcher by lazy { SingleClickDispatcher(this) }

    /**
     * 显示加载对话框
     */
    open fun showDialog() {
        // With no attached activity, nothing happens.
        getAttachActivity()?.showDialog()
    }

    /**
     * 隐藏加载对话框
     */
    open fun hideDialog() {
        getAttachActivity()?.hideDialog()
    }

    open fun toast(text: CharSequence?) {
        // Also needs an attached context, so toasts after detachment are dropped.
        if (!text.isNullOrEmpty() && context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 设置点击事件，交给 [onClick]
     */
    fun setOnClickListener(@IdRes vararg ids: Int) {
        for (id in ids) {
            // Ids that find no view are skipped.
            findViewById<View>(id)?.setOnClickListener(clickDispatcher)
        }
    }

    fun setOnClickListener(vararg views: View?) {
        for (view in views) {
            view?.setOnClickListener(clickDispatcher)
        }
    }

    override fun onClick(view: View) {}

    fun startContainerActivity(title: String?, fragment: String?, bundle: Bundle?) {
        getAttachActivity()?.startContainerActivity(title, fragment, bundle)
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
}
