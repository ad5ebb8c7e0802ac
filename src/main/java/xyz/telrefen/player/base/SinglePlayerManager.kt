/*
 * Keeps one shared ExoPlayer and moves it between PlayerViews, so only one video plays at a time.
 * Call initPlayer first: until it runs, player is null and every other call does nothing.
 * playVideo changes the URL and view the player is bound to, the listener loops playback and hides
 * the controller, and release tears everything down so initPlayer can build a new player.
 */
package xyz.telrefen.player.base

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

class SinglePlayerManager private constructor() {
    private var player: ExoPlayer? = null
    private var currentUrl: String? = null
    private var playerView: PlayerView? = null
    private var initialized = false

    companion object {
        @Volatile
        private var instance: SinglePlayerManager? = null
        
        fun getInstance(): SinglePlayerManager {
            // Double-checked locking: the @Volatile field lets the unlocked first read see a
            // published instance, and the second check inside the lock stops two threads from each
            // creating one.
            return instance ?: synchronized(this) {
                instance ?: SinglePlayerManager().also { instance = it }
            }
        }
    }

    fun initPlayer(context: Context) {
        // Repeated calls keep the first player, and the context from the first call is the one
        // used to build it.
        if (!initialized) {
            val newPlayer = ExoPlayer.Builder(context)
                // 设置快进/快退时间为5秒
                .setSeekBackIncrementMs(5000)
                .setSeekForwardIncrementMs(5000)
                .build()
                .apply {
                    repeatMode = Player.REPEAT_MODE_ALL
                    addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            when (playbackState) {
                                // playerView is read when the event fires, so this targets the
                                // view most recently passed to playVideo.
                                Player.STATE_READY -> {
                                    // 播放准备完成，隐藏控制器
                                    playerView?.hideController()
                                }
                                Player.STATE_ENDED -> {
                                    // Inside apply, these calls go to the ExoPlayer, which
                                    // restarts the video from position 0.
                                    seekTo(0)
                                    play()
                                }
                                else -> {}
                            }
                        }
                        
                        override fun onPlayerError(error: PlaybackException) {
                            Log.e("SinglePlayerManager", "播放错误: ${error.message}")
                        }
                    })
                }
            player = newPlayer
            initialized = true
        }
    }

    fun isPlaying(): Boolean = player?.isPlaying == true

    fun pause() {
        player?.pause()
    }

    fun playVideo(videoUrl: String, newPlayerView: PlayerView, coverImageView: ImageView?) {
        // 如果是同一个URL且是同一个视图，则不需要重新设置
        if (currentUrl != videoUrl || playerView != newPlayerView) {
            // 暂停当前播放
            pause()
            
            // 更新当前视图和URL
            currentUrl = videoUrl
            playerView = newPlayerView
            
            // 配置新视图
            newPlayerView.player = player
            newPlayerView.useController = false
            
            // 确保封面图是隐藏的
            coverImageView?.visibility = View.GONE
            
            // 准备并播放新视频
            player?.apply {
                setMediaItem(MediaItem.fromUri(Uri.parse(videoUrl)))
                prepare()
                play()
            }
        }
    }

    fun playIfReady() {
        // Resumes only a player that is already prepared; while it is buffering or idle, this does
        // nothing.
        if (player?.playbackState == Player.STATE_READY) {
            player?.play()
        }
    }
    
    // 跳转到指定位置
    fun seekTo(position: Long) {
        player?.seekTo(position)
    }
    
    // 获取当前播放位置
    fun getCurrentPosition(): Long = player?.currentPosition ?: 0
    
    // 获取视频总时长
    fun getDuration(): Long = player?.duration ?: 0

    // 清理资源
    fun release() {
        player?.stop()
        player?.release()
        player = null
        currentUrl = null
        playerView = null
        // Resetting the flag lets a later initPlayer build a fresh player after release.
        initialized = false
    }
}
