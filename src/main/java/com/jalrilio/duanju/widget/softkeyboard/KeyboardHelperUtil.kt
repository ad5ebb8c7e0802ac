/*
 * Hides the soft keyboard of an activity through one shared instance.
 */
package com.jalrilio.duanju.widget.softkeyboard

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘工具
 */
class KeyboardHelperUtil private constructor() {

    fun hideKeyboard(activity: Activity) {
        // When nothing has focus, the decor view is used, because hideSoftInputFromWindow needs a
        // window token.
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {
        private val instance = KeyboardHelperUtil()

        @JvmStatic
        fun getInstance(): KeyboardHelperUtil = instance
    }
}
