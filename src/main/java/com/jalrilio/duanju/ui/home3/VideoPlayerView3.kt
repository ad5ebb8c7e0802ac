/*
 * Wraps a single ExoPlayer in a FrameLayout that shows a player surface and a progress bar, with
 * the player's built-in controls hidden. init creates the player once and sets it to repeat one
 * item. loadVideo sets and prepares a new URL, and the state listener then sets isReady and
 * toggles the progress bar. resumePlayback plays only after that ready state. stopPlayback clears
 * the item but keeps the player, while releasePlayer frees and nulls it, after which the null-safe
 * calls do nothing; both reset currentUrl so the same URL can load again.
 */
package com.jalrilio.duanju.ui.home3

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.jalrilio.duanju.databinding.LayoutVideoPlayerBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

import kotlin.jvm.JvmOverloads

class VideoPlayerView3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout as this view's child.
     */
    val binding = LayoutVideoPlayerBinding.inflate(LayoutInflater.from(context), this, true)
    var player: ExoPlayer? = null
    /**
     * True only after STATE_READY; loadVideo, stopPlayback and releasePlayer clear it.
     */
    var isReady = false
    var currentUrl: String? = null

    init {
        initPlayer()
    }


    fun getCurrentPosition(): Long {
        return player?.currentPosition ?: 0L
    }

    /**
     * Returns 0 with no player; while the length is unknown ExoPlayer reports C.TIME_UNSET, which
     * passes through unchanged.
     */
    fun getDuration(): Long {
        return player?.duration ?: 0L
    }

    private fun initPlayer() {
        val exoPlayer = ExoPlayer.Builder(context).build().apply {
            repeatMode = Player.REPEAT_MODE_ONE
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        Player.STATE_READY -> {
                            isReady = true
                            binding.progressBar.visibility = GONE
                        }
                        Player.STATE_BUFFERING -> {
                            binding.progressBar.visibility = VISIBLE
                        }
                        Player.STATE_ENDED -> {
                            // Seeks back to the start and plays again if playback reaches the end.
                            seekTo(0)
                            play()
                        }
                    }
                }
            })
        }
        player = exoPlayer
        binding.playerView.player = exoPlayer
        binding.playerView.useController = false
    }

    // 播放状态
    fun isPlaying(): Boolean = player?.isPlaying == true

    // 暂停播放
    fun pausePlayback() {
        player?.pause()

    }

    // 继续播放
    fun resumePlayback() {
        // Calls made before the current item is ready are dropped, not queued.
        if (isReady) player?.play()
    }

    // 释放资源
    fun releasePlayer() {
        player?.release()
        // initPlayer runs only from init, so after release this view cannot play again.
        player = null
        isReady = false
        currentUrl = null
    }


    // 停止播放
    fun stopPlayback() {
        player?.stop()
        player?.clearMediaItems()
        isReady = false
        currentUrl = null
        binding.progressBar.visibility = GONE
    }

    // 加载视频
    fun loadVideo(videoUrl: String) {
            // 如果是相同的URL，不重新加载
        if (currentUrl == videoUrl) {
            return
        }
        currentUrl = videoUrl
        val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
        player?.setMediaItem(mediaItem)
        player?.prepare()
        // Reset after prepare so resumePlayback waits for the new item's ready state.
        isReady = false
        binding.progressBar.visibility = VISIBLE
    }

    // 脱离窗口时暂停播放
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pauses rather than releases, so the player and loaded item survive reattachment.
        pausePlayback()
    }
}
