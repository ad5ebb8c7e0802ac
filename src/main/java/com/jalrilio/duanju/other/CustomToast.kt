/*
 * Shows a centered, long-duration toast whose view is the inflated custom_toast layout, holding
 * the given message and an image.
 */
package com.jalrilio.duanju.other

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.jalrilio.duanju.R

object CustomToast {
    /**
     * 显示自定义 Toast
     * @param context 上下文
     * @param message 提示信息
     * @param imageResId 图片资源ID
     */
    fun showToast(context: Context?, message: String?, imageResId: Int = R.drawable.icon_task_coin) {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated without a parent, so the toast receives the bare view tree to
        // display.
        val layout: View = inflater.inflate(R.layout.custom_toast, null)

        val text: TextView = layout.findViewById(R.id.toast_text)
        text.text = message

        val image: ImageView = layout.findViewById(R.id.toast_image)
        // Uses icon_task_coin unless the caller passes another drawable.
        image.setImageResource(imageResId)

        val toast = Toast(context)
        toast.duration = Toast.LENGTH_LONG // 设置显示时长
        toast.view = layout // 设置自定义视图
        toast.setGravity(Gravity.CENTER, 0, 0) // 设置显示位置
        toast.show() // 显示Toast
    }

}
