/*
 * Gives any screen that can supply a StatusLayout default methods for switching it between
 * loading, empty, error and hidden states. Each method first asks getStatusLayout() and does
 * nothing when it returns null. The empty, error and resource-id paths all end in the
 * drawable-and-hint showLayout, which shows the layout and replaces icon, hint and retry listener
 * together. Loading instead sets an animation resource and clears the hint and listener.
 */
package com.jalrilio.duanju.action

import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.jalrilio.duanju.R
import com.jalrilio.duanju.widget.StatusLayout

/**
 *    desc   : 状态布局意图
 */
interface StatusAction {

    /**
     * 获取状态布局
     */
    fun getStatusLayout(): StatusLayout?

    /**
     * 显示加载中
     */
    fun showLoading(@RawRes id: Int) {
        getStatusLayout()?.let {
            it.show()
            it.setAnimResource(id)
            // Blank the hint and drop the retry listener so text and retry handling left from an
            // earlier error screen do not stay over the loading animation.
            it.setHint("")
            it.setOnRetryListener(null)
        }
    }

    /**
     * 显示加载完成
     */
    fun showComplete() {
        getStatusLayout()?.let {
            // Hide only when shown, so a layout that is already hidden is left alone.
            if (it.isShow()) {
                it.hide()
            }
        }
    }

    /**
     * 显示空提示
     */
    fun showEmpty() {
        showLayout(R.drawable.status_empty_ic, R.string.status_layout_no_data, null)
    }

    /**
     * 显示错误提示：[errorType] 为 0 时按网络状态提示，否则为提示文字的资源 id
     */
    fun showError(listener: StatusLayout.OnRetryListener?, errorType: Int = 0) {
        // Without a layout there is nothing to show, and its context is needed to reach the
        // connectivity service.
        val context = getStatusLayout()?.context ?: return
        // A non-zero errorType is used directly as the hint's string resource id; for example,
        // passing a string id shows the error icon with that text and skips the network check.
        if (errorType != 0) {
            showLayout(R.drawable.status_error_ic, errorType, listener)
            return
        }
        // A missing connectivity manager, no active network or a disconnected one all count as
        // offline and get the network icon; only a connected network gives the request-error hint.
        val manager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        @Suppress("DEPRECATION")
        if (manager?.activeNetworkInfo?.isConnected != true) {
            showLayout(R.drawable.status_network_ic, R.string.status_layout_error_network, listener)
        } else {
            showLayout(R.drawable.status_error_ic, R.string.status_layout_error_request, listener)
        }
    }

    /**
     * 显示自定义提示
     */
    fun showLayout(@DrawableRes drawableId: Int, @StringRes stringId: Int, listener: StatusLayout.OnRetryListener?) {
        // Resolves both resource ids against the layout's own context before delegating.
        val context = getStatusLayout()?.context ?: return
        showLayout(ContextCompat.getDrawable(context, drawableId), context.getString(stringId), listener)
    }

    fun showLayout(drawable: Drawable?, hint: CharSequence?, listener: StatusLayout.OnRetryListener?) {
        getStatusLayout()?.let {
            it.show()
            it.setIcon(drawable)
            it.setHint(hint)
            it.setOnRetryListener(listener)
        }
    }
}
