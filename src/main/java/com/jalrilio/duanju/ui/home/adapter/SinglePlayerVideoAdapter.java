/*
 * Shows a list of recommended videos in a RecyclerView, one full item layout per entry, and sends
 * taps back to a single listener. onBindViewHolder fills a holder from its list entry and then
 * warms Glide's cache for the next three images, remembering each id so it is fetched once.
 * Binding does not start playback: the caller passes a position and holder to attachPlayer, which
 * hands the shared SinglePlayerManager that holder's container, and showPlayerView shows the cover
 * again and resets the manager. Like and collect results come back through updateLikeState and
 * updateCollectState, which repaint a given holder from its bean.
 */
package com.jalrilio.duanju.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.jalrilio.duanju.R;
import com.jalrilio.duanju.other.FunUtil;
import com.jalrilio.duanju.other.MLog;
import com.jalrilio.duanju.ui.home.ExpandableTextView.ExpandableTextView;
import com.jalrilio.duanju.ui.home.bean.VodRecommendBean;
import com.jalrilio.duanju.ui.home.view.SinglePlayerManager;
import com.jalrilio.duanju.ui.home.widget.RoundedImageView;

import java.util.HashMap;
import java.util.List;

/**
 * 单播放器视频适配器
 */
public class SinglePlayerVideoAdapter extends RecyclerView.Adapter<SinglePlayerVideoAdapter.VideoViewHolder> {

    /**
     * Backing list. addVideos appends into this same object, so a list passed to the constructor
     * or to setVideoList is changed in place.
     */
    public List<VodRecommendBean> videoList;

    /**
     * Maps ids, as strings, to the URL already sent to Glide's preload. Only the keys are checked,
     * and nothing here removes entries, so each id is warmed at most once for the adapter's life,
     * even after setVideoList.
     */
    public HashMap<String, String> preloadedUrls = new HashMap<>();

    /**
     * Scratch slot that preloadAhead reuses for whichever item it is checking; it holds the last
     * item looked at, not the item on screen.
     */
    public VodRecommendBean preloadBean;

    public Context context;

    /**
     * One manager shared by every row rather than one per holder; attachPlayer and showPlayerView
     * are the only calls here that drive it.
     */
    public SinglePlayerManager playerManager;

    /**
     * Callbacks for taps on a row. Each is skipped when no listener is set. Like and collect also
     * pass that row's icon and count views so the receiver can change them directly.
     */
    public interface OnVideoClickListener {
        void onItemClick(VodRecommendBean bean, int position);

        void onPlayClick(VodRecommendBean bean, int position);

        void onLabelClick(String label);

        void onCollectClick(VodRecommendBean bean, int position, ImageView imageView, TextView textView);

        void onLikeClick(VodRecommendBean bean, int position, ImageView imageView, TextView textView);

        void onMoreClick(VodRecommendBean bean, int position);
    }

    public OnVideoClickListener clickListener;


    public SinglePlayerVideoAdapter(List<VodRecommendBean> videoList,
                                    Context context,
                                    RecyclerView recyclerView,
                                    SinglePlayerManager playerManager) {
        this.videoList = videoList;
        this.context = context;
        this.playerManager = playerManager;
    }

    /**
     * Appends and notifies only the new range, so rows already shown are not rebound; e.g. with 10
     * items and 5 new ones, positions 10 to 14 are inserted.
     */
    public void addVideos(List<VodRecommendBean> videos) {
        int startPosition = videoList.size();
        videoList.addAll(videos);
        notifyItemRangeInserted(startPosition, videos.size());
    }


    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_video_single_player, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        VodRecommendBean videoItem = videoList.get(position);
        holder.bind(videoItem, position);
        // Runs on every bind, so scrolling in either direction triggers it; the id map keeps
        // repeat binds from fetching again.
        preloadAhead(position);
    }

    /**
     * Fetches the image into Glide's cache with no target; bind later loads the same
     * show_collection_pic_url into thumbnail, and that load can then be served from the cache. pos
     * is used only in the log line.
     */
    public void preloadImage(int pos, VodRecommendBean bean){
        MLog.error("=============>>> 缓存位置 " + pos);
        Glide
                .with(context)
                .load(bean.getShow_collection_pic_url())
                .preload();
    }

    /**
     * 预加载后面三条的封面图，每个 id 只加载一次
     */
    public void preloadAhead(int position) {
        // Three identical steps for offsets 1, 2 and 3, each skipped past the end of the list;
        // e.g. binding position 5 of 10 items checks 6, 7 and 8, while position 8 checks only 9.
        // An item is warmed only if its id is not yet a key in preloadedUrls.
        if (position + 1 < videoList.size()) {
            preloadBean = videoList.get(position + 1);
            String imgKey = preloadBean.getId() + "";
            if (!preloadedUrls.containsKey(imgKey)) {
                // The id is recorded before the request is made, so a failed load is not retried
                // by later binds.
                preloadedUrls.put(imgKey, preloadBean.getShow_collection_pic_url());
                preloadImage(position + 1, preloadBean);
            }
        }

        if (position + 2 < videoList.size()) {
            preloadBean = videoList.get(position + 2);
            String imgKey = preloadBean.getId() + "";
            if (!preloadedUrls.containsKey(imgKey)) {
                preloadedUrls.put(imgKey, preloadBean.getShow_collection_pic_url());
                preloadImage(position + 2, preloadBean);
            }
        }

        if (position + 3 < videoList.size()) {
            preloadBean = videoList.get(position + 3);
            String imgKey = preloadBean.getId() + "";
            if (!preloadedUrls.containsKey(imgKey)) {
                preloadedUrls.put(imgKey, preloadBean.getShow_collection_pic_url());
                preloadImage(position + 3, preloadBean);
            }
        }

    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    public List<VodRecommendBean> getVideoList() {
        return videoList;
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout playerContainer;        // 播放器容器
        public ExpandableTextView expandText;       // 可展开的文本
        public LinearLayout bottomInfo;            // 底部信息区域
        public LinearLayout rightPanel;            // 右侧操作面板

        public ImageView thumbnail;                 // 封面
        public TextView titleText;                 // 标题
        public Button playButton;                  // 播放按钮
        public RoundedImageView coverImage;        // 剧集海报
        public ImageView moreIcon;                 // 更多按钮
        public ImageView likeIcon;                 // 点赞按钮
        public TextView likeCount;                 // 点赞数量
        public ImageView collectIcon;              // 收藏按钮
        public TextView collectCount;              // 收藏数量
        public TextView themeLabel1;               // 标签一
        public TextView themeLabel2;               // 标签二

        /**
         * Position and bean from the latest bind. The listeners are attached once in the
         * constructor and read these fields at tap time, so a recycled holder reports its current
         * item.
         */
        public int position;
        public VodRecommendBean bean;

        public VideoViewHolder(@NonNull View view) {
            super(view);
            playerContainer = view.findViewById(R.id.playerContainer);
            expandText = view.findViewById(R.id.expandTextView);
            thumbnail = view.findViewById(R.id.ivThumbnail);
            coverImage = view.findViewById(R.id.rivImage);
            collectIcon = view.findViewById(R.id.ivCollect);
            likeIcon = view.findViewById(R.id.ivLikes);
            moreIcon = view.findViewById(R.id.ivMore);
            titleText = view.findViewById(R.id.tvTitle);
            collectCount = view.findViewById(R.id.tvCollect);
            likeCount = view.findViewById(R.id.tvLikes);
            playButton = view.findViewById(R.id.btPlay);

            themeLabel1 = view.findViewById(R.id.tv_label);
            themeLabel2 = view.findViewById(R.id.tv_label1);

            rightPanel = view.findViewById(R.id.rightPanel);
            bottomInfo = view.findViewById(R.id.llBottomInfo);

            setupListeners();
            // Storing the holder as the item view's tag lets code that only has the view get back
            // to this holder.
            view.setTag(this);
        }

        public void bind(VodRecommendBean bean, int pos) {
            this.bean = bean;
            this.position = pos;

            // 设置基本信息
            titleText.setText(bean.getVod_name());
            // coverImage falls back to a default drawable on error, while thumbnail below stays
            // transparent both while loading and on failure.
            Glide
                    .with(context)
                    .load(bean.getVod_pic())
                    .error(R.drawable.ic_common_default_varical)
                    .into(coverImage);


            Glide.with(context)
                    .load(bean.getShow_collection_pic_url())  // 网络图
                    .placeholder(android.R.color.transparent)              // 加载中显示透明
                    .error(android.R.color.transparent)                          // 失败显示
                    .into(thumbnail);

            // Only an exact 1 counts as liked, and any other value shows the plain icon; collect
            // below and the update methods use the same rule.
            if (bean.is_like() == 1) {
                likeIcon.setImageResource(R.drawable.ic_home_like_selector);
            } else {
                likeIcon.setImageResource(R.drawable.ic_home_like);
            }

            if (bean.is_collect() == 1) {
                collectIcon.setImageResource(R.drawable.ic_home_collect_selector);
            } else {
                collectIcon.setImageResource(R.drawable.ic_home_collect);
            }
            //点赞
            likeCount.setText(FunUtil.INSTANCE.formatCount(bean.getLike_count()));
            //收藏
            collectCount.setText(FunUtil.INSTANCE.formatCount(bean.getCollect_count()));


            // Theme is a comma-separated list and only its first two entries become labels; e.g.
            // "a,b,c" shows a and b. String.split drops trailing empty entries, so "a," gives a
            // single tag. Label listeners are set here rather than in setupListeners because their
            // text changes with each bind.
            if (!(StringUtils.isEmpty(bean.getTheme()))) {
                final String[] tag = bean.getTheme().split(",");
                if (tag.length >= 2) {
                    themeLabel1.setVisibility(View.VISIBLE);
                    themeLabel2.setVisibility(View.VISIBLE);
                    themeLabel1.setText(tag[0]);
                    themeLabel2.setText(tag[1]);
                    themeLabel1.setOnClickListener(v -> onLabelClick(tag[0]));
                    themeLabel2.setOnClickListener(v -> onLabelClick(tag[1]));
                } else if (tag.length == 1) { // 只有单个标签
                    themeLabel1.setVisibility(View.VISIBLE);
                    themeLabel1.setText(tag[0]);
                    themeLabel1.setOnClickListener(v -> onLabelClick(tag[0]));
                    themeLabel2.setVisibility(View.INVISIBLE);
                }
            } else {
                themeLabel1.setVisibility(View.INVISIBLE);
                themeLabel2.setVisibility(View.INVISIBLE);
            }

            // The text is reset on every bind, to empty when there is no blurb, so a recycled
            // holder does not keep the previous item's text.
            if (!StringUtils.isEmpty(bean.getVod_blurb())) {
                expandText.setText(bean.getVod_blurb());
            } else {
                expandText.setText("");
            }

        }

        /**
         * Runs once from the constructor. Taps on the text and on the title both go to
         * onItemClick, and the play button goes to onPlayClick.
         */
        private void setupListeners() {
            // 点赞
            likeIcon.setOnClickListener(this::onLikeViewClick);

            // 收藏
            collectIcon.setOnClickListener(this::onCollectViewClick);

            // 更多
            moreIcon.setOnClickListener(this::onMoreViewClick);

            // 点击条目
            expandText.setOnClickListener(this::onExpandViewClick);
            titleText.setOnClickListener(this::onTitleViewClick);

            // 点击播放按钮
            playButton.setOnClickListener(this::onPlayViewClick);
        }

        private void onThemeLabel1Click(String[] tag, View view) {
            onLabelClick(tag[0]);
        }

        private void onThemeLabel2Click(String[] tag, View view) {
            onLabelClick(tag[1]);
        }

        private void onSingleLabelClick(String[] tag, View view) {
            onLabelClick(tag[0]);
        }

        public final void onLikeViewClick(View v) {
            onLikeClick();
        }

        public final void onCollectViewClick(View v) {
            onCollectClick();
        }

        public final void onMoreViewClick(View v) {
            onMoreClick();
        }

        /**
         * Each forwarding method reads clickListener at tap time, so taps before
         * setOnVideoClickListener are ignored, and a listener set later applies to holders already
         * created.
         */
        public final void onItemClick() {
            if (clickListener != null) {
                clickListener.onItemClick(bean, position);
            }
        }

        public final void onLabelClick(String label) {
            if (clickListener != null) {
                clickListener.onLabelClick(label);
            }
        }

        private void onPlayClick() {
            if (clickListener != null) {
                clickListener.onPlayClick(bean, position);
            }
        }

        private void onLikeClick() {
            if (clickListener != null) {
                clickListener.onLikeClick(bean, position, likeIcon, likeCount);
            }
        }

        private void onCollectClick() {
            if (clickListener != null) {
                clickListener.onCollectClick(bean, position, collectIcon, collectCount);
            }
        }

        private void onMoreClick() {
            if (clickListener != null) {
                clickListener.onMoreClick(bean, position);
            }
        }

        private void onTitleViewClick(View v) {
            onItemClick();
        }

        private void onExpandViewClick(View v) {
            onItemClick();
        }

        private void onPlayViewClick(View v) {
            onPlayClick();
        }

        public FrameLayout getPlayerContainer() {
            return playerContainer;
        }

        /**
         * Visibility toggles for the cover image; GONE also removes it from layout, unlike
         * INVISIBLE.
         */
        public final void showThumbnail() {
            thumbnail.setVisibility(View.VISIBLE);
        }

        public final void hideThumbnail() {
            thumbnail.setVisibility(View.GONE);
        }
    }

    /**
     * 附加播放器到指定位置
     */
    public void attachPlayer(int position, VideoViewHolder holder) {
        // Positions outside the list are ignored. The manager gets the item, its position and this
        // holder's container before the holder itself is bound to it.
        if (position >= 0 && position < videoList.size()) {
            VodRecommendBean bean = videoList.get(position);
            playerManager.play(bean, position, holder.getPlayerContainer());
            playerManager.bindViewHolder(holder, position);
        }
    }

    /**
     * 显示封面图并重置播放器
     */
    public void showPlayerView(int position, VideoViewHolder holder) {
        // holder may be null, e.g. when its row is no longer attached; the player is reset in
        // either case.
        if (holder != null) {
            holder.thumbnail.setVisibility(View.VISIBLE);
        }
        playerManager.reset();
    }

    public void setOnVideoClickListener(OnVideoClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Replaces the list reference and rebinds every row. preloadedUrls is kept, so ids seen before
     * are not preloaded again.
     */
    public void setVideoList(List<VodRecommendBean> videoList) {
        this.videoList = videoList;
        notifyDataSetChanged();
    }

    /**
     * The flag picks only the icon. The count is read from bean in both branches, so the bean's
     * count must be updated before the call for the number to change. A null holder makes the call
     * do nothing.
     */
    public void updateCollectState(int collect, VideoViewHolder holder, VodRecommendBean bean) {
        if (holder != null) {
            if (collect == 1) {
                holder.collectIcon.setImageResource(R.drawable.ic_home_collect_selector);
                holder.collectCount.setText(FunUtil.INSTANCE.formatCount(bean.getCollect_count()));
            } else {
                holder.collectIcon.setImageResource(R.drawable.ic_home_collect);
                holder.collectCount.setText(FunUtil.INSTANCE.formatCount(bean.getCollect_count()));
            }
        }
    }

    /**
     * Works like updateCollectState, for the like icon and the like count.
     */
    public void updateLikeState(int like, VideoViewHolder holder, VodRecommendBean bean) {
        if (holder != null) {
            if (like == 1) {
                holder.likeIcon.setImageResource(R.drawable.ic_home_like_selector);
                holder.likeCount.setText(FunUtil.INSTANCE.formatCount(bean.getLike_count()));
            } else {
                holder.likeIcon.setImageResource(R.drawable.ic_home_like);
                holder.likeCount.setText(FunUtil.INSTANCE.formatCount(bean.getLike_count()));
            }
        }
    }
}
