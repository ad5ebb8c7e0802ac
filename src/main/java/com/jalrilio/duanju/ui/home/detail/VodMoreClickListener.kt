/*
 * Handles the feedback and picture-in-picture items of the more-actions dialog. Feedback shows a
 * popup built from the activity's tag list. On submit, it dismisses the popup and sends the reason
 * and code to the view model with the current vod and collection ids. PiP checks the OS level, the
 * system feature and the app-op grant before it toggles the saved is_open_pip preference, whose
 * value is mirrored in the image view's tag. If the op is denied, the activity's dialog is shown
 * instead.
 */
package com.jalrilio.duanju.ui.home.detail

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.Gravity
import android.widget.ImageView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.ui.home.dialog.HomeVodMoreDialog
import com.jalrilio.duanju.ui.home.dialog.VideoFeedbackPop

class VodMoreClickListener(
    private val activity: HomeVodDetailActivity
) : HomeVodMoreDialog.onItemMoreClickListener {

    override fun onFeedbackClick() {
        // A new popup replaces any earlier one in feedbackPop, which submitFeedback later
        // dismisses.
        activity.feedbackPop = VideoFeedbackPop(activity, activity, activity, activity.fbTaglist)
        // ivBack must be non-null here; it serves as the parent view the popup is shown against.
        activity.feedbackPop?.showAtLocation(activity.ivBack!!, Gravity.NO_GRAVITY, 0, 0)
        activity.feedbackPop?.setListener { reason, code ->
            submitFeedback(
                activity,
                reason,
                code
            )
        }
    }

    override fun onPipClick(view: ImageView) {
        // Below Android O, or without the PiP system feature, only a hint toast is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!activity.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                ToastUtils.showLong(activity.resources.getString(R.string.text_home_detail_pip_hint))
                return
            }
            val appOps = activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = appOps.checkOpNoThrow(
                "android:picture_in_picture", activity.applicationInfo.uid,
                activity.packageName
            )
            val allowed = mode == AppOpsManager.MODE_ALLOWED
            if (allowed) {
                // The view's tag holds the current on/off state of the saved PiP preference.
                if (view.tag.equals("check")) {
                    // The third argument, false, makes SPUtils save with apply rather than commit.
                    SPUtils.getInstance().put("is_open_pip", false, false)
                    view.tag = "unCheck"
                    view.setImageResource(R.drawable.ic_home_detail_pip_unselector)
                } else {
                    SPUtils.getInstance().put("is_open_pip", true, false)
                    view.tag = "check"
                    view.setImageResource(R.drawable.ic_home_detail_pip_selector)
                }
            } else {
                activity.showIsOpenPipDialog()
            }
        } else {
            ToastUtils.showLong(activity.resources.getString(R.string.text_home_detail_pip_hint))
        }
    }

    companion object {
        private fun submitFeedback(
            activity: HomeVodDetailActivity,
            feedbackType: String,
            feedbackContent: String
        ) {
            activity.feedbackPop?.dismiss()
            activity.mViewModel.submitFeedback(activity, activity,
                2, feedbackType, feedbackContent, activity.vod_id, activity.collection_id)
        }
    }
}
