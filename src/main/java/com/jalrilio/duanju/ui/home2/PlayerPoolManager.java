/*
 * Manages a small pool of ExoPlayer instances for a video feed, keyed by integer list position.
 * Both preload and bind get their player through getOrCreatePlayer, which returns the player
 * already mapped to that position, else reuses one from the idle queue, else builds a new one.
 * recycle pauses a player and returns it to the idle queue, or releases it once that queue holds
 * MAX_POOL_SIZE players. Each position's URL, saved playback position and play flag live in a
 * PlayerState entry. Player events reach the registered VideoPlayerListeners only while that
 * player is boundPlayer, the one last passed to bind; seek-discontinuity notices are not filtered
 * this way.
 */
package com.jalrilio.duanju.ui.home2;

import android.content.Context;
import android.util.Log;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * 播放器池管理类
 * 1. 复用播放器实例
 * 2. 支持预加载
 * 3. 提供资源释放机制
 */
public class PlayerPoolManager {
    public static final String TAG = "PlayerPool";
    /**
     * Caps only the idle queue; nothing in this class limits how many players sit in activePlayers
     * at once.
     */
    public static final int MAX_POOL_SIZE = 3;
    /**
     * This and the next three values go, in this order, to
     * DefaultLoadControl.Builder.setBufferDurationsMs: minimum buffer, maximum buffer, buffer
     * needed to start, and buffer needed after a rebuffer, all in milliseconds.
     */
    public static final int MIN_BUFFER_MS = 25000;
    public static final int MAX_BUFFER_MS = 50000;
    public static final int BUFFER_FOR_PLAYBACK_MS = 2000;
    public static final int BUFFER_FOR_REBUFFER_MS = 3000;

    /**
     * volatile so that a thread passing the unlocked check in getInstance sees a fully constructed
     * instance.
     */
    public static volatile PlayerPoolManager INSTANCE;

    /**
     * FIFO queue, so poll hands out the player that was recycled earliest.
     */
    public final Queue<ExoPlayer> idlePlayers = new LinkedList<>();
    /**
     * Holds at most one player per position, because getOrCreatePlayer returns the existing entry
     * before it takes or creates another.
     */
    public final Map<Integer, ExoPlayer> activePlayers = new HashMap<>();
    /**
     * Entries stay here after recycle, which only writes the saved position and flag into them;
     * only releaseAll clears the map.
     */
    public final Map<Integer, PlayerState> playerStates = new HashMap<>();
    /**
     * ArrayList iterated directly by the notify methods, so listeners should not be added or
     * removed from inside a callback.
     */
    public final List<VideoPlayerListener> listeners = new ArrayList<>();

    /**
     * Created lazily from the first Context passed to createMediaSource3 and then shared by every
     * media source built afterwards.
     */
    public DefaultDataSource.Factory dataSourceFactory;
    // 绑定到播放器视图的播放器：只有它的事件通知监听器，预加载的播放器不通知
    public ExoPlayer boundPlayer;

    public static PlayerPoolManager getInstance() {
        if (INSTANCE == null) {
            synchronized (PlayerPoolManager.class) {
                // Second check under the class lock so that two threads that both saw null create
                // only one instance.
                if (INSTANCE == null) {
                    INSTANCE = new PlayerPoolManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 预加载新视频
     */
    public void preload(Context context, String mediaUrl, int position) {
        // 如果已经预加载，直接返回
        if (activePlayers.containsKey(position)) {
            // The check is by position only, so a position that is already active keeps its
            // current source even if mediaUrl is different.
            return;
        }

        try {
            ExoPlayer player = getOrCreatePlayer(context, position);

            // 设置媒体源
            MediaSource mediaSource = createMediaSource3(context, mediaUrl);
            // prepare with the play flag off makes the player buffer up to the load-control limits
            // without starting playback.
            player.setMediaSource(mediaSource);
            player.prepare();
            player.setPlayWhenReady(false); // 预加载时不自动播放

            // 保存状态
            PlayerState state = new PlayerState();
            state.mediaUrl = mediaUrl;
            state.playWhenReady = false;
            // Replaces any earlier state for this position, which resets the saved playback
            // position to 0.
            playerStates.put(position, state);

            Log.d(TAG, "预加载位置: " + position + ", 格式: " + describeFormat(mediaUrl));
        } catch (Exception e) {
            Log.e(TAG, "预加载失败: " + e.getMessage());
            // getOrCreatePlayer may already have mapped a player to this position, so recycling it
            // keeps a failed preload from holding a player.
            recycle(position);
        }
    }

    /**
     * 绑定播放器到播放器视图
     */
    public void bind(Context context, PlayerView playerView,
                     String mediaUrl, int position, boolean autoPlay) {
        ExoPlayer player = getOrCreatePlayer(context, position);
        PlayerState state = playerStates.get(position);

        // A position that was bound without an earlier preload gets a fresh state here.
        if (state == null) {
            state = new PlayerState();
            playerStates.put(position, state);
        }

        MediaItem currentItem = player.getCurrentMediaItem();
        // True only if the player's current item URI string equals mediaUrl exactly and the player
        // is not idle. Example: a player preloaded for position 2 with the same URL and now
        // BUFFERING or READY is kept as is, with its buffered data. A reused player that still
        // holds another URL fails the equals check and is reloaded below.
        boolean alreadyLoaded = currentItem != null
                && currentItem.localConfiguration != null
                && mediaUrl.equals(currentItem.localConfiguration.uri.toString())
                && player.getPlaybackState() != Player.STATE_IDLE;

        state.mediaUrl = mediaUrl;

        // 绑定到PlayerView
        boundPlayer = player;
        // Skipped when the view already shows this player; otherwise the old player is detached
        // first, then the new one is attached.
        if (playerView.getPlayer() != player) {
            playerView.setPlayer(null); // 先解绑
            playerView.setPlayer(player);
        }

        // 设置媒体源
        if (!alreadyLoaded) {
            MediaSource mediaSource = createMediaSource3(context, mediaUrl);
            player.setMediaSource(mediaSource);
            player.prepare();
        }

        // 设置自动播放
        player.setPlayWhenReady(autoPlay);
        state.playWhenReady = autoPlay;

        Log.d(TAG, "绑定播放器到位置: " + position + ", 自动播放: " + autoPlay + ", 格式: " + describeFormat(mediaUrl));
    }

    /**
     * 从播放器池中获取/创建播放器
     */
    public ExoPlayer getOrCreatePlayer(Context context, int position) {
        // 检查是否已有绑定该位置的播放器
        if (activePlayers.containsKey(position)) {
            return activePlayers.get(position);
        }

        // 从空闲池中获取复用
        if (!idlePlayers.isEmpty()) {
            // A reused player may still hold its previous media item; bind detects this with its
            // alreadyLoaded check, and preload always sets a new source.
            ExoPlayer player = idlePlayers.poll();
            Log.d(TAG, "复用播放器，池大小: " + idlePlayers.size());
            activePlayers.put(position, player);
            return player;
        }

        // 创建新的播放器
        ExoPlayer player = createPlayer(context);
        Log.d(TAG, "创建新播放器，池为空");
        activePlayers.put(position, player);
        return player;
    }

    /**
     * 回收播放器
     */
    public void recycle(int position) {
        if (!activePlayers.containsKey(position)) {
            return;
        }

        ExoPlayer player = activePlayers.get(position);

        // 保存播放状态
        PlayerState state = playerStates.get(position);
        if (state != null) {
            // The position and play flag are read before the pause below, so the saved flag
            // reflects what the player was doing.
            state.position = player.getCurrentPosition();
            state.playWhenReady = player.getPlayWhenReady();
        }

        // 停止播放
        player.setPlayWhenReady(false);

        // 从活跃池移除
        activePlayers.remove(position);

        // 回收到空闲池（如果未满）
        if (idlePlayers.size() < MAX_POOL_SIZE) {
            idlePlayers.offer(player);
            Log.d(TAG, "播放器回收入池，池大小: " + idlePlayers.size());
        } else {
            // 池已满，释放资源
            player.release();
            Log.d(TAG, "释放播放器，池已满");
        }
    }

    /**
     * 暂停所有播放器
     */
    public void pauseAll() {
        // Only active players are touched; idle ones were already paused by recycle.
        for (ExoPlayer player : activePlayers.values()) {
            player.setPlayWhenReady(false);
        }
        Log.d(TAG, "已暂停所有播放器");
    }

    /**
     * 暂停播放
     */
    public void pause(int position) {
        if (activePlayers.containsKey(position)) {
            activePlayers.get(position).setPlayWhenReady(false);
            PlayerState state = playerStates.get(position);
            if (state != null) {
                state.playWhenReady = false;
            }
            Log.d(TAG, "暂停播放器位置: " + position);
        }
    }

    /**
     * 恢复播放
     */
    public void resume(int position) {
        if (activePlayers.containsKey(position)) {
            activePlayers.get(position).setPlayWhenReady(true);
            PlayerState state = playerStates.get(position);
            if (state != null) {
                state.playWhenReady = true;
            }
            Log.d(TAG, "恢复播放器位置: " + position);
        }
    }

    /**
     * 释放所有资源
     */
    public void releaseAll() {
        // 释放所有活跃播放器
        List<Integer> positions = new ArrayList<>(activePlayers.keySet());
        for (Integer position : positions) {
            // recycle pushes up to MAX_POOL_SIZE players into the idle queue and releases the
            // rest; the loop below then releases the queued ones, so every player ends released.
            recycle(position);
        }

        // 释放空闲池中的播放器
        while (!idlePlayers.isEmpty()) {
            ExoPlayer player = idlePlayers.poll();
            if (player != null) {
                player.release();
            }
        }

        playerStates.clear();
        boundPlayer = null;
        Log.d(TAG, "所有播放器资源已释放");
    }

    /**
     * 切换播放/暂停
     */
    public void togglePlayback(int position) {
        if (activePlayers.containsKey(position)) {
            ExoPlayer player = activePlayers.get(position);
            boolean playWhenReady = player.getPlayWhenReady();
            // Flips the requested play flag rather than the actual playing state, so a buffering
            // player with the flag on is paused.
            player.setPlayWhenReady(!playWhenReady);

            PlayerState state = playerStates.get(position);
            if (state != null) {
                state.playWhenReady = !playWhenReady;
            }

            Log.d(TAG, "切换播放状态: " + position + " -> " + (!playWhenReady ? "播放" : "暂停"));
        }
    }

    /**
     * 快进/快退
     *
     * @param ms 正数快进，负数快退
     */
    public void seekBy(int position, long ms) {
        if (activePlayers.containsKey(position)) {
            ExoPlayer player = activePlayers.get(position);
            long currentPosition = player.getCurrentPosition();
            // Example: at 5000 ms with ms = -10000 the target is -5000, which fails the range
            // check, so no seek happens rather than a clamp to 0.
            long newPosition = currentPosition + ms;
            // ExoPlayer reports C.TIME_UNSET, a negative value, while the duration is unknown, and
            // then every target fails the check below.
            long duration = player.getDuration();

            if (newPosition >= 0 && newPosition <= duration) {
                player.seekTo(newPosition);
                Log.d(TAG, "快进/快退: " + ms + "ms, 新位置: " + newPosition);
                // The player's onPositionDiscontinuity also fires notifySeekComplete for seeks, so
                // listeners can receive onSeekPosition from both places.
                notifySeekComplete();
            }
        }
    }

    /**
     * 跳转到指定时间
     */
    public void seekTo(int position, long ms) {
        if (activePlayers.containsKey(position)) {
            ExoPlayer player = activePlayers.get(position);
            long duration = player.getDuration();

            if (ms >= 0 && ms <= duration) {
                player.seekTo(ms);
                Log.d(TAG, "跳转到: " + ms);
                notifySeekComplete();
            }
        }
    }

    /**
     * 获取当前播放位置
     */
    public long getCurrentPosition2(int position) {
        if (activePlayers.containsKey(position)) {
            return activePlayers.get(position).getCurrentPosition();
        }
        // 0 is returned for a position with no active player, which looks the same as the start of
        // a video.
        return 0;
    }

    /**
     * 获取总时长
     */
    public long getDuration2(int position) {
        if (activePlayers.containsKey(position)) {
            return activePlayers.get(position).getDuration();
        }
        return 0;
    }

    /**
     * 检查是否正在播放
     */
    public boolean isPlaying(int position) {
        if (activePlayers.containsKey(position)) {
            // Reports the play flag, not actual playback, so this is true while the player is
            // still buffering.
            return activePlayers.get(position).getPlayWhenReady();
        }
        return false;
    }

    /**
     * 添加播放器监听器
     */
    public void addListener(VideoPlayerListener listener) {
        // Duplicates are detected with equals, so the same listener is notified only once per
        // event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 移除播放器监听器
     */
    public void removeListener(VideoPlayerListener listener) {
        listeners.remove(listener);
    }

    /**
     * 创建新的播放器实例
     */
    public final ExoPlayer createPlayer(Context context) {
        // 配置自适应码率选择
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, trackSelectionFactory);
        // Allows adaptation across different video and audio MIME types and forces the highest
        // bitrate the device supports.
        trackSelector.setParameters(trackSelector.buildUponParameters()
                .setAllowVideoMixedMimeTypeAdaptiveness(true)
                .setAllowAudioMixedMimeTypeAdaptiveness(true)
                .setForceHighestSupportedBitrate(true)
                .build());

        // 配置缓冲策略
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setBufferDurationsMs(MIN_BUFFER_MS, MAX_BUFFER_MS,
                        BUFFER_FOR_PLAYBACK_MS, BUFFER_FOR_REBUFFER_MS)
                .build();

        // 创建播放器
        ExoPlayer player = new ExoPlayer.Builder(context)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .build();

        // 设置播放器监听器
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                Log.d(TAG, "播放状态: " + playbackStateName(state));
                // Each pooled player logs every state change, but only the bound player notifies
                // listeners and restarts on end.
                if (player != boundPlayer) return;
                switch (state) {
                    case Player.STATE_BUFFERING:
                        notifyBuffering();
                        break;
                    case Player.STATE_READY:
                        notifyReady();
                        break;
                    case Player.STATE_ENDED:
                        notifyEnded();
                        // 循环播放
                        player.seekTo(0);
                        player.setPlayWhenReady(true);
                        break;
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                Log.d(TAG, "播放状态变化: " + (isPlaying ? "播放中" : "暂停"));
                if (player != boundPlayer) return;
                if (isPlaying) {
                    notifyPlaying();
                } else {
                    notifyPaused();
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                Log.e(TAG, "播放错误: " + error.getMessage());
                if (player != boundPlayer) return;
                handleError(error);
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition,
                                                Player.PositionInfo newPosition, int reason) {
                // Unlike the other callbacks, this has no boundPlayer check, so a seek on any
                // pooled player notifies listeners.
                if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                    Log.d(TAG, "搜索完成");
                    notifySeekComplete();
                }
            }
        });

        // 设置默认属性
        player.setRepeatMode(Player.REPEAT_MODE_ALL); // 循环播放
        // Players start paused; playback begins only when bind passes autoPlay or a resume/toggle
        // call sets the flag.
        player.setPlayWhenReady(false); // 默认不自动播放

        return player;
    }

    /**
     * 创建媒体源（支持多种格式）
     */
    public final MediaSource createMediaSource3(Context context, String mediaUrl) {
        ensureDataSourceFactory(context);

        // 根据URL判断媒体类型
        MediaItem mediaItem = MediaItem.fromUri(mediaUrl);

        // A substring match anywhere in the URL, checked in the order HLS, DASH, SmoothStreaming,
        // so a query string containing ".m3u8" also selects HLS; anything else is played as a
        // progressive file.
        if (mediaUrl.contains(".m3u8")) {
            // HLS流媒体
            HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(dataSourceFactory);
            return hlsFactory.createMediaSource(mediaItem);
        } else if (mediaUrl.contains(".mpd")) {
            // DASH流媒体
            DashMediaSource.Factory dashFactory = new DashMediaSource.Factory(dataSourceFactory);
            return dashFactory.createMediaSource(mediaItem);
        } else if (mediaUrl.contains(".ism")) {
            // SmoothStreaming流媒体
            SsMediaSource.Factory ssFactory = new SsMediaSource.Factory(dataSourceFactory);
            return ssFactory.createMediaSource(mediaItem);
        } else {
            // 普通视频文件
            ProgressiveMediaSource.Factory progressiveFactory =
                    new ProgressiveMediaSource.Factory(dataSourceFactory);
            return progressiveFactory.createMediaSource(mediaItem);
        }
    }

    public final void ensureDataSourceFactory(Context context) {
        if (dataSourceFactory == null) {
            dataSourceFactory = new DefaultDataSource.Factory(context);
        }
    }

    public final void handleError(PlaybackException error) {
        String errorMessage;

        // Two error codes map to each fixed message; any other code falls to the default, which
        // includes the exception's own message.
        switch (error.errorCode) {
            case PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS:
            case PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND:
                errorMessage = "视频资源不存在或无法访问";
                break;
            case PlaybackException.ERROR_CODE_IO_UNSPECIFIED:
            case PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED:
                errorMessage = "网络连接失败，请检查网络设置";
                break;
            case PlaybackException.ERROR_CODE_DECODER_INIT_FAILED:
            case PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED:
                errorMessage = "解码器初始化失败";
                break;
            case PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED:
            case PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED:
                errorMessage = "视频格式不支持";
                break;
            default:
                errorMessage = "播放错误: " + error.getMessage();
        }

        Log.e(TAG, "播放错误: " + errorMessage);
        // Listeners get onError with the message first, then onRetry.
        notifyError(errorMessage);

        notifyFailed();
    }

    public final String describeFormat(String mediaUrl) {
        // Same substring checks in the same order as createMediaSource3, so the logged label
        // matches the source type actually built.
        if (mediaUrl.contains(".m3u8")) {
            return "HLS";
        } else if (mediaUrl.contains(".mpd")) {
            return "DASH";
        } else if (mediaUrl.contains(".ism")) {
            return "SmoothStreaming";
        } else {
            return "Progressive (MP4/WebM)";
        }
    }

    // 通知方法
    public final void notifyBuffering() {
        // Each notify method calls one listener callback on every listener in registration order.
        for (VideoPlayerListener listener : listeners) {
            listener.onBuffering();
        }
    }

    public final void notifyReady() {
        for (VideoPlayerListener listener : listeners) {
            listener.onReady();
        }
    }

    public final void notifyPlaying() {
        for (VideoPlayerListener listener : listeners) {
            listener.onStarted();
        }
    }

    public final void notifyPaused() {
        for (VideoPlayerListener listener : listeners) {
            listener.onPaused();
        }
    }

    public final void notifyEnded() {
        for (VideoPlayerListener listener : listeners) {
            listener.onPlaybackEnded();
        }
    }

    public final void notifyError(String error) {
        for (VideoPlayerListener listener : listeners) {
            listener.onError(error);
        }
    }

    public final void notifyFailed() {
        for (VideoPlayerListener listener : listeners) {
            listener.onRetry();
        }
    }

    public final void notifySeekComplete() {
        for (VideoPlayerListener listener : listeners) {
            listener.onSeekPosition();
        }
    }

    public String describePool() {
        // Counts players in use and players waiting in the idle queue, for logging.
        return "使用中: " + activePlayers.size() + ", 空闲池: " + idlePlayers.size();
    }

    public final String playbackStateName(int state) {
        // Turns ExoPlayer's integer states into names for the log lines in the player listener.
        switch (state) {
            case Player.STATE_BUFFERING:
                return "BUFFERING";
            case Player.STATE_ENDED:
                return "ENDED";
            case Player.STATE_IDLE:
                return "IDLE";
            case Player.STATE_READY:
                return "READY";
            default:
                return "UNKNOWN";
        }
    }

    // 播放器状态类
    public static class PlayerState {
        /**
         * mediaUrl starts as an empty string and the playback position, in milliseconds, at 0
         * until bind, preload or recycle fill them in.
         */
        public String mediaUrl = "";
        public long position = 0;
        public boolean playWhenReady = false;
    }
}
