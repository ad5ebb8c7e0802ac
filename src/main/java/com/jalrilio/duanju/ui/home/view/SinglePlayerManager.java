/*
 * Keeps one VideoPlayerView and moves it between list item containers, so a single player serves
 * the whole list. play attaches the view to a container, records the bean and position and starts
 * the resolved URL. The player's callbacks then update the playing flag, hide the bound holder's
 * cover and forward each event to OnPlayerStateListener with the current position. bindViewHolder
 * supplies the holder whose cover and bottom info those callbacks touch. The long-press listener
 * and the touch handler share speedBoosted to switch between double and normal speed.
 */
package com.jalrilio.duanju.ui.home.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jalrilio.duanju.other.MLog;
import com.jalrilio.duanju.ui.home.adapter.SinglePlayerVideoAdapter;
import com.jalrilio.duanju.ui.home.bean.VodRecommendBean;
import com.jalrilio.duanju.ui.home.event.HomeVodSelectSpeedEvent;
import com.jalrilio.duanju.widget.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class SinglePlayerManager {

    private Context context;
    private VideoPlayerView playerView;
    /**
     * -1 means no item is attached; play sets it, and release and reset put it back to -1.
     */
    private int position = -1;
    private VodRecommendBean vodBean;
    /**
     * Set only by the player callbacks (true on play; false on pause, completion and error) and by
     * release and reset, so it changes after the player reports, not when stop or resume is
     * called.
     */
    private boolean playing = false;
    private OnPlayerStateListener stateListener;
    private SinglePlayerVideoAdapter.VideoViewHolder viewHolder; // 当前绑定的视图持有者
    /**
     * onReady and onError hide the cover only when this equals position, so a holder bound for
     * another item keeps its thumbnail.
     */
    private int holderPosition = -1;

    // 初始化播放器
    public SinglePlayerManager(Context context) {
        this.context = context;
        initPlayer();
    }

    public int getPosition() {
        return position;
    }

    public VodRecommendBean getVodBean() {
        return vodBean;
    }

    public long getProgress() {
        // Non-positive positions are reported as 0, e.g. a player reporting -1 before loading
        // gives 0L.
        if (playerView != null && playerView.getPlaybackPosition() > 0) {
            return playerView.getPlaybackPosition();
        }
        return 0L;
    }

    public VideoPlayerView getPlayerView() {
        return playerView;
    }

    // 状态监听接口
    public interface OnPlayerStateListener {
        void onAttach(int position);

        /**
         * 播放器准备完成
         */
        void onReady3(int position);

        /**
         * 播放/恢复
         */
        void onPlay3(int position);

        /**
         * 暂停/停止播放
         */
        void onPause4(int position);

        void onCompleted3(int position);

        void onError3(int position, String errorMessage);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initPlayer() {
        // Only the view is created once; the click, long-click and touch listeners below are
        // attached again on every call. After release has nulled the view, calling this builds a
        // fresh one.
        if (playerView == null) {
            playerView = new VideoPlayerView(context);
            playerView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            playerView.setStateListener(new VideoPlayerView.OnVideoStateListener() {
                @Override
                public void onReady() {
                    MLog.infoWithTag("wangyi", "准备完成");
                    // 切换封面
                    if (holderPosition == position) {
                        viewHolder.thumbnail.setVisibility(View.GONE);
                    }
                    if (stateListener != null) {
                        stateListener.onReady3(position);
                    }
                }

                @Override
                public void onPlay() {
                    MLog.infoWithTag("wangyi", "开始播放");
                    playing = true;
                    if (stateListener != null) {
                        stateListener.onPlay3(position);
                    }
                }

                @Override
                public void onPause() {
                    playing = false;
                    if (stateListener != null) {
                        stateListener.onPause4(position);
                    }
                }

                @Override
                public void onCompleted() {
                    playing = false;
                    if (stateListener != null) {
                        stateListener.onCompleted3(position);
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    // 切换封面
                    if (holderPosition == position) {
                        viewHolder.thumbnail.setVisibility(View.GONE);
                    }
                    // As on ready, the matching holder's cover is hidden, and playing is cleared
                    // before the listener hears of the error.
                    playing = false;
                    if (stateListener != null) {
                        stateListener.onError3(position, errorMessage);
                    }
                }

                @Override
                public void onSeekStarted() {
                    // Seeking hides the bound holder's bottom info panel and onSeekStopped shows
                    // it again.
                    if (viewHolder.bottomInfo != null) {
                        viewHolder.bottomInfo.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onSeekStopped() {
                    if (viewHolder.bottomInfo != null) {
                        viewHolder.bottomInfo.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        // 设置点击事件监听器
        playerView.playerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MLog.infoWithTag("wangyi", "点击了playerView");
                if (playerView != null) {
                    playerView.togglePlayPause();
                }
            }
        });

        playerView.playerView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // 长按加速播放视频
                if (isPlaying()) {
                    if (viewHolder != null) {
                        speedBoosted = true;
                        EventBus.getDefault().post(new HomeVodSelectSpeedEvent(1));
                        setPlaybackSpeed(2.0f);
                    }
                }

                return true;
            }
        });

        // 松开手指时恢复正常播放速度
        playerView.playerView.setOnTouchListener(this::dispatchTouch);
    }

    private boolean speedBoosted = false;
    /**
     * Returns false so the view still handles the touch and can detect clicks and long presses.
     * Trace: a long press sets speed 2.0 and posts event 1; the next ACTION_UP or ACTION_CANCEL
     * posts event 2, sets 1.0 and clears the flag so later lifts do nothing.
     */
    private boolean dispatchTouch(View view, MotionEvent event) {
        // 处理 ACTION_UP 和 ACTION_CANCEL 事件
        if (speedBoosted && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)) {
            // 如果已经加速，则在处理 ACTION_UP 和 ACTION_CANCEL 时复原
            MLog.infoWithTag("wangyi", "点击");
            if (viewHolder != null) {
                speedBoosted = false;
                EventBus.getDefault().post(new HomeVodSelectSpeedEvent(2));
                setPlaybackSpeed(1.0f);
            }
        }

        return false;
    }

    // 检查播放器是否正在播放
    public boolean isPlaying() {
        return playing;
    }

    // 停止播放视频，停止播放器，但不释放资源
    public void stop() {
        if (playerView != null) {
            playerView.setKeepScreenOn(false);

            // vodBean and position are kept, so resume can start the same item again.
            playerView.stopPlayback();
        }
    }

    // 播放视频，复用播放器，但不进行重新实例化
    public void play(VodRecommendBean vodBean, int position, ViewGroup container) {
        if (playerView == null) return;

        // 如果是相同的视频，并且正在播放，不做任何操作
        if (this.vodBean != null && this.vodBean.equals(vodBean) && playing) {
            return;
        }

        // 从当前容器中移除播放器视图
        ViewGroup currentParent = (ViewGroup) playerView.getParent();
        // removeAllViews empties the whole previous container, not only the player view.
        if (currentParent != null) {
            currentParent.removeAllViews();
        }

        // 将播放器视图附加到新的容器中
        container.addView(playerView);

        // 重新设置Dataset
        this.vodBean = vodBean;
        this.position = position;

        // 重置保存的播放位置
        if (playerView != null) {
            // Cleared so the new item starts from the beginning rather than at the previous item's
            // offset.
            playerView.savedPosition = 0;
        }

        // 设置播放链接
        String url = AppUtils.resolveUrl(vodBean.getShow_collection_play_url());
        playerView.setMediaUrl(url);

        String s = vodBean.getShow_collection_play_url();
        MLog.infoWithTag("wangyi", "播放链接：--" + AppUtils.INSTANCE.resolveUrl(s));
        // onAttach below fires right after the view is attached and the URL set, before the player
        // reports onReady.
        playerView.setPlayWhenReady(true);

        // 设置屏幕常亮
        playerView.setKeepScreenOn(true);

        if (stateListener != null) {
            stateListener.onAttach(position);
        }
    }

    // 释放播放器资源（用于彻底清理播放器）
    public void release() {
        if (playerView != null) {
            playerView.setKeepScreenOn(false);
            playerView.releasePlayer();
            // From here every null-guarded method does nothing until initPlayer runs again.
            playerView = null;
            vodBean = null;
            position = -1;
            playing = false;
        }
    }

    // 暂停播放器
    public void pause() {
        if (playerView != null) {
            // Delegates to reloadMedia and leaves keep-screen-on and the playing flag to the
            // player callbacks.
            playerView.reloadMedia();
        }
    }

    // 恢复播放器
    public void resume() {
        // Needs a bean set by play, so after reset or release it does nothing.
        if (playerView != null && vodBean != null) {
            playerView.setKeepScreenOn(true);
            playerView.startPlayback();
        }
    }

    // 设置状态监听器
    public void setStateListener(OnPlayerStateListener listener) {
        this.stateListener = listener;
    }

    // 绑定视图持有者
    public void bindViewHolder(SinglePlayerVideoAdapter.VideoViewHolder viewHolder, int position) {
        // Each bind replaces the holder; callbacks read whichever holder is bound when they fire.
        this.viewHolder = viewHolder;
        this.holderPosition = position;
    }

    public void setPlaybackSpeed(float speed) {
        if (playerView != null) {
            playerView.setPlaybackSpeed(speed);
        }
    }

    public void reset() {
        // 重置播放器
        if (playerView != null) {
            playerView.setKeepScreenOn(false);
            // Unlike release, the view is kept and the holder binding left as is, so play can
            // reuse the player at once.
            playerView.resetPlayer();
            vodBean = null;
            position = -1;
            playing = false;
        }
    }
}
