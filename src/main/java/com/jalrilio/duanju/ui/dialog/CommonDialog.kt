/*
 * Provides a dialog builder that loads a shared frame with a content container and cancel and
 * confirm buttons; subclasses inflate their own body into the container and inherit the button
 * setters.
 */
package com.jalrilio.duanju.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.hjq.base.BaseDialog
import com.jalrilio.duanju.R

/**
 *    desc   : 项目通用 Dialog 布局封装（内容 + 取消 / 确定）
 */
class CommonDialog {

    /**
     * B is the concrete builder type, so each setter casts this to B and chained calls keep the
     * subclass's methods.
     */
    @Suppress("UNCHECKED_CAST")
    open class Builder<B : Builder<B>>(context: Context) : BaseDialog.Builder<B>(context) {

        private val containerLayout: ViewGroup
        protected val cancelView: TextView
        protected val confirmView: TextView
        private val lineView: View? by lazy { DialogViewLineFinder(this).invoke() as View? }

        init {
            setContentView(R.layout.ui_dialog)
            containerLayout = findViewById(R.id.ll_ui_container)
            cancelView = findViewById(R.id.tv_ui_cancel)
            confirmView = findViewById(R.id.tv_ui_confirm)
        }

        fun setCustomView(@LayoutRes id: Int): B {
            LayoutInflater.from(context).inflate(id, containerLayout, true)
            return this as B
        }

        fun setCancel(text: CharSequence?): B {
            cancelView.text = text
            // A null or empty text hides the cancel button, and the divider, when one is found,
            // takes the same visibility.
            cancelView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            lineView?.visibility = cancelView.visibility
            return this as B
        }

        fun setConfirm(text: CharSequence?): B {
            confirmView.text = text
            return this as B
        }
    }
}
