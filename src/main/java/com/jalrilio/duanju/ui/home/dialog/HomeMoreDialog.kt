/*
 * Shows a full-width menu dialog anchored to the bottom of the screen, with a close icon and a
 * share row. onCreate inflates the layout, lets initViews look up both views and register the
 * dialog as their click listener, sets the layout as content and then sizes the window. onClick
 * either dismisses the dialog or passes the share text stored in preferences to ShareUtils.
 */
package com.jalrilio.duanju.ui.home.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatDialog
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.ui.home.util.ShareUtils

class HomeMoreDialog(mContext: Context) : AppCompatDialog(mContext, R.style.dialog_center),
    View.OnClickListener {

    private val ctx: Context = mContext
    var ivClose: ImageView? = null
    var rlShare: RelativeLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super<AppCompatDialog>.onCreate(savedInstanceState)
        val layout = View.inflate(ctx, R.layout.pop_layout_home_more, null)
        initViews(layout)
        setContentView(layout)
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes the panel span the
        // screen and hug its lower edge; touching outside or pressing back cancels it.
        setupWindow()
    }

    fun initViews(v: View) {
        ivClose = v.findViewById(R.id.iv_close)
        rlShare = v.findViewById(R.id.rl_share)
        ivClose?.setOnClickListener(this)
        rlShare?.setOnClickListener(this)
    }

    fun setupWindow() {
        val mWindow = window!!
        mWindow.setGravity(Gravity.BOTTOM)
        val wm = mWindow.windowManager
        val params = mWindow.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        mWindow.attributes = params
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_close -> {
                dismiss()
            }

            // The share text is read from SPUtils on each click, so a new share_content value is
            // used without recreating the dialog; the dialog stays open after sharing.
            R.id.rl_share -> {
                ShareUtils.share(
                    context,
                    SPUtils.getInstance().getString("share_content"),
                    ""
                )
            }
        }
    }

    fun reset() {}
}
