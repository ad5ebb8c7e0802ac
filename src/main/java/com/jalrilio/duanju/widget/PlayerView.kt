package com.jalrilio.duanju.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The template's video player box (video_play_activity); no screen of the app opens it. */
class PlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
