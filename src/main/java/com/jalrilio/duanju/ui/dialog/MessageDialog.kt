/*
 * Builds a text message dialog on CommonDialog's frame: it inserts the message layout into the
 * container and wires both buttons to dismiss the dialog before calling the matching OnListener
 * method.
 */
package com.jalrilio.duanju.ui.dialog

import android.content.Context
import android.widget.TextView
import com.hjq.base.BaseDialog
import com.jalrilio.duanju.R

/**
 *    desc   : 消息对话框
 */
class MessageDialog {

    class Builder(context: Context) : CommonDialog.Builder<Builder>(context) {

        private var listener: OnListener? = null
        private val messageView: TextView

        init {
            setCustomView(R.layout.message_dialog)
            messageView = findViewById(R.id.tv_message_message)
            // The listener is read at click time, so setListener may be called after these
            // handlers are set; with none, a click only dismisses.
            confirmView.setOnClickListener {
                dismiss()
                listener?.onConfirm(dialog)
            }
            cancelView.setOnClickListener {
                dismiss()
                listener?.onCancel(dialog)
            }
        }

        fun setMessage(text: CharSequence?): Builder = apply {
            messageView.text = text
        }

        fun setListener(listener: OnListener?): Builder = apply {
            this.listener = listener
        }
    }

    interface OnListener {

        /** 点击确定时回调 */
        fun onConfirm(dialog: BaseDialog?)

        /** 点击取消时回调 */
        fun onCancel(dialog: BaseDialog?)
    }
}
