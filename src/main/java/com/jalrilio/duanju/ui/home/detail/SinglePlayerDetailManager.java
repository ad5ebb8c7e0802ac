/*
 * Drives one shared VideoDetailPlayerView for a detail list. playCollection moves that view into
 * the container the caller passes, loads the resolved m3u8 URL and starts playback. Player
 * callbacks update the playing and playerReady flags and are forwarded to an optional
 * OnPlayerStateListener, tagged with currentIndex. The overlay views come from a VideoViewHolder
 * supplied through setHolder, and tap, long-press and touch handlers on the inner player view
 * toggle them and a temporary 2x speed. The controlsLocked flag is shared: hideControlsAndLock
 * sets it, showControls clears it, and the seek callbacks leave the overlay alone while it is set.
 */
package com.jalrilio.duanju.ui.home.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.other.MLog;
import com.jalrilio.duanju.ui.home.adapter.SinglePlayerDetailAdapter;
import com.jalrilio.duanju.ui.home.bean.VodCollectionBean;
import com.jalrilio.duanju.widget.AppUtils;

/**
 * 详情页播放器管理器
 *
 * <p>Host 可通过 {@link OnPlayerStateListener} 感知播放状态变化。
 */
public class SinglePlayerDetailManager {

    /**
     * Bound view holder whose overlay views this manager shows and hides; most UI methods do
     * nothing while it is null.
     */
    public SinglePlayerDetailAdapter.VideoViewHolder holder = null;
    /**
     * Adapter position of holder, compared with currentIndex so the thumbnail is hidden only when
     * the bound holder is the item actually loaded.
     */
    public int holderPosition = -1;

    public Context                    appContext;
    public VideoDetailPlayerView      playerView;

    /**
     * -1 means nothing is loaded; reset and release both restore it.
     */
    public int                        currentIndex      = -1;
    public VodCollectionBean          currentCollection;
    /**
     * Changed only by the player callbacks and by reset or release, not by play or pause calls, so
     * readers see the last reported state.
     */
    public boolean                    playing           = false;
    /**
     * User-chosen speed: setSpeed stores it and applySpeed does not. For example, pick 1.5,
     * long-press to apply 2, then on release the touch handler calls setSpeed(1.5).
     */
    public float                      playbackSpeed     = 1f;
    public boolean                    speedBoosted      = false;
    /**
     * Set by onReady and cleared for each new playCollection; it gates the tap behaviour and the
     * position and duration getters.
     */
    public boolean                    playerReady       = false;
    public boolean                    controlsLocked    = false;
    /**
     * Used once by the next playCollection and then zeroed; zero or negative means no seek.
     */
    public long                       pendingSeekMs     = 0;
    public OnPlayerStateListener      listener;
    public SinglePlayerDetailManager(Context context) {
        // The player view is built on the application context, not on the context passed in.
        this.appContext = context.getApplicationContext();
        // Runs in the constructor, so playerView is non-null from construction until release.
        initPlayer();
    }
    // 下次播放时要跳转到的位置（毫秒）
    public void setPendingSeekMs(long ms) {
        pendingSeekMs = ms;
    }

    public void setHolder(SinglePlayerDetailAdapter.VideoViewHolder holder,int position){
        // Only records the holder and its position; no view changes until later calls use them.
        this.holder = holder;
        this.holderPosition = position;

    }
    /** 保存并应用播放速度，长按倍速结束时会恢复为该速度 */
    public void setSpeed(float speed) {
        // The speed is neither saved nor applied after release, when playerView is null.
        if (playerView != null) {
            playbackSpeed = speed;
            playerView.setPlaybackSpeed(speed);
        }
    }
    /** 只应用速度，不保存（用于长按倍速） */
    public void applySpeed(float speed) {
        if (playerView != null) {
            playerView.setPlaybackSpeed( speed);
        }
    }


    /**
     * INVISIBLE and GONE both count as hidden; the tap handler uses this as its "controls shown"
     * test.
     */
    public boolean isPlayButtonVisible() {
          if(holder != null){
              return holder.playPauseIcon.getVisibility() == View.VISIBLE;
          }
        return false;
    }
    /**
     * Clears the lock first so later seeks may toggle the overlay again; isPlay picks whether the
     * play/pause icon is shown, and the tap handler passes false until the player is ready.
     */
    public void showControls(boolean isPlay) {
        if(holder != null){
            controlsLocked = false;
            holder.bottomInfo.setVisibility( View.VISIBLE);
            holder.rightPanel.setVisibility(View.VISIBLE);
            if(isPlay){

                holder.playPauseIcon.setVisibility(View.VISIBLE);
            }else {
                holder.playPauseIcon.setVisibility(View.INVISIBLE);
            }
        }
    }
    /**
     * Does not touch the playing flag; the onPause callback updates it.
     */
    public void pausePlayer() {
        if (playerView != null) {
            playerView.setKeepScreenOn(false);
            playerView.pause();
        }
    }
    /**
     * Branches on playerView.isPlaying() rather than the playing field; starting playback also
     * hides and locks the overlay, while pausing leaves it as is.
     */
    public void togglePlayPause(ImageView playPauseIcon) {
        if (playerView != null && playerView.isPlaying()) {
              playPauseIcon.setImageResource(R.drawable.ic_home_pause_button);
              playerView.pause();
        } else {
              playPauseIcon.setImageResource(  R.drawable.ic_home_play_button);
              hideControlsAndLock();
              playerView.play();
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    public void initPlayer(){
        // The guard stops repeated calls from creating a second player, while the three listeners
        // below are attached again on every call.
        if(playerView == null){
            playerView = new VideoDetailPlayerView(appContext);
            playerView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Each callback updates playing, then forwards the event with the currentIndex in
            // effect when it fires.
            playerView.setStateListener(new VideoDetailPlayerView.OnVideoStateListener() {

                @Override
                public void onBuffering() {
                    playing = false;
                    if (listener != null) {
                        listener.onBuffering2(currentIndex);
                    }
                }

                @Override
                public void onPlay() {
                    playing = true;
                    if (listener != null) {
                        listener.onPlay2(currentIndex);
                    }
                }

                @Override
                public void onPause() {
                    playing = false;
                    if (listener != null) {
                        listener.onPause2(currentIndex);
                    }
                }

                @Override
                public void onCompleted() {
                    playing = false;
                    if (listener != null) {
                        listener.onCompleted2(currentIndex);
                    }
                }

                @Override
                public void onError(String message) {
                    // Only the holder bound to the loaded item drops its thumbnail, so a holder at
                    // another position keeps its cover.
                    if(holderPosition == currentIndex){
                        holder.thumbnail.setVisibility(View.GONE);
                    }
                    playing = false;
                    if (listener != null) {
                        listener.onError2(currentIndex, message);
                    }
                }
                @Override
                public void onSeekStart() {
                    // seek 开始时隐藏控件（控件已锁定时不处理）
                    if(holder != null && !controlsLocked){
                        holder.bottomInfo.setVisibility( View.INVISIBLE);
                        holder.rightPanel.setVisibility(View.INVISIBLE);
                        holder.playPauseIcon.setVisibility(View.INVISIBLE);
                    }

                }
                @Override
                public void onSeekEnd() {
                    // seek 结束后根据锁状态恢复控件显示
                    if(holder != null && !controlsLocked){
                        holder.bottomInfo.setVisibility( View.VISIBLE);
                        holder.rightPanel.setVisibility(View.VISIBLE);
                        holder.playPauseIcon.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onReady() {
                    // 准备完成：隐藏当前项的封面
                    playerReady = true;
                    MLog.infoWithTag("wangyi","准备完成");
                    // Same position check as in onError, so only the item that became ready
                    // reveals the video.
                    if(holderPosition == currentIndex){
                        holder.thumbnail.setVisibility(View.GONE);
                    }
                    if (listener != null) {
                        listener.onReady2(currentIndex);
                    }
                }
            });


        }
        // Before ready, a tap shows the info panels with the icon hidden; once ready, taps
        // alternate between hiding and locking the overlay and showing it with the icon.
        playerView.playerView.setOnClickListener(v -> {
            if(playerReady){
                if (isPlayButtonVisible()) {
                    hideControlsAndLock();
                } else {
                    showControls(true);
                }
            }else {
                showControls(false);
            }

        });
        
        // 长按时以 2 倍速播放
        playerView.playerView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The boost needs both playback in progress and a bound holder; returning true
                // also stops the view from delivering a click for the same press.
                if (isPlaying()) {
                    if(holder != null){
                        // 标记长按倍速，供抬手时恢复使用
                        speedBoosted = true;
                        // 显示倍速面板
                        holder.speedPanel.setVisibility( View.VISIBLE);
                        applySpeed(2f);
                    }
                }

                return true; // 消费长按事件
            }
        });
        // 添加触摸事件监听器
        playerView.playerView.setOnTouchListener((v, event) -> {
            // 检测触摸结束事件
            if (speedBoosted &&
                (event.getAction() == MotionEvent.ACTION_UP ||
                 event.getAction() == MotionEvent.ACTION_CANCEL)) {
                // 长按导致的倍速在抬手时恢复
                MLog.infoWithTag("wangyi","点击");
                // The speed is restored only while the speed panel is still visible, via setSpeed
                // so the saved playbackSpeed is reapplied; returning false leaves the view's own
                // click and long-press handling running.
                if(holder != null){
                    speedBoosted = false;
                    if (holder.speedPanel.getVisibility() == View.VISIBLE) {
                        holder.speedPanel.setVisibility( View.GONE);
                        // 恢复原始速度
                        setSpeed(playbackSpeed);
                        return false; // 不拦截其他事件
                    }
                }

            }
            return false;
        });
    }


    public boolean isPlaying() {
        return playing;
    }
    public void playCollection(VodCollectionBean collection, int index, ViewGroup container) {
        if (playerView == null) return;
        if(currentCollection != null){
            MLog.infoWithTag("wangyi","获取到："+currentCollection.equals(collection)+"--"+currentCollection);
        }
        // Skips only when equals matches and playback is running, so a paused or buffering copy of
        // the same collection is reloaded from the start.
        if (currentCollection != null && currentCollection.equals(collection) && playing) {
            // 同一集正在播放，不重置
            return;
        }

        // 将播放器从旧父容器移除，并加入新容器
        ViewGroup oldParent = (ViewGroup) playerView.getParent();
        if (oldParent != null) {
            oldParent.removeAllViews();
        }
        MLog.infoWithTag("wangyi","是否隐藏："+controlsLocked);
        container.addView(playerView);
        // reset runs after attaching and before the fields are set, so the stop it issues still
        // sees the old collection, which is then replaced.
        reset();

        this.currentCollection = collection;
        this.currentIndex = index;
        playerReady = false;
        playerView.savedPosition = 0;
        playerView.setVideoUrl(AppUtils.resolveUrl(collection.getM3u8_url()));
        // The seek goes after setVideoUrl and before setPlayWhenReady, and is then zeroed; for
        // example, 30000 seeks to 30 s for this load only.
        if (pendingSeekMs > 0) {
            playerView.seekTo(pendingSeekMs);
            pendingSeekMs = 0;
        }
        String url = collection.getM3u8_url();
        MLog.logWithCaller(3,"wangyi","播放链接为："+"----"+AppUtils.resolveUrl(url));
        playerView.setPlayWhenReady(true);
        playerView.setKeepScreenOn(true);
        // Receives the index passed in, right after playback was requested.
        if (listener != null) {
            listener.onCollectionSelected(index);
        }
    }
    /**
     * Stops without releasing, so the view and its listeners stay usable; playerReady is left
     * unchanged.
     */
    public void reset() {
        if (playerView != null) {
            playerView.setKeepScreenOn(false);
            playerView.stop();
            currentCollection = null;
            currentIndex = -1;
            playing = false;
        }
    }
    /**
     * Detaches the state listener and nulls playerView, so later calls mostly do nothing until
     * initPlayer builds a new view.
     */
    public void release() {
        if (playerView != null) {
            playerView.setKeepScreenOn(false);
            playerView.setStateListener(null);
            playerView.releasePlayer();
            playerView = null;
            currentCollection = null;
            currentIndex = -1;
            playing = false;
        }
    }

    /**
     * Calls reload rather than pause and leaves keep-screen-on as it was.
     */
    public void onHostPause() {
        if (playerView != null) {
            playerView.reload();
        }
    }

    /**
     * Resumes only when something is loaded, and resets the icon to the play drawable.
     */
    public void onHostResume() {
        if (playerView != null && currentCollection != null) {
            playerView.setKeepScreenOn(true);
            playerView.play();
            if (holder != null) {
                holder.playPauseIcon.setImageResource(R.drawable.ic_home_play_button);
            }

        }
    }
    public int getCurrentIndex() {
        return currentIndex;
    }

    public long getPlayerPosition() {
        // Returns 0 until onReady has fired for the current load.
        return (playerView != null && playerReady) ? playerView.getCurrentPosition() : 0;
    }

    public long getPlayerDuration() {
        return (playerView != null && playerReady) ? playerView.getDuration() : 0;
    }

    public VodCollectionBean getCurrentCollection() {
        return currentCollection;
    }

    /** 获取当前持有的播放器视图 */
    public VideoDetailPlayerView getPlayerView() {
        return playerView;
    }

    public void setListener(OnPlayerStateListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike hideControlsAndLock, this also hides hejiPanel, removes the icon with GONE and sets
     * no lock, so later seek callbacks may show the overlay again.
     */
    public void hideControls() {
        if(holder != null){
            holder.bottomInfo.setVisibility( View.INVISIBLE);
            holder.rightPanel.setVisibility(View.INVISIBLE);
            holder.hejiPanel.setVisibility(View.GONE);
            holder.playPauseIcon.setVisibility(View.GONE);
        }

    }

    /**
     * With the lock set, onSeekStart and onSeekEnd leave these views hidden until showControls
     * clears it.
     */
    public void hideControlsAndLock() {
        if(holder != null){
            controlsLocked = true;
            holder.bottomInfo.setVisibility( View.INVISIBLE);
            holder.rightPanel.setVisibility(View.INVISIBLE);
            holder.playPauseIcon.setVisibility(View.INVISIBLE);
        }

    }
    /**
     * Also shows hejiPanel, but leaves the play/pause icon and the lock flag unchanged.
     */
    public void showHolderControls() {
        if(holder != null){
            holder.bottomInfo.setVisibility( View.VISIBLE);
            holder.rightPanel.setVisibility(View.VISIBLE);
            holder.hejiPanel.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The index in each callback is currentIndex at the moment of the event; onCollectionSelected
     * gets the index passed to playCollection.
     */
    public interface OnPlayerStateListener {
        void onBuffering2(int index);
        void onPlay2(int index);
        void onPause2(int index);
        void onCompleted2(int index);
        void onError2(int index, String message);

        void onCollectionSelected(int index);

        void onReady2(int currentIndex);
    }
}
