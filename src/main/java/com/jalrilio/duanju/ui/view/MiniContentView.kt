/*
 * Plugs into the player's controller as a control component: attach stores the ControlWrapper,
 * clicks toggle play through it, and play-state changes show or hide the cover image. The
 * remaining callbacks are left empty.
 */
package com.jalrilio.duanju.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.jalrilio.duanju.databinding.LayoutMiniContentViewBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/** A feed page's cover and texts, shown over the player until it plays; a tap plays or pauses. */
class MiniContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IControlComponent {

    /**
     * Public so the owning page can fill the cover and text views directly.
     */
    val binding = LayoutMiniContentViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var controlWrapper: ControlWrapper? = null

    init {
        // Before attach is called the wrapper is null and a tap does nothing.
        setOnClickListener { controlWrapper?.togglePlay() }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE -> binding.coverImage.visibility = VISIBLE
            // Other states, such as paused or buffering, leave the cover as it was, so it stays
            // hidden until the player returns to idle.
            VideoView.STATE_PLAYING -> binding.coverImage.visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
