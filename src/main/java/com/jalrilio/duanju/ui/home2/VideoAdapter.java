/*
 * Adapts a list of VideoItem entries into item_video rows, each shown with its title, description
 * and an optional Glide-loaded thumbnail. Playback is not run here: taps on a row are passed by
 * row position to a shared VideoPlayerController. A tap toggles playback, then asks the controller
 * for the new state to decide whether to flash the play icon. A long press seeks forward. Each
 * holder exposes its PlayerView and its progress, thumbnail and icon toggles, so the code that
 * drives the player can update the row.
 */
package com.jalrilio.duanju.ui.home2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalrilio.duanju.R;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

    /**
     * The list is stored as passed, not copied; getItemCount and getItem read it live.
     */
    private List<VideoItem> items;
    private VideoPlayerController controller;
    /**
     * Read by the inner holder's bind method as the Glide context for thumbnail loads.
     */
    private Context context;

    public VideoAdapter(Context context, List<VideoItem> items, VideoPlayerController controller) {
        this.context = context;
        this.items = items;
        this.controller = controller;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_video, parent, false);
        // Every holder shares the same controller that the adapter was built with.
        return new VideoViewHolder(view, controller);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        VideoItem item = items.get(position);
        // The holder stores this position for its click handlers, so clicks target whichever item
        // the holder shows now.
        holder.bind(item, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Uses List.get, so a position outside 0 to size-1 throws.
     */
    public VideoItem getItem(int position) {
        return items.get(position);
    }

    /**
     * An inner, non-static class, so bind can use the adapter's context field.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        private PlayerView playerView;
        private ImageView thumbnail;
        private ProgressBar progressBar;
        private ImageView playPauseIcon;
        private TextView titleText;
        private TextView descriptionText;

        private VideoPlayerController controller;
        /**
         * A value of -1 means the holder has not been bound yet, and the click handlers ignore
         * input until bind sets a real position.
         */
        private int boundPosition = -1;

        public VideoViewHolder(View itemView, VideoPlayerController controller) {
            super(itemView);
            this.controller = controller;

            playerView = itemView.findViewById(R.id.player_view);
            thumbnail = itemView.findViewById(R.id.thumbnail_view);
            progressBar = itemView.findViewById(R.id.progress_bar);
            playPauseIcon = itemView.findViewById(R.id.play_pause_icon);
            titleText = itemView.findViewById(R.id.title_text);
            descriptionText = itemView.findViewById(R.id.description_text);

            // 禁用原生控制器
            disableControls();

            // 绑定点击事件
            bindClickListeners();
        }

        private void bindClickListeners() {
            // The listeners are set once, but they read boundPosition at click time, so a recycled
            // holder acts on its current row.
            itemView.setOnClickListener(v -> onItemClick(v));
            itemView.setOnLongClickListener(v -> onItemLongClick(v));
            playPauseIcon.setOnClickListener(v -> onPlayPauseClick(v));
        }

        public void bind(VideoItem item, int position) {
            boundPosition = position;

            // 设置标题和描述
            titleText.setText(item.getTitle());
            descriptionText.setText(item.getDescription());

            // 加载缩略图
            if (item.getThumbnailUrl() != null && !item.getThumbnailUrl().isEmpty()) {
                Glide.with(context)
                        .load(item.getThumbnailUrl())
                        .into(thumbnail);
                thumbnail.setVisibility(View.VISIBLE);
            } else {
                thumbnail.setVisibility(View.GONE);
            }

            // 隐藏播放图标
            playPauseIcon.setVisibility(View.GONE);
        }

        // 获取PlayerView
        public PlayerView getPlayerView() {
            return playerView;
        }

        private void disableControls() {
            playerView.setUseController(false);
        }

        // 显示进度加载动画
        public void showProgress() {
            progressBar.setVisibility(View.VISIBLE);
        }

        public void hideProgress() {
            progressBar.setVisibility(View.GONE);
        }

        // 显示缩略图
        public void showThumbnail() {
            thumbnail.setVisibility(View.VISIBLE);
        }

        public void hideThumbnail() {
            thumbnail.setVisibility(View.GONE);
        }

        // 显示播放/暂停图标
        public void showPauseIcon(boolean isPlaying) {
            int iconRes = isPlaying ? R.drawable.ic_home_pause_button : R.drawable.ic_home_pause_button;
            playPauseIcon.setImageResource(iconRes);
        }

        /**
         * When the flag is true, the icon is shown and a hide is posted for 3000 ms later; when it
         * is false, the icon is hidden at once.
         */
        public void showPlayIconDelayed(boolean isPlaying) {
            if (isPlaying) {
                playPauseIcon.setVisibility(View.VISIBLE);
                // 3秒后自动隐藏
                itemView.postDelayed(() -> hidePlayIcon(), 3000);
            } else {
                playPauseIcon.setVisibility(View.GONE);
            }
        }

        private void hidePlayIcon() {
            playPauseIcon.setVisibility(View.GONE);
        }

        // 事件处理
        private void onItemClick(View view) {
            if (controller != null && boundPosition != -1) {
                controller.togglePlayback(boundPosition);

                // 更新播放图标
                boolean isPlaying = controller.isPlaying(boundPosition);
                // Inverted on purpose: if a video was playing, the toggle pauses it, isPlaying
                // returns false, and the call shows the icon for 3 seconds.
                showPlayIconDelayed(!isPlaying);
            }
        }

        private boolean onItemLongClick(View view) {
            if (controller != null && boundPosition != -1) {
                // Seeks by 10000 milliseconds from the bound row's current playback.
                controller.seekBy(boundPosition, 10000); // 快进10秒
                // Returning true consumes the long press, so the normal click toggle does not also
                // fire.
                return true;
            }
            return false;
        }

        private void onPlayPauseClick(View view) {
            if (controller != null && boundPosition != -1) {
                // Unlike a tap on the row, a tap on the icon does not change the icon's
                // visibility.
                controller.togglePlayback(boundPosition);
            }
        }
    }
}
