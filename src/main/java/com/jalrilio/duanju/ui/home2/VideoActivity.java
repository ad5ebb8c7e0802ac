/*
 * Runs a vertical, page-snapping feed of videos in which one item plays at a time through a shared
 * player pool. Scroll state drives playback: dragging releases the current player, and when
 * scrolling goes idle the first completely visible item is bound and played. Every scroll also
 * preloads the next two items and recycles ones further back. currentPosition is the shared state,
 * with -1 meaning nothing is bound, and the pool's listener callbacks carry no position, so they
 * update whichever holder currentPosition points to.
 */
package com.jalrilio.duanju.ui.home2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrilio.duanju.R;

import java.util.Arrays;
import java.util.List;

public class VideoActivity extends AppCompatActivity implements
        VideoPlayerController,
        VideoPlayerListener {

    /**
     * Shared instance from getInstance(); this activity adds itself as a listener in onCreate and
     * must remove itself in onDestroy.
     */
    private PlayerPoolManager playerPool;
    private RecyclerView recyclerView;
    private VideoAdapter adapter;
    private LinearLayoutManager layoutManager;
    private Handler handler;

    // 当前播放位置
    private int currentPosition = -1;

    /**
     * Fixed-size list whose size bounds every position used for binding and preloading.
     */
    private List<VideoItem> videoItems = Arrays.asList(
            new VideoItem("1", "https://cdn.example/series/id_16/translated/pt/1.mp4",
                    "https://example.com/thumb1.jpg", "MP4视频", "标准MP4格式视频"),
            new VideoItem("2", "https://cdn.example/series/id_16/translated/pt/1.mp4",
                    "https://example.com/thumb2.jpg", "HLS直播", "HLS流媒体格式"),
            new VideoItem("3", "https://cdn.example/series/id_16/translated/pt/1.mp4",
                    "https://example.com/thumb3.jpg", "DASH视频", "MPEG-DASH自适应流"),
            new VideoItem("4", "https://cdn.example/series/id_16/translated/pt/1.mp4",
                    "https://example.com/thumb4.jpg", "高清视频", "1080P高清MP4"),
            new VideoItem("5", "https://cdn.example/series/id_16/translated/pt/1.mp4",
                    "https://example.com/thumb5.jpg", "直播流", "实时HLS直播流"),
            new VideoItem("6", "https://cdn.example/series/id_16/translated/pt/1.mp4",
                    "https://example.com/thumb5.jpg", "直播流", "实时HLS直播流")
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        playerPool = PlayerPoolManager.getInstance();

        // Bound to the main looper so posted and delayed preloads run on the UI thread, where the
        // RecyclerView and pool are also used.
        handler = new Handler(Looper.getMainLooper());

        // Order matters: the pool and handler must exist before setupRecycler posts a preload, and
        // layoutManager must exist before the scroll listener can query it.
        initPlayerPool();
        setupRecycler();
        setupScrollListener();

        Log.d("VideoActivity", "视频播放器初始化完成");
    }

    private void initPlayerPool() {
        playerPool.addListener(this);
    }

    private void setupRecycler() {
        recyclerView = findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // 分页滚动效果
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        adapter = new VideoAdapter(this, videoItems, this);
        // Item 0 is not played here; startPlayback runs only when a scroll settles or on retry, so
        // this only warms items 1 and 2.
        recyclerView.setAdapter(adapter);

        // 初始化预缓存
        handler.post(() -> preloadNeighbors(0));
    }

    private void setupScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // SETTLING is deliberately not handled, so the snap animation finishes before an
                // item is chosen to play.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        onScrollSettled();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        releaseCurrent();
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll callback, so the same neighbours are requested repeatedly;
                // with no visible item this returns -1, which preloads positions 0 and 1.
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                preloadNeighbors(firstVisibleItem);
            }

            private void onScrollSettled() {
                // Yields -1 while a page is only partly on screen, in which case nothing changes.
                int targetPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (targetPosition != -1 && targetPosition != currentPosition) {
                    // 释放之前的播放器
                    if (currentPosition != -1) {
                        // The old position is returned to the pool before the new one is bound.
                        playerPool.recycle(currentPosition);
                        updateItemIcon(currentPosition, false);
                    }

                    // 开始播放新位置
                    startPlayback(targetPosition);
                    // Recorded even when startPlayback found no holder, so the position can count
                    // as current with nothing actually bound.
                    currentPosition = targetPosition;

                    Log.d("VideoActivity", "播放位置: " + targetPosition + ", " + playerPool.describePool());
                }
            }

            // Resetting to -1 makes the next idle settle bind again, even if the user drags back
            // to the same item.
            private void releaseCurrent() {
                if (currentPosition != -1) {
                    playerPool.recycle(currentPosition);
                    updateItemIcon(currentPosition, false);
                    currentPosition = -1;
                }
            }
        });
    }

    private void startPlayback(int position) {
        // Out-of-range positions are ignored.
        if (position < 0 || position >= videoItems.size()) return;

        // Returns null for an item that is not laid out, so the instanceof check fails and nothing
        // is bound.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder instanceof VideoAdapter.VideoViewHolder) {
            VideoAdapter.VideoViewHolder holder = (VideoAdapter.VideoViewHolder) viewHolder;
            VideoItem item = videoItems.get(position);
            playerPool.bind(this, holder.getPlayerView(), item.getUrl(), position, true);
            holder.hideThumbnail();
            holder.showPauseIcon(true);
            holder.hideProgress();

            Log.d("VideoActivity", "开始播放: " + item.getTitle());
        }
    }

    /**
     * Example with six items and base 3: position 4 preloads now, position 5 preloads 500 ms
     * later, and positions 0 and 1 are recycled, which keeps 2 and 3. A base of 0 or 1 recycles
     * nothing.
     */
    private void preloadNeighbors(int base) {
        // 预加载下一个
        int nextPos = base + 1;
        if (nextPos < videoItems.size()) {
            playerPool.preload(this, videoItems.get(nextPos).getUrl(), nextPos);
        }

        // 预加载下下个
        int nextNextPos = base + 2;
        if (nextNextPos < videoItems.size()) {
            // Pending delayed preloads are cancelled in onDestroy by
            // removeCallbacksAndMessages(null).
            handler.postDelayed(() -> {
                playerPool.preload(this, videoItems.get(nextNextPos).getUrl(), nextNextPos);
            }, 500);
        }

        // 释放远端缓存
        for (int i = 0; i < base - 1; i++) {
            playerPool.recycle(i);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the first completely visible item rather than currentPosition; -1 skips the
        // resume.
        int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (firstVisible != -1) {
            playerPool.resume(firstVisible);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        playerPool.pauseAll();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Players are released before the listener is removed and before pending handler callbacks
        // are dropped.
        playerPool.releaseAll();
        playerPool.removeListener(this);
        handler.removeCallbacksAndMessages(null);
    }

    // VideoPlayerListener Implementation
    @Override
    public void onReady() {
        Log.d("VideoActivity", "播放器准备就绪");
        // Callbacks may arrive off the UI thread; runOnUiThread runs the action at once if already
        // on it.
        runOnUiThread(() -> hideLoadingUi());
    }

    @Override
    public void onStarted() {
        Log.d("VideoActivity", "开始播放");
        runOnUiThread(() -> showPlayingUi());
    }

    @Override
    public void onPaused() {
        Log.d("VideoActivity", "播放暂停");
        runOnUiThread(() -> showPausedUi());
    }

    @Override
    public void onPlaybackEnded() {
        // Only logged; no UI change happens at the end of playback.
        Log.d("VideoActivity", "播放结束");
    }

    @Override
    public void onError(String message) {
        Log.e("VideoActivity", "播放错误: " + message);
        runOnUiThread(() -> showErrorUi(message));
    }

    @Override
    public void onBuffering() {
        Log.d("VideoActivity", "播放器缓冲中");
        runOnUiThread(() -> showBufferingUi());
    }

    @Override
    public void onSeekPosition() {
        Log.d("VideoActivity", "跳转播放位置");
    }

    // VideoPlayerController Implementation
    @Override
    public void togglePlayback(int position) {
        playerPool.togglePlayback(position);
        // Reads the state back after toggling so the icon shows what the pool actually did.
        updateItemIcon(position, playerPool.isPlaying(position));
    }

    @Override
    public void seekBy(int position, long millis) {
        playerPool.seekBy(position, millis);
        // Only the sign of millis picks the message; zero counts as a rewind.
        Toast.makeText(this,
                millis > 0 ? "快进10秒" : "快退10秒",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean isPlaying(int position) {
        return playerPool.isPlaying(position);
    }

    @Override
    public void onRetry() {
        Log.d("VideoActivity", "尝试重新播放");
        runOnUiThread(() -> restartCurrent());
    }

    /**
     * Rebinds the current item from scratch; does nothing when no item is current.
     */
    private void restartCurrent() {
        if (currentPosition != -1) {
            startPlayback(currentPosition);
        }
    }

    private void prepareFirst() {
        loadItem(0);
    }

    /**
     * Does no bounds check, so the position must lie within videoItems or get() throws
     * IndexOutOfBoundsException.
     */
    private void loadItem(int position) {
        playerPool.preload(this, videoItems.get(position).getUrl(), position);
    }

    /**
     * Does nothing when the item is off screen and has no holder.
     */
    private void updateItemIcon(int position, boolean isPlaying) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof VideoAdapter.VideoViewHolder) {
            ((VideoAdapter.VideoViewHolder) holder).showPauseIcon(isPlaying);
        }
    }

    /**
     * Like the other UI helpers below, this one acts only on currentPosition.
     */
    private void hideLoadingUi() {
        if (currentPosition != -1) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(currentPosition);
            if (holder instanceof VideoAdapter.VideoViewHolder) {
                ((VideoAdapter.VideoViewHolder) holder).hideProgress();
            }
        }
    }

    private void showPlayingUi() {
        if (currentPosition != -1) {
            updateItemIcon(currentPosition, true);
        }
    }

    private void showPausedUi() {
        if (currentPosition != -1) {
            updateItemIcon(currentPosition, false);
        }
    }

    /**
     * On error the thumbnail is shown again and the spinner hidden, so the item falls back to its
     * unplayed look.
     */
    private void showErrorUi(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        if (currentPosition != -1) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(currentPosition);
            if (viewHolder instanceof VideoAdapter.VideoViewHolder) {
                VideoAdapter.VideoViewHolder holder = (VideoAdapter.VideoViewHolder) viewHolder;
                holder.showThumbnail();
                holder.hideProgress();
            }
        }
    }

    /**
     * Shows the spinner only on the current item's holder, if it is on screen.
     */
    private void showBufferingUi() {
        if (currentPosition != -1) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(currentPosition);
            if (holder instanceof VideoAdapter.VideoViewHolder) {
                ((VideoAdapter.VideoViewHolder) holder).showProgress();
            }
        }
    }
}
