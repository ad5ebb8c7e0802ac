/*
 * Overlays a panel with animation, hint text and a retry button on top of the other children, and
 * inflates it on the first show(). Until then lottieView, textView and retryView are null, so
 * setIcon, setAnimResource and setHint do nothing before show(). The retry button is visible only
 * while a listener is set. The panel is hidden with INVISIBLE, not removed, so it is inflated
 * once.
 */
package com.jalrilio.duanju.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.jalrilio.duanju.R

/**
 *    desc   : 状态布局（网络错误，异常错误，空数据），盖在其它子控件之上
 */
class StatusLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** 主布局 */
    private var mainLayout: ViewGroup? = null

    /** 提示图标 */
    private var lottieView: LottieAnimationView? = null

    /** 提示文本 */
    private var textView: TextView? = null

    /** 重试按钮 */
    private var retryView: View? = null

    /** 重试监听 */
    private var listener: OnRetryListener? = null

    /**
     * 显示
     */
    fun show() {
        if (mainLayout == null) {
            initLayout()
        }
        // When the panel is already shown, this returns before retry visibility is set again.
        // setOnRetryListener keeps that visibility current while the panel is shown.
        if (isShow()) {
            return
        }
        retryView?.visibility = if (listener == null) INVISIBLE else VISIBLE
        mainLayout?.visibility = VISIBLE
    }

    /**
     * 隐藏
     */
    fun hide() {
        if (isShow()) {
            mainLayout?.visibility = INVISIBLE
        }
    }

    fun isShow(): Boolean {
        return mainLayout?.visibility == VISIBLE
    }

    fun setIcon(drawable: Drawable?) {
        lottieView?.let {
            // A running animation is stopped before the static drawable replaces it.
            if (it.isAnimating) {
                it.cancelAnimation()
            }
            it.setImageDrawable(drawable)
        }
    }

    fun setAnimResource(@RawRes id: Int) {
        lottieView?.let {
            it.setAnimation(id)
            if (!it.isAnimating) {
                it.playAnimation()
            }
        }
    }

    fun setHint(text: CharSequence?) {
        textView?.text = text ?: ""
    }

    fun setOnRetryListener(listener: OnRetryListener?) {
        this.listener = listener
        if (isShow()) {
            retryView?.visibility = if (listener == null) INVISIBLE else VISIBLE
        }
    }

    private fun initLayout() {
        // The panel is inflated unattached and then added last by addView, so it draws above
        // children declared in XML.
        val layout = LayoutInflater.from(context).inflate(R.layout.widget_status_layout, this, false) as ViewGroup
        lottieView = layout.findViewById(R.id.iv_status_icon)
        textView = layout.findViewById(R.id.iv_status_text)
        retryView = layout.findViewById(R.id.iv_status_retry)
        // The listener is read at click time, so one set after inflation still receives the click.
        retryView?.setOnClickListener { listener?.onRetry(this) }
        // Making the panel clickable consumes touches on it, so they do not reach the views
        // beneath.
        layout.isClickable = true
        mainLayout = layout
        addView(layout)
    }

    /**
     * 重试监听器
     */
    interface OnRetryListener {

        /**
         * 点击了重试
         */
        fun onRetry(layout: StatusLayout)
    }
}
