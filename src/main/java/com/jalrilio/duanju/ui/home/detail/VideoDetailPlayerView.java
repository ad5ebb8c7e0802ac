/*
 * Wraps an ExoPlayer instance in a frame layout with its own seek bar, time labels, loading image
 * and error panel, and reports playback events to an optional listener. Construction inflates the
 * layout, binds the child views, builds the player and then attaches the retry and seek bar
 * listeners. setVideoUrl stores a URL, and prepareMedia turns it into a DASH, Smooth Streaming,
 * HLS or progressive source chosen from the URL text, prepares it and applies the playWhenReady
 * field. Player callbacks update the shared playing and ready flags and the loading and error
 * views. A Handler runnable refreshes the seek bar and time labels once a second, and seek bar
 * progress is treated as thousandths of the duration.
 */
package com.jalrilio.duanju.ui.home.detail;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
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

public class VideoDetailPlayerView extends FrameLayout {

    /**
     * Serves two roles: milliseconds per second for the updater delay, and the divisor that maps
     * seek bar progress to thousandths of the duration.
     */
    public static final int SECOND_MS = 1000;

    /**
     * Uses a fixed Locale.US so that extension matching gives the same result whatever the device
     * locale is, and returns null when given null.
     */
    public static String toLowerCaseLocale(String value) {
        return value != null ? value.toLowerCase(Locale.US) : null;
    }

    public static int detectStreamType(String value) {
        String filename = toLowerCaseLocale(value);
        if (filename.contains(".mpd")) {
            return C.TYPE_DASH;
        }
        if (filename.contains(".m3u8")) {
            return C.TYPE_HLS;
        }

        // The regex must match the whole lowercased string. For example, "host/a.ism/Manifest"
        // becomes ".../a.ism/manifest" and is Smooth Streaming, while "a.ism?x=1" does not match
        // and falls through to TYPE_OTHER.
        if (filename.matches(".*\\.ism(l)?(/manifest(\\(.+\\))?)?")) {
            return C.TYPE_SS;
        }

        return C.TYPE_OTHER;
    }

    /**
     * onPlay and onPause come from isPlaying changes, onSeekStart and onSeekEnd from seek bar
     * touches, onBuffering, onReady and onCompleted from playback state changes, and onError from
     * showError.
     */
    public interface OnVideoStateListener {
        void onPlay();
        void onPause();
        void onSeekStart();
        void onSeekEnd();
        void onCompleted();
        void onError(String error);
        void onBuffering();
        void onReady();
    }

    /**
     * May be null; every call site in this class checks it before calling.
     */
    public OnVideoStateListener stateListener;

    public PlayerView playerView;
    public SimpleExoPlayer player;

    /**
     * Set from onIsPlayingChanged, and also set directly by play, pause, stop and the ended state
     * before the player confirms the change.
     */
    public boolean playing = false;
    /**
     * Becomes true on STATE_READY and is cleared only by stop.
     */
    public boolean ready = false;
    /**
     * Pushed to the player only by prepareMedia and onResume; changing it alone does not affect
     * current playback.
     */
    public boolean playWhenReady = true;
    /**
     * Written by onPause3 and retry. It stays set after use, so every later prepareMedia seeks
     * there while it is above zero.
     */
    public long savedPosition = 0L;

    public TextView currentTimeView, totalTimeView;
    public LinearLayout errorLayout;
    public ImageView loadingView;
    public Button retryButton;
    public SeekBar seekBar;

    public String videoUrl;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view, which is
     * where progressUpdater runs.
     */
    public Handler handler = new Handler();
    public Runnable progressUpdater;
    /**
     * Stays at zero until a duration is read. It can hold the player's unset-duration value after
     * updateDuration, so readers check for a positive value before dividing.
     */
    public long durationMs = 0;
    /**
     * Lets updateDuration write the total label only once, while updateProgress rewrites the label
     * whenever the duration changes.
     */
    public boolean durationShown = false;

    /**
     * Like trackSelector and loadControl, this field is filled by initPlayer only when null, so a
     * repeat initPlayer call reuses the same instance.
     */
    public RenderersFactory renderersFactory;
    public TrackSelector trackSelector;
    /**
     * True from touch start to touch end. It gates the label updates in onProgressChanged so that
     * only user drags change the shown time.
     */
    public boolean seeking = false;
    public MediaSource mediaSource;
    /**
     * Created lazily by getHttpDataSourceFactory and reused by every progressive source built
     * afterwards.
     */
    public HttpDataSource.Factory httpDataSourceFactory;
    public LoadControl loadControl;
    public LinearLayout timeLayout;

    public VideoDetailPlayerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public VideoDetailPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoDetailPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflation must come first so that findViewById finds the children, and bindViews must run
     * before initPlayer because initPlayer attaches the player to playerView.
     */
    public final void init(Context context) {
        inflate(context, R.layout.video_detail_player_view, this);
        bindViews();
        initPlayer(context);
        bindListeners();
    }

    public final void bindViews() {
        playerView = findViewById(R.id.playerView);
        currentTimeView = findViewById(R.id.tvCurrentTime);
        totalTimeView = findViewById(R.id.tvTotalTime);
        errorLayout = findViewById(R.id.errorLayout);
        timeLayout = findViewById(R.id.llTime);
        retryButton = findViewById(R.id.btnRetry);
        seekBar = findViewById(R.id.seekBar);
        loadingView = findViewById(R.id.ivPlayLoading);
        // Glide loads the loading drawable into the image once; afterwards only its visibility is
        // toggled.
        Glide.with(getContext()).load(R.drawable.ic_home_play_loading).into(loadingView);
    }

    /**
     * While dragging, progress is taken as thousandths of durationMs. For example, with a duration
     * of 90 000 ms, progress 250 shows 22 500 ms as "00:22". The player seeks only when the touch
     * ends.
     */
    public class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (player != null && seeking) {
                long newPosition = durationMs * progress / 1000;
                currentTimeView.setText(formatTime(newPosition));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            seeking = true;
            timeLayout.setVisibility(View.VISIBLE);

            if (stateListener != null) {
                stateListener.onSeekStart();
            }

            // Removing the periodic updater stops it from pulling the thumb back to the playback
            // position during the drag.
            handler.removeCallbacks(progressUpdater);
            // The bar grows to three times its height over 200 ms while being dragged; the stop
            // handler scales it back to 1.
            seekBar.animate().scaleY(3f).setDuration(200).start();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            seeking = false;

            timeLayout.setVisibility(View.GONE);
            if (stateListener != null) {
                stateListener.onSeekEnd();
            }

            seekBar.animate().scaleY(1f)
                    .setDuration(200)
                    .withEndAction(() -> seekBar.animate().cancel())
                    .start();

            if (player != null) {
                // Uses the final thumb position, so 500 of a 120 000 ms video seeks to 60 000 ms.
                long newPosition = durationMs * seekBar.getProgress() / SECOND_MS;
                player.seekTo(newPosition);

                // The updater was removed at touch start, so it restarts only while playing; when
                // paused, the bar stays where the user released it.
                if (playing) {
                    handler.post(progressUpdater);
                }
            }
        }
    }

    public final void bindListeners() {
        retryButton.setOnClickListener(this::onRetryClick);
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener());
    }

    public final void initPlayer(Context context) {
        // 当提供给该类的相关方法传递一个空的实例时，才创建新的实例，保障即全局只传递一份实例提供给PlayView使用
        if(renderersFactory == null){
            renderersFactory = new DefaultRenderersFactory(context);
        }
        if(trackSelector == null){
            trackSelector = new DefaultTrackSelector(context);
        }
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(context);
        if(loadControl == null){
            loadControl = new DefaultLoadControl();
        }
        DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context);
        Clock clock = Clock.DEFAULT;
        DefaultAnalyticsCollector analyticsCollector = new DefaultAnalyticsCollector(clock);
        // Builds the player from the shared factories, the process-wide bandwidth meter singleton
        // and an analytics collector on the default clock.
        player = new SimpleExoPlayer.Builder(
                context,
                renderersFactory,
                trackSelector,
                mediaSourceFactory,
                loadControl,
                bandwidthMeter,
                analyticsCollector
        ).build();
        // With repeat off, playback reaches STATE_ENDED, which resets the progress display and
        // fires onCompleted.
        player.setRepeatMode(Player.REPEAT_MODE_OFF);

        playerView.setPlayer(player);
        // The built-in controller is hidden because this view draws its own seek bar and time
        // labels.
        playerView.setUseController(false);

        MLog.infoWithTag("zhangsan", "初始化进入");

        player.addListener(new PlayerEventListener());

        // Creates the runnable that the listener and the seek bar later post and remove through
        // the handler.
        createProgressUpdater();
    }

    public class PlayerEventListener implements Player.Listener {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            MLog.infoWithTag("zhangsan", "进入：onIsPlayingChanged");

            // Refreshes the display once at every play or pause change. The periodic updater is
            // started or stopped here only when a state listener is set.
            playing = isPlaying;
            updateProgress();

            if (stateListener != null) {
                if (isPlaying) {
                    stateListener.onPlay();
                    startProgressUpdates();
                } else {
                    stateListener.onPause();
                    stopProgressUpdates();
                }
            }
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            switch (playbackState) {
                // Entering idle, for example after stop, records the duration and turns
                // playWhenReady on in the player, whatever the playWhenReady field holds.
                case Player.STATE_IDLE:
                    updateDuration();
                    if(!player.getPlayWhenReady()){
                        player.setPlayWhenReady(true);
                    }
                    break;
                case Player.STATE_BUFFERING:
                    showLoadingView();
                    if (stateListener != null) {
                        stateListener.onBuffering();
                    }
                    break;
                case Player.STATE_READY:
                    hideLoadingView();
                    ready = true;
                    if (stateListener != null) {
                        stateListener.onReady();
                    }
                    break;
                case Player.STATE_ENDED:
                    // Puts the bar back to zero and the label to "00:00" but leaves durationMs and
                    // the total label as they are.
                    resetProgress();
                    playing = false;
                    if (stateListener != null) {
                        stateListener.onCompleted();
                    }
                    break;
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            MLog.infoWithTag("zhangsan", "onPlayerError:" + error.toString());

            // Only ExoPlaybackException instances reach showError; other PlaybackException types
            // are only logged.
            if (error instanceof ExoPlaybackException) {
                ExoPlaybackException exoError = (ExoPlaybackException) error;
                String message = "";
                switch (exoError.type) {
                    case ExoPlaybackException.TYPE_SOURCE:
                        // For source errors, the message comes from the underlying loading
                        // exception rather than the wrapper. Types not listed here pass an empty
                        // message.
                        message = exoError.getSourceException().toString();
                        break;
                    case ExoPlaybackException.TYPE_RENDERER:
                    case ExoPlaybackException.TYPE_UNEXPECTED:
                    case ExoPlaybackException.TYPE_REMOTE:
                        message = exoError.toString();
                        break;
                }
                showError(message);
            }
        }
    }

    public final void createProgressUpdater() {
        // Each run updates the display and reposts itself 1000 ms later, so the chain continues
        // until removeCallbacks is called.
        progressUpdater = new Runnable() {
            @Override
            public void run() {
                updateProgress();
                handler.postDelayed(this, SECOND_MS);
            }
        };
    }

    /**
     * Does not change the playWhenReady field, so a later prepareMedia or onResume applies the
     * stored value again.
     */
    public void play(){
        if(player != null){
            player.setPlayWhenReady(true);  // 开始播放
            playing = true;
        }
    }

    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    /**
     * Clearing the media items means playback cannot resume until prepareMedia builds a new
     * source, for example through setVideoUrl or retry.
     */
    public void stop(){
        if(player != null){
            player.stop();  // 停止并释放资源
            player.clearMediaItems();  // 清除媒体源
            playing = false;
            ready = false;
            stopProgressUpdates();
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Returns 0 once the player is released; otherwise it returns the player's value, which is an
     * unset constant while the duration is unknown.
     */
    public long getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    public void togglePlayPause() {
        MLog.infoWithTag("zhangsan", "进入togglePlayPause");
    }

    /**
     * Stops the updater before release and nulls the player, so the null-guarded methods in this
     * class do nothing afterwards.
     */
    public void releasePlayer() {
        stopProgressUpdates();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void destroy() {
        releasePlayer();
    }

    /**
     * Stores the position for the next prepareMedia. The playing flag is left for
     * onIsPlayingChanged to clear.
     */
    public void onPause3() {
        if (player != null) {
            savedPosition = player.getCurrentPosition();
            player.setPlayWhenReady(false);
        }
        stopProgressUpdates();
    }

    /**
     * Restores the stored playWhenReady field rather than whatever state the player had before the
     * pause.
     */
    public void onResume() {
        if (player != null) {
            player.setPlayWhenReady(playWhenReady);
        }
    }

    /**
     * Unlike retry, it does not capture the current position first, so playback resumes from the
     * last saved position or from the start.
     */
    public void reload() {
        hideErrorLayout();
        prepareMedia();
    }

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
            playing = false;
            stopProgressUpdates();
        }
    }

    /**
     * With a null URL, prepareMedia returns at once and the previous media stays loaded.
     */
    public void setVideoUrl(String url) {
        this.videoUrl = url;
        prepareMedia();
    }

    public void setStateListener(OnVideoStateListener listener) {
        this.stateListener = listener;
    }

    public void setPlaybackSpeed(float speed) {
        if (player != null) {
            player.setPlaybackSpeed(speed);
        }
    }

    public void setPlayWhenReady(boolean value) {
        this.playWhenReady = value;
    }

    /**
     * The seek bar and labels change only on the next updateProgress call.
     */
    public void seekTo(long positionMs) {
        if (player != null) {
            player.seekTo(positionMs);
        }
    }

    /**
     * Removing before posting keeps a single repost chain, and the first run happens on the next
     * handler turn rather than a second later.
     */
    public final void startProgressUpdates() {
        if(handler != null) {
            handler.removeCallbacks(progressUpdater);
            handler.post(progressUpdater);
        }
    }

    public final void stopProgressUpdates() {
        if(handler != null) {
            handler.removeCallbacks(progressUpdater);
        }
    }

    /**
     * For example, position 45 000 with durationMs 180 000 sets progress 45 000 * 1000 / 180 000 =
     * 250 and the label "00:45". Because the bar uses durationMs from before the refresh below,
     * the first tick after the duration becomes known updates only the total label.
     */
    public final void updateProgress() {
        if (player == null) return;

        long position = player.getCurrentPosition();

        // 更新进度条
        if (durationMs > 0) {
            seekBar.setProgress((int) (position * SECOND_MS / durationMs));
        }
        currentTimeView.setText(formatTime(position));

        // 更新总时长
        long currentDuration = player.getDuration();
        if (currentDuration > 0 && currentDuration != durationMs) {
            durationMs = currentDuration;
            totalTimeView.setText(formatTime(durationMs));
            durationShown = true;
        }
    }

    /**
     * Stores the player's value even when it is unset or zero; the label is written only for a
     * positive duration and only once.
     */
    public final void updateDuration() {
        if (player != null) {
            durationMs = player.getDuration();
            if (durationMs > 0 && !durationShown) {
                totalTimeView.setText(formatTime(durationMs));
                durationShown = true;
            }
        }
    }

    /**
     * DASH and Smooth Streaming wrap the local data source factory in a chunk source and read
     * manifests through a second default factory. HLS uses a fresh default factory. Anything else
     * is loaded progressively through the HTTP-backed upstream factory, with a load error policy
     * of at least 3 retries.
     */
    public final MediaSource buildMediaSource(@NonNull String url) {
        int type = detectStreamType(url);
        DataSource.Factory dataSourceFactory = createDataSourceFactory();

        switch (type) {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(
                        new DefaultDashChunkSource.Factory(dataSourceFactory),
                        new DefaultDataSourceFactory(getContext(), "ExoPlayerVideoApp")

                )
                        .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
            case C.TYPE_SS:
                return new SsMediaSource.Factory(
                        new DefaultSsChunkSource.Factory(dataSourceFactory),
                        new DefaultDataSourceFactory(getContext(), "ExoPlayerVideoApp")
                )
                        .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(createDataSourceFactory())
                        .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
            default: // 普通视频文件
                return new ProgressiveMediaSource.Factory(createUpstreamFactory(), new DefaultExtractorsFactory())
                        .setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy(3))
                        .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
        }
    }
    /**
     * For example, 3 725 000 ms gives 3725 s, 62 min and 1 h, formatted as "01:02:05", and 65 000
     * ms gives "01:05". Below an hour, minutes are not wrapped.
     */
    public final String formatTime(long ms){
        long seconds = ms / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        return hours > 0 ?
                String.format("%02d:%02d:%02d", hours, minutes % 60, seconds % 60) :
                String.format("%02d:%02d", minutes, seconds % 60);
    }

    public final void showLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    public final void hideLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the periodic updater, hides the loading image and shows the error panel before
     * notifying the listener.
     */
    public final void showError(String message) {
        startProgressUpdates();
        hideLoadingView();
        errorLayout.setVisibility(View.VISIBLE);

        if (stateListener != null) {
            stateListener.onError(message);
        }
    }

    public final void hideErrorLayout() {
        errorLayout.setVisibility(View.GONE);
    }

    /**
     * The UI is reset before the old items are cleared. The seek comes after setMediaSource and
     * prepare so that it applies to the new item, and it is skipped while savedPosition is zero.
     */
    public final void prepareMedia() {
        if (videoUrl == null) return;

        showLoadingView();
        hideErrorLayout();
        stopProgressUpdates();
        resetProgress();

        player.clearMediaItems(); // 清除之前的媒体源
        MediaSource mediaSource = buildMediaSource(videoUrl);
        this.mediaSource = mediaSource;
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(playWhenReady);

        if (savedPosition > 0) {
            player.seekTo(savedPosition);
        }
    }

    /**
     * Captures the current position before rebuilding, so an error at 30 s sets savedPosition to
     * 30 000 and the new source seeks there.
     */
    public final void retry() {
        hideErrorLayout();

        if (player != null) {
            savedPosition = player.getCurrentPosition();
        }

        prepareMedia();
    }

    public final void resetProgress() {
        seekBar.setProgress(0);
        currentTimeView.setText("00:00");
    }

    public final void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public final DataSource.Factory createDataSourceFactory() {
        // 直接使用ExoPlayer的DataSource
        return new DefaultDataSourceFactory(getContext(), "ExoPlayerVideoApp");
    }

    public DataSource.Factory createUpstreamFactory() {
        // Wraps the shared HTTP factory, so progressive network loads use its 8 second timeouts
        // while local URIs still go through the default handling.
        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(getContext(), getHttpDataSourceFactory());
        return defaultDataSourceFactory;
    }

    public final DataSource.Factory getHttpDataSourceFactory() {
        if (httpDataSourceFactory == null) {
            // Connect and read timeouts are each 8000 ms; the factory is built once and then
            // reused.
            httpDataSourceFactory = new DefaultHttpDataSource.Factory()
                .setConnectTimeoutMs(8000)
                .setReadTimeoutMs(8000);
        }
        return httpDataSourceFactory;
    }

    /**
     * Bound to the retry button in bindListeners.
     */
    public final void onRetryClick(View v) {
        retry();
    }
}
