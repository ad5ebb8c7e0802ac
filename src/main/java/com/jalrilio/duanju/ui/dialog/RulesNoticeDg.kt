/*
 * Shows the given rules text in a centred dialog whose close icon and action button both just
 * dismiss it.
 */
package com.jalrilio.duanju.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.jalrilio.duanju.R
import com.jalrilio.duanju.databinding.DgGuanNoticeBinding

/**
 *    desc   : 任务规则说明弹窗
 */
class RulesNoticeDg(context: Context, private val rules: String) : AppCompatDialog(context, R.style.dialog_center) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DgGuanNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set after setContentView so the window spans the full screen width while its height
        // follows the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.subtitleText.text = rules
        binding.closeIcon.setOnClickListener { dismiss() }
        binding.actionText.setOnClickListener { dismiss() }
    }
}
