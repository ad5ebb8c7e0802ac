/*
 * Formats the current date in the device's default time zone with the US locale, so the pattern
 * output does not vary with the device language.
 */
package com.jalrilio.duanju.other

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 *    desc   : SP 存储用到的键值
 */
object SPKey {

    /**
     * 今天的日期，如 2024-01-31
     */
    @JvmStatic
    fun today(): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
    }
}
