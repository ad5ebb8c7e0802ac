/*
 * A dialog pinned to the bottom of the screen offers more playback actions: a speed row, a
 * picture-in-picture toggle, share and feedback. initViews finds the views, then chooses the
 * picture-in-picture icon and tag from three checks in turn: the API level and system feature, the
 * app-op mode, and the stored "is_open_pip" flag. Whenever the feature or the permission is
 * missing, it also writes that flag back as false. Every click goes through one onClick keyed by
 * view id. Speed opens a separate HomeVodSpeedDialog, while picture-in-picture and feedback are
 * handed to itemMoreClickListener for the host to handle.
 */
package com.jalrilio.duanju.ui.home.dialog

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.ui.home.util.ShareUtils

class HomeVodMoreDialog(
    private val mContext: Context
) : AppCompatDialog(mContext, R.style.dialog_center), View.OnClickListener {

    var closeButton: ImageView? = null
    var speedLayout: RelativeLayout? = null
    var speedText: TextView? = null
    var pipButton: ImageView? = null
    var shareLayout: RelativeLayout? = null
    var feedbackLayout: RelativeLayout? = null

    /**
     * The speed dialog is created on the first speed tap and reused after that, so it keeps the
     * speedText it was given that first time.
     */
    var speedDialog: HomeVodSpeedDialog? = null

    /**
     * This is set by the host. While it is null, picture-in-picture taps do nothing and the
     * feedback row neither dismisses the dialog nor reports anything.
     */
    var itemMoreClickListener : onItemMoreClickListener ?= null

    interface onItemMoreClickListener{
        fun onFeedbackClick()
        /**
         * The PiP ImageView is passed in with its tag already set to "check" or "unCheck" to
         * reflect the current state.
         */
        fun onPipClick( view: ImageView)
    }

    private fun setWindowLayout() {
        val window = getWindow()
        val wl = window!!.attributes
        window!!.setGravity(Gravity.BOTTOM)
        window!!.getWindowManager()
        wl.width = WindowManager.LayoutParams.MATCH_PARENT
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = wl
        setCancelable(true)
        setCanceledOnTouchOutside(true)

    }

    fun reset(){

    }

    fun initViews(view : View){

        closeButton = view.findViewById(R.id.iv_close)
        speedLayout = view.findViewById(R.id.rl_speed)
        speedText = view.findViewById(R.id.tv_speed)
        pipButton = view.findViewById(R.id.iv_pip)
        shareLayout = view.findViewById(R.id.rl_share)
        feedbackLayout = view.findViewById(R.id.rl_feedback)

        // The system feature is only queried on API 26 and above. Older devices count as not
        // supporting picture-in-picture.
        val isSupportPip = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            mContext.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        }else{
            false
        }

        if (isSupportPip){
            val appOpsManager = mContext.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // checkOpNoThrow returns a mode instead of throwing. Only MODE_ALLOWED counts here, so
            // a mode such as ignored or errored falls through to the unselected icon.
            if (appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    context.applicationInfo.uid,
                    context.packageName
                )
                == AppOpsManager.MODE_ALLOWED
            ) {
                // getBoolean without a default returns false for a missing key, so a user who has
                // never set the flag sees the unselected icon.
                if (SPUtils.getInstance().getBoolean("is_open_pip")) {
                    pipButton?.setImageResource(R.drawable.ic_home_detail_pip_selector)
                    pipButton?.setTag("check")

                } else {
                    pipButton?.setImageResource(R.drawable.ic_home_detail_pip_unselector)
                    pipButton?.setTag("unCheck")
                }
            } else {
                pipButton?.setImageResource(R.drawable.ic_home_detail_pip_unselector)
                pipButton?.setTag("unCheck")
                // The third argument false makes SPUtils apply the write rather than commit it.
                // Later reads of "is_open_pip" then see off until the permission is granted again.
                SPUtils.getInstance().put("is_open_pip",false,false)
            }
        }else{
            pipButton?.setImageResource(R.drawable.ic_home_detail_pip_unselector)
            pipButton?.setTag("unCheck")
            SPUtils.getInstance().put("is_open_pip",false,false)
        }

        // All five views share this dialog's onClick, which tells them apart by id.
        closeButton?.setOnClickListener(this)
        speedLayout?.setOnClickListener(this)
        shareLayout?.setOnClickListener(this)
        pipButton?.setOnClickListener(this)
        feedbackLayout?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.rl_speed ->{
                // This dialog closes before the speed dialog opens, so only one sheet is on screen
                // at a time.
                dismiss()
                if (speedDialog == null){
                    speedDialog = HomeVodSpeedDialog(mContext, speedText!!)
                }
                speedDialog?.show()
            }

            R.id.iv_pip ->{
                // The !! holds, because this branch runs only for a click on pipButton itself.
                itemMoreClickListener?.onPipClick(pipButton!!)
            }

            R.id.rl_feedback ->{
                // Dismissing only when a listener exists keeps the dialog open if nobody would
                // receive the feedback request.
                if(itemMoreClickListener != null){
                    dismiss()
                    itemMoreClickListener?.onFeedbackClick()
                }
            }

            R.id.rl_share ->{
                // The share text is read from the "share_content" preference each time, so a newer
                // value saved elsewhere is picked up without reopening the dialog.
                ShareUtils.share(context,SPUtils.getInstance().getString("share_content"),"")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(mContext, R.layout.pop_layout_home_vod_more, null)

        // The views are wired before setContentView, and the window is sized last, once the
        // content is attached.
        initViews(view)
        setContentView(view)
        setWindowLayout()
    }


}
