/*
 * Timber debug tree that tags each log line with its source location, e.g. "(Main.kt:42)".
 */
package com.jalrilio.duanju.other

import android.os.Build
import timber.log.Timber

class DebugLoggerTree : Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement): String {
        var tag = "(" + element.fileName + ":" + element.lineNumber + ")"

        // Tag 最大限制为 23 个字符，超过部分需要特殊处理
        if (tag.length > MAX_TAG_LENGTH && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            tag = tag.substring(0, MAX_TAG_LENGTH)
        }
        return tag
    }

    companion object {
        private const val MAX_TAG_LENGTH = 23
    }
}
