/*
 * Opens the system chooser to share plain text; an empty title becomes null, leaving the chooser's
 * default title, and the new-task flag lets a non-Activity context start it.
 */
package com.jalrilio.duanju.ui.home.util

import android.content.Context
import android.content.Intent

/**
 *    desc   : 调用系统分享
 */
object ShareUtils {

    fun share(context: Context, text: String?, title: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(
            Intent.createChooser(intent, title.ifEmpty { null })
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
