/*
 * Popup with album, camera and cancel choices. Each choice dismisses the popup first and then
 * reports 1 for album or 2 for camera to the listener; cancel only dismisses.
 */
package com.jalrilio.duanju.ui.activity.feedback

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import com.jalrilio.duanju.databinding.PopFeedbackTakePhotoBinding

/**
 * 选择图片来源：1 相册，2 拍照
 */
class FeedbackTakePhotoPop(activity: Activity) : PopupWindow(
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
) {
    /**
     * If this is left null, the choices still dismiss the popup but report nothing.
     */
    var myItemClickListener: MyItemClickListener? = null

    interface MyItemClickListener {
        fun onItemClick(type: Int)
    }

    init {
        val binding = PopFeedbackTakePhotoBinding.inflate(activity.layoutInflater)
        contentView = binding.root
        isFocusable = true
        isOutsideTouchable = true
        // Being focusable, accepting outside touches and having a background together let a tap
        // outside, or back, dismiss the popup.
        setBackgroundDrawable(ColorDrawable())
        binding.tvPhoto.setOnClickListener {
            dismiss()
            myItemClickListener?.onItemClick(1)
        }
        binding.tvCamera.setOnClickListener {
            dismiss()
            myItemClickListener?.onItemClick(2)
        }
        binding.tvCancel.setOnClickListener { dismiss() }
    }
}
