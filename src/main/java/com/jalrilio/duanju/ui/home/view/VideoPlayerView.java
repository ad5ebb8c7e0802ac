/*
 * A video view that inflates its own layout, builds an ExoPlayer instance and links it to a seek
 * bar, time labels, a play/pause overlay, a loading indicator and an error panel. A caller sets a
 * URL, and prepareMedia turns it into a DASH, SmoothStreaming, HLS or progressive source chosen
 * from the URL text, then prepares it and starts it if play intent is set. Player callbacks drive
 * the UI: buffering shows the loader, ready hides it, and actual playback runs a once-per-second
 * progress ticker on a Handler. The playing flag, the cached duration and the seeking flag are
 * shared between the player listener, the seek bar listener and the ticker. releasePlayer ends the
 * player's life and leaves the player field null.
 */
package com.jalrilio.duanju.ui.home.view;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.jalrilio.duanju.R;
import com.jalrilio.duanju.other.MLog;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Clock;

import java.util.Locale;

/**
 * All three constructors go through initView, so every instance starts with a bound, configured
 * player but no media until a URL is set.
 */
public class VideoPlayerView extends FrameLayout {
    /**
     * Delay between two runs of the progress ticker.
     */
    public static final int MILLIS_PER_SECOND = 1000;

    public PlayerView playerView;
    public TextView currentTimeView, totalTimeView;
    public LinearLayout errorLayout, timeLayout;
    public ImageView playPauseView, loadingView;
    public Button retryButton;
    public SeekBar seekBar;

    /**
     * Created in initPlayer and set to null by releasePlayer; methods that check it for null do
     * nothing after release.
     */
    public SimpleExoPlayer player;
    public MediaSource mediaSource;
    public RenderersFactory renderersFactory;
    public TrackSelector trackSelector;
    public LoadControl loadControl;
    /**
     * Built lazily by createHttpSourceFactory and reused for every later progressive source, so
     * its timeouts and redirect setting are configured once.
     */
    public HttpDataSource.Factory httpFactory;

    /**
     * Read by prepareMedia; while it is null, prepareMedia returns without touching the player.
     */
    public String mediaUrl;

    /**
     * Mirrors the player's last isPlaying callback, and is also set directly by startPlayback,
     * stopPlayback, resetPlayer and the ended state; togglePlayPause and the seek bar decide on
     * it.
     */
    public boolean playing = false;
    /**
     * Set on each READY state and cleared by resetPlayer.
     */
    public boolean ready = false;
    /**
     * Stored start intent, applied by prepareMedia and resumePlayback; changing it never touches a
     * running player by itself.
     */
    public boolean playWhenReady = true;

    /**
     * Position in milliseconds sought after the next prepare, and only when positive; written by
     * pausePlayback and reloadFromSavedPosition.
     */
    public long savedPosition = 0L;

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, normally the main
     * thread, so ticks can update views.
     */
    public Handler handler = new Handler();
    public Runnable progressRunnable;
    /**
     * Cached media length in milliseconds used to convert between seek bar progress and positions;
     * it is 0 until the player reports a length, and updateProgress leaves the bar alone unless it
     * is positive.
     */
    public long duration = 0L;
    /**
     * Set once a total time has been written; updateDuration writes the label only while it is
     * false, whereas updateProgress rewrites it whenever the length changes.
     */
    public boolean durationShown = false;

    /**
     * True between the start and the end of a seek bar drag; onProgressChanged only rewrites the
     * current time while it is set.
     */
    public boolean seeking = false;

    /**
     * Optional; each place that notifies it checks for null first.
     */
    public OnVideoStateListener stateListener;

    public VideoPlayerView(@NonNull Context context) {
        super(context);
        initView(context);

    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Order matters: the layout must be inflated before bindViews can find children, and
     * playerView must be bound before initPlayer attaches the player to it.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.video_player_view, this, true);
        bindViews();
        initPlayer(context);
        setupListeners();
    }

    public final void bindViews() {
        playerView = findViewById(R.id.playerView);
        currentTimeView = findViewById(R.id.tvCurrentTime);
        totalTimeView = findViewById(R.id.tvTotalTime);
        errorLayout = findViewById(R.id.errorLayout);
        timeLayout = findViewById(R.id.llTime);
        playPauseView = findViewById(R.id.ivPlayPause);
        retryButton = findViewById(R.id.btnRetry);
        seekBar = findViewById(R.id.seekBar);
        loadingView = findViewById(R.id.ivPlayLoading);
        // Glide loads the loading drawable into the indicator instead of it being set directly on
        // the view.
        Glide.with(getContext()).load(R.drawable.ic_home_play_loading).into(loadingView);
    }

    public final void setupListeners() {
        playPauseView.setOnClickListener(v -> togglePlayPause());
        // Retry re-prepares the same URL from the current position.
        retryButton.setOnClickListener(v -> reloadFromSavedPosition());
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener());
    }

    public final void initPlayer(Context context) {
        // Reuses a factory, selector or load control already held in the fields, otherwise creates
        // the library defaults.
        if (renderersFactory == null) renderersFactory = new DefaultRenderersFactory(context);
        if (trackSelector == null) trackSelector = new DefaultTrackSelector(context);

        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(context);
        if (loadControl == null) loadControl = new DefaultLoadControl();

        // The bandwidth meter is the library's shared singleton; the analytics collector runs on
        // the default clock.
        player = new SimpleExoPlayer.Builder(context,
                renderersFactory,
                trackSelector,
                mediaSourceFactory,
                loadControl,
                DefaultBandwidthMeter.getSingletonInstance(context),
                new DefaultAnalyticsCollector(Clock.DEFAULT)).build();

        // With repeat off, the end of the media yields STATE_ENDED, which the listener treats as
        // completion.
        player.setRepeatMode(Player.REPEAT_MODE_OFF);
        playerView.setPlayer(player);
        // The built-in controls are disabled; this view's own overlay, seek bar and labels take
        // their place.
        playerView.setUseController(false);
        MLog.infoWithTag("wangyi","初始化进入");
        player.addListener(new PlayerEventListener());
        createProgressRunnable();
    }

    public final void createProgressRunnable() {
        // The runnable reposts itself after each run, so one post starts a tick loop that runs
        // until its callbacks are removed.
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                updateProgress();
                handler.postDelayed(this, MILLIS_PER_SECOND);
            }
        };
    }

    /**
     * Turns player callbacks into UI changes and listener calls.
     */
    public class PlayerEventListener implements Player.Listener {
        @Override
        public void onPlaybackStateChanged(int stateCode) {
            switch (stateCode) {
                case Player.STATE_BUFFERING:
                    showLoading();
                    break;
                case Player.STATE_ENDED:
                    // On end, the bar and time return to zero and the play overlay reappears
                    // before onCompleted is sent.
                    resetProgress();
                    playing = false;
                    updatePlayPauseIcon();
                    if (stateListener != null) stateListener.onCompleted();
                    break;
                case Player.STATE_IDLE:
                    // The length may still be unknown here; the ticker picks up a later positive
                    // value.
                    updateDuration();
                    // An idle player is always switched back to play when ready
                    if (!player.getPlayWhenReady()) player.setPlayWhenReady(true);
                    break;
                case Player.STATE_READY:
                    // Every READY hides the loader and fires onReady, so the listener can hear it
                    // again after each buffering period.
                    hideLoadingView();
                    ready = true;
                    if (stateListener != null) stateListener.onReady();
                    break;
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            MLog.infoWithTag("wangyi","onPlayerError:"+error.toString());
            // Only ExoPlaybackException errors reach showError; any other PlaybackException is
            // only logged. An unmatched type leaves the message empty.
            if (error instanceof ExoPlaybackException) {
                ExoPlaybackException exoError = (ExoPlaybackException) error;
                String message = "";
                switch (exoError.type) {
                    case ExoPlaybackException.TYPE_SOURCE:
                        // For source errors the text of the underlying loading exception is used;
                        // getSourceException is valid here because the type is TYPE_SOURCE.
                        message = exoError.getSourceException().toString();
                        break;
                    case ExoPlaybackException.TYPE_RENDERER:
                        message = exoError.toString();
                        break;
                    case ExoPlaybackException.TYPE_UNEXPECTED:
                        message = exoError.toString();
                        break;
                    case ExoPlaybackException.TYPE_REMOTE:
                        message = exoError.toString();
                        break;
                }
                showError(message);
            }
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            MLog.infoWithTag("wangyi","进入：onIsPlayingChanged");
            // The ticker runs only while the player is actually playing, so buffering or pausing
            // freezes the bar and time.
            playing = isPlaying;
            if (isPlaying) {
                startProgressUpdates();
            } else {
                stopProgressUpdates();
            }
            if (stateListener != null) {
                if (isPlaying) {
                    stateListener.onPlay();
                } else {
                    stateListener.onPause();
                }
            }
        }
    }

    public class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (player != null && seeking) {
                // Progress is read as thousandths of the duration: with duration 120000 ms and
                // progress 250, the label shows 120000*250/1000 = 30000 ms, "00:30".
                currentTimeView.setText(formatTime(duration * progress / 1000));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            seeking = true;
            timeLayout.setVisibility(View.VISIBLE);
            if (stateListener != null) stateListener.onSeekStarted();
            // The ticker is stopped for the drag so it cannot pull the thumb back to the playing
            // position.
            handler.removeCallbacks(progressRunnable);
            // The bar is stretched to three times its height while dragged and shrunk back on
            // release.
            seekBar.animate().scaleY(3).setDuration(200).start();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            seeking = false;
            timeLayout.setVisibility(View.GONE);
            if (stateListener != null) stateListener.onSeekStopped();
            seekBar.animate().scaleY(1).setDuration(200).withEndAction(new Runnable() {
                @Override
                public void run() {
                    seekBar.animate().cancel();
                }
            }).start();
            if (player != null) {
                // Converts the thumb back to milliseconds the same way, then restarts the ticker
                // only if playback was running; a paused player stays frozen at the new spot.
                player.seekTo(duration * seekBar.getProgress() / 1000);
                if (playing) handler.post(progressRunnable);
            }
        }
    }

    public void setStateListener(OnVideoStateListener listener) {
        this.stateListener = listener;
    }

    /**
     * Notifications for play, pause, readiness, completion, seeking and errors; onError receives
     * the text built in onPlayerError.
     */
    public interface OnVideoStateListener {
        void onPlay();
        void onPause();
        void onCompleted();
        void onReady();
        void onSeekStarted();
        void onSeekStopped();
        void onError(String errorMessage);
    }

    /**
     * Resets the UI before loading: loader shown, error panel and overlay hidden, ticker stopped
     * and progress zeroed. Old items are cleared, the new source is set and prepared, start intent
     * comes from playWhenReady, and a positive savedPosition is sought so a reload resumes where
     * it left off.
     */
    public final void prepareMedia() {
        if (mediaUrl == null) return;
        showLoading();
        hideErrorLayout();
        stopProgressUpdates();
        resetProgress();
        if (playPauseView.getVisibility() == VISIBLE) playPauseView.setVisibility(GONE);

        player.clearMediaItems();
        mediaSource = createMediaSource2(mediaUrl);
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(playWhenReady);
        if (savedPosition > 0) player.seekTo(savedPosition);
    }

    public final MediaSource createMediaSource2(String url) {
        // Examples: ".../a.m3u8" gives HLS, ".../a.mpd" gives DASH, ".../a.ism/manifest" gives
        // SmoothStreaming, and anything else such as ".mp4" falls to the progressive default.
        int type = getStreamType(url);
        switch (type) {
            case C.TYPE_DASH:
                // DASH and SmoothStreaming use the app data source factory for both chunk and
                // manifest requests.
                return new DashMediaSource.Factory(
                        new DefaultDashChunkSource.Factory(createAppDataSourceFactory()),
                        new DefaultDataSourceFactory(getContext(), "ExoPlayerVideoApp"))
                        .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
            case C.TYPE_SS:
                return new SsMediaSource.Factory(
                        new DefaultSsChunkSource.Factory(createAppDataSourceFactory()),
                        new DefaultDataSourceFactory(getContext(), "ExoPlayerVideoApp"))
                        .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(createAppDataSourceFactory())
                        .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
            default:
                // Only progressive sources use the HTTP factory with timeouts; the policy argument
                // 3 sets the minimum retry count for failed loads.
                return new ProgressiveMediaSource.Factory(createDataSourceFactory(), new DefaultExtractorsFactory())
                        .setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy(3))
                        .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
        }
    }

    /**
     * Wraps the HTTP factory so that non-HTTP URIs, such as local files or content URIs, can be
     * read as well.
     */
    public DataSource.Factory createDataSourceFactory() {
        return new DefaultDataSourceFactory(getContext(), createHttpSourceFactory());
    }

    public final DataSource.Factory createHttpSourceFactory() {
        if (httpFactory == null) {
            // Connect and read timeouts are 8 seconds each; cross-protocol redirects let an http
            // URL redirect to https and back.
            httpFactory = new DefaultHttpDataSource.Factory()
                    .setConnectTimeoutMs(8000)
                    .setReadTimeoutMs(8000)
                    .setAllowCrossProtocolRedirects(true);
        }
        return httpFactory;
    }

    public final DataSource.Factory createAppDataSourceFactory() {
        return new DefaultDataSourceFactory(getContext(), "ExoPlayerVideoApp");
    }

    // Guesses the stream type from the URL's extension
    public static int getStreamType(String uri) {
        // Lowercasing with Locale.US keeps matching independent of the device language, so ".M3U8"
        // still matches.
        String type = toLowerCaseOrNull(uri);
        // ".mpd" and ".m3u8" match anywhere in the URL and are tested first, so they win over the
        // SmoothStreaming pattern.
        if (type.contains(".mpd")) return C.TYPE_DASH;
        else if (type.contains(".m3u8")) return C.TYPE_HLS;
        else if (type.matches(".*\\.ism(l)?(/manifest(\\(.+\\))?)?")) return C.TYPE_SS;
        else return C.TYPE_OTHER;
    }

    public static String toLowerCaseOrNull(String str) {
        return str != null ? str.toLowerCase(Locale.US) : str;
    }

    public void setMediaUrlWithLabel(String url, String label) {
        this.mediaUrl = url;
        prepareMedia();
    }

    /**
     * Removing before posting keeps a single tick loop even when this is called repeatedly.
     */
    public final void startProgressUpdates() {
        if (handler != null) {
            handler.removeCallbacks(progressRunnable);
            handler.post(progressRunnable);
        }
    }

    public final void stopProgressUpdates() {
        if (handler != null) handler.removeCallbacks(progressRunnable);
    }

    /**
     * Example: position 30000 ms of 120000 ms sets progress 30000*1000/120000 = 250. The length is
     * refreshed after moving the bar, so on the first tick with a newly known length only the
     * labels change and the bar moves from the next tick.
     */
    public final void updateProgress() {
        if (player == null) return;
        long position = player.getCurrentPosition();
        if (duration > 0) seekBar.setProgress((int) (position * 1000 / duration));
        currentTimeView.setText(formatTime(position));
        long total = player.getDuration();
        if (total > 0 && total != duration) {
            duration = total;
            totalTimeView.setText(formatTime(duration));
            durationShown = true;
        }
    }

    /**
     * Called on IDLE; overwrites duration with whatever the player reports and sets the label only
     * the first time a positive length is seen.
     */
    public final void updateDuration() {
        if (player != null) {
            duration = player.getDuration();
            if (duration > 0 && !durationShown) {
                totalTimeView.setText(formatTime(duration));
                durationShown = true;
            }
        }
    }

    public final void resetProgress() {
        seekBar.setProgress(0);
        currentTimeView.setText("00:00");
    }

    public final void showLoading() { loadingView.setVisibility(VISIBLE); }
    public final void hideLoadingView() { loadingView.setVisibility(GONE); }

    /**
     * Stops the ticker and hides the loader so only the error panel shows; the player itself is
     * not stopped here.
     */
    public final void showError(String message) {
        stopProgressUpdates();
        hideLoadingView();
        errorLayout.setVisibility(VISIBLE);
        if (stateListener != null) stateListener.onError(message);
    }

    public final void hideErrorLayout() { errorLayout.setVisibility(GONE); }

    /**
     * Decides on the playing flag rather than the player's state; the overlay appears on pause and
     * disappears on start.
     */
    public void togglePlayPause() {
        MLog.infoWithTag("wangyi","进入togglePlayPause");
        if (playing) {
            playPauseView.setVisibility(VISIBLE);
            stopPlayback();
        } else {
            playPauseView.setVisibility(GONE);
            startPlayback();
        }
    }

    /**
     * The overlay serves as a play button, visible whenever playing is false.
     */
    public final void updatePlayPauseIcon() {
        if (playing) {
            playPauseView.setVisibility(GONE);
        } else {
            playPauseView.setVisibility(VISIBLE);
        }
    }

    /**
     * Saving the position before prepareMedia makes a retry continue from where playback failed
     * rather than from the start.
     */
    public final void reloadFromSavedPosition() {
        hideErrorLayout();
        if (player != null) savedPosition = player.getCurrentPosition();
        prepareMedia();
    }

    /**
     * Example: 3725000 ms gives 3725 s, 62 min and 1 h, so "01:02:05"; 65000 ms gives "01:05".
     * Below one hour the two-part form is used, up to "59:59".
     */
    public final String formatTime(long millis) {
        long totalSeconds = millis / 1000;
        long minutes = totalSeconds / 60;
        long hours = minutes / 60;
        if (hours > 0) return String.format("%02d:%02d:%02d", hours, minutes % 60, totalSeconds % 60);
        else return String.format("%02d:%02d", minutes, totalSeconds % 60);
    }

    public final void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    // --------------------- 对外API ---------------------
    /** 设置倍速 */
    public void setPlaybackSpeed(float speed) {
        if (player != null) player.setPlaybackSpeed(speed);
    }

    /** 重置播放器 */
    public void resetPlayer() {
        // Stops and clears items but keeps mediaUrl and savedPosition, so a later prepareMedia can
        // load the same media again.
        if (player != null) {
            player.stop();
            player.clearMediaItems();
            playing = false;
            ready = false;
            updatePlayPauseIcon();
            stopProgressUpdates();
        }
    }

    /** 暂停播放 */
    public void pausePlayback() {
        if (player != null) {
            // Remembers the position so a later prepareMedia resumes from it.
            savedPosition = player.getCurrentPosition();
            player.setPlayWhenReady(false);
        }
        stopProgressUpdates();
    }

    /** 继续播放 */
    public void resumePlayback() {
        // Restarts only if the stored playWhenReady is true; the ticker then restarts through
        // onIsPlayingChanged.
        if (player != null) player.setPlayWhenReady(playWhenReady);
    }

    /** 停止播放 */
    public void stopPlayback() {
        if (player != null) {
            // playing is changed here at once instead of waiting for the player callback, so
            // togglePlayPause sees the new state immediately.
            player.setPlayWhenReady(false);
            playing = false;
            updatePlayPauseIcon();
            stopProgressUpdates();
        }
    }

    /** 开始播放 */
    public void startPlayback() {
        if (player != null) {
            player.setPlayWhenReady(true);
            playing = true;
            updatePlayPauseIcon();
        }
    }

    /** 重新加载媒体 */
    public void reloadMedia() {
        hideErrorLayout();
        prepareMedia();
    }

    /** 释放资源 */
    public void releasePlayer() {
        // The ticker is stopped first so no tick runs against a released player; afterwards the
        // position and duration getters return 0.
        stopProgressUpdates();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** 释放所有资源 */
    public void releaseResources() {
        releasePlayer();
    }

    /** 跳转到指定毫秒，保持当前状态 */
    public void seekTo(long positionMs) {
        // Play intent is left unchanged; a running ticker shows the new position on its next tick.
        if (player != null) player.seekTo(positionMs);
    }

    /** 设置 playWhenReady，不影响当前播放 */
    public void setPlayWhenReady(boolean playWhenReady) {
        // Only stored; it takes effect at the next prepareMedia or resumePlayback.
        this.playWhenReady = playWhenReady;
    }

    /** 设置媒体URL并准备播放，是否自动播放由 playWhenReady 控制 */
    public void setMediaUrl(String url) {
        this.mediaUrl = url;
        prepareMedia();
    }

    /** 获取当前播放位置，毫秒 */
    public long getPlaybackPosition() { return player != null ? player.getCurrentPosition() : 0; }

    /** 获取媒体总时长，毫秒 */
    public long getPlaybackDuration() { return player != null ? player.getDuration() : 0; }

    /** 是否正在播放（已就绪且 playWhenReady 为 true） */
    public final boolean isPlaybackActive() {
        // Stricter than the playing flag: a player that intends to play but is still buffering
        // gives false.
        return player != null && player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY;
    }

    /** 状态提示 */
    public void onStatusText(String text) {
    }
}
