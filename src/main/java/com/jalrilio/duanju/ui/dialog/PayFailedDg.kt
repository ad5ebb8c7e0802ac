/*
 * Shows a dialog with three actions that each dismiss it; the two text actions then pass a code to
 * the callback, while the close icon only dismisses and reports nothing.
 */
package com.jalrilio.duanju.ui.dialog

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import com.jalrilio.duanju.databinding.DgPayFailedBinding

/**
 * 支付未到账：0 联系客服，1 重新查询
 */
class PayFailedDg(activity: Activity, private val callback: (Int) -> Unit) : AppCompatDialog(activity) {

    private val binding = DgPayFailedBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.closeIcon.setOnClickListener { dismiss() }
        binding.feedbackText.setOnClickListener {
            dismiss()
            callback(0)
        }
        binding.requeryText.setOnClickListener {
            dismiss()
            callback(1)
        }
    }
}
