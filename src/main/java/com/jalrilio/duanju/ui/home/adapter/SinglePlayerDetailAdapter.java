/*
 * Shows a vertically paged series of episodes, one RecyclerView page per VodCollectionBean. All
 * pages share one VodItemBean for series-wide data such as the title, total count, collect state
 * and tags. Each holder wires its clicks once to notify* methods, which forward the holder's
 * current episode and position to an optional listener. Binding fills series data, the cover, the
 * episode number and the lock/ad-count line, then asks Glide to preload covers of nearby episodes.
 * Outside code drives playback through bindEpisodeState and resetPlayback, changes visibility
 * through the show/hide helpers, and repaints parts of a page with the "update_info" and
 * "update_locked" payloads.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.jalrilio.duanju.R;
import com.jalrilio.duanju.other.AppUtils;
import com.jalrilio.duanju.other.FunUtil;
import com.jalrilio.duanju.other.MLog;
import com.jalrilio.duanju.ui.home.ExpandableTextView.ExpandableTextView;
import com.jalrilio.duanju.ui.home.bean.VodCollectionBean;
import com.jalrilio.duanju.ui.home.bean.VodItemBean;
import com.jalrilio.duanju.ui.home.detail.SinglePlayerDetailManager;

import java.util.HashMap;
import java.util.List;

public class SinglePlayerDetailAdapter extends RecyclerView.Adapter<SinglePlayerDetailAdapter.VideoViewHolder> {
    /**
     * Held as passed, not copied. The append, insert and prepend methods call addAll on this same
     * list, so it must accept additions. getItemCount reads its size.
     */
    public List<VodCollectionBean> collections;
    public Context context;
    public SinglePlayerDetailManager playerManager;
    /**
     * -1 means no episode is selected. bindEpisodeState sets it, resetPlayback clears it, and
     * getSelectedPosition reads it.
     */
    public int selectedPosition = -1;
    /**
     * Series-level data shared by every page. While it is null, bindItem skips the title, counts,
     * collect icon and tags, and bindVodInfo returns at once.
     */
    public VodItemBean vodItem;
    public int playingPosition = -1; //  正在播放的位置，用于显示封面或视频播放
    public long lastRefreshTime = 0; //  上次刷新时间，大于0时根据播放位置控制封面显示
    public RecyclerView recyclerView;
    /**
     * Keys have the form "vodId_order", for example "12_3", and map to the cover URL. Only the
     * keys are checked. Once a key is present, preloadAdjacentCovers does not request that cover
     * again.
     */
    public HashMap<String, String> preloadedImages = new HashMap<>();
    public OnVideoDetailClickListener clickListener;
    /**
     * Overwritten on each candidate in the preloadAdjacentCovers loop, so it holds the last
     * in-range neighbour examined.
     */
    public VodCollectionBean currentCollection;

    /**
     * Callbacks receive the views they affect, such as an icon and its count text or the lock
     * layout. The listener can then update the page directly without a rebind.
     */
    public interface OnVideoDetailClickListener {
        void onHejiClicked(VodCollectionBean collection, int position);
        void onCollectClicked(VodCollectionBean collection, int position, ImageView collectIcon, TextView collectCountText);
        void onMoreClicked(VodCollectionBean collection, int position);
        void onTagClicked(String tag);
        void onPlayPauseClicked(int position, ImageView playPauseIcon);
        void onLikeClicked(VodCollectionBean collection, int position, ImageView likeIcon, TextView likeCountText);

        void onAdLockClicked(VodCollectionBean collection, int position, LinearLayout lockLayout, TextView adLookNumText);

        void onEpisodeClicked(VodCollectionBean collection, int position);

        void onGoldClicked(VodCollectionBean collection, int position, LinearLayout lockLayout);
    }

    /**
     * A non-static inner class, so its click handlers and bindItem read the adapter's
     * clickListener, vodItem, context, playingPosition and lastRefreshTime. The position and
     * collection fields are refreshed on each bind, so a recycled holder reports its current
     * episode.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, collectIcon, likeIcon, playPauseIcon;
        public FrameLayout playerContainer;
        public TextView titleText, collectCountText, likeCountText, currentCollectionText, collectionCountText,adLookNumText;
        public ExpandableTextView expandText;
        public TextView labelFirst, labelSecond, labelThird;
        public RelativeLayout hejiPanel,speedPanel;
        public LinearLayout lockLayout,moreLayout,adLockLayout;
        public Button goldButton;
        public LinearLayout bottomInfo,rightPanel;

        /**
         * Stays 0, and collection stays null, until bindItem first runs. A click before binding
         * forwards those values.
         */
        public int position;
        public VodCollectionBean collection;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            playerContainer = itemView.findViewById(R.id.playerContainer);
            expandText = itemView.findViewById(R.id.expandTextView1);
            thumbnail = itemView.findViewById(R.id.ivThumbnail);
            collectIcon = itemView.findViewById(R.id.ivCollect);
            likeIcon = itemView.findViewById(R.id.ivLikes);
            playPauseIcon = itemView.findViewById(R.id.ivPlayPause);
            titleText = itemView.findViewById(R.id.tvTitle);
            collectCountText = itemView.findViewById(R.id.tvCollect);
            likeCountText = itemView.findViewById(R.id.tvLikes);
            currentCollectionText = itemView.findViewById(R.id.tvCurrentCollection);
            collectionCountText = itemView.findViewById(R.id.tvCountCollection);
            labelFirst = itemView.findViewById(R.id.tv_label);
            labelSecond = itemView.findViewById(R.id.tv_label1);
            labelThird = itemView.findViewById(R.id.tv_label2);
            adLookNumText = itemView.findViewById(R.id.tv_ad_look_num);

            rightPanel = itemView.findViewById(R.id.rightPanel);
            bottomInfo = itemView.findViewById(R.id.llBottomInfo);
            hejiPanel = itemView.findViewById(R.id.rlHeji);
            speedPanel = itemView.findViewById(R.id.rlSpeed);
            moreLayout = itemView.findViewById(R.id.ll_more);
            lockLayout = itemView.findViewById(R.id.ll_lock);
            adLockLayout = itemView.findViewById(R.id.ll_ad_lock);
            goldButton = itemView.findViewById(R.id.btn_gold);

            // 绑定点击事件
            bindClickListeners();

            // Lets code that holds only the item view recover this holder through getTag.
            itemView.setTag(this);
        }


        /**
         * Runs once per holder, in the constructor. Each lambda reads position and collection at
         * click time, not at wiring time, so it stays correct across recycling. Tag labels are not
         * wired here because their text changes per bind.
         */
        private void bindClickListeners() {
            // 点赞按钮
            likeIcon.setOnClickListener(v -> notifyLikeClick());
            
            // 收藏按钮
            collectIcon.setOnClickListener(v -> notifyCollectClick());
            
            // 更多按钮
            moreLayout.setOnClickListener(v -> notifyMoreClick());
            
            // 标题点击
            titleText.setOnClickListener(v -> notifyEpisodeClick());
            
            // 展开文本点击
            expandText.setOnClickListener(v -> notifyEpisodeClick());
            
            // 合集面板点击
            hejiPanel.setOnClickListener(v -> notifyHejiClick());
            
            // 播放/暂停按钮点击
            playPauseIcon.setOnClickListener(v -> notifyPlayPauseClick());
            
            // 金币按钮
            goldButton.setOnClickListener(v -> notifyGoldClick());
            
            // 广告锁定区域
            adLockLayout.setOnClickListener(v -> notifyAdLockClick());
        }

        /**
         * 通知点赞按钮点击事件
         */
        public final void notifyLikeClick() {
            // The listener is optional. With none set, every notify* method does nothing.
            if (clickListener != null) {
                clickListener.onLikeClicked(collection, position, likeIcon, likeCountText);
            }
        }

        /**
         * 通知收藏按钮点击事件
         */
        public final void notifyCollectClick() {
            if (clickListener != null) {
                clickListener.onCollectClicked(collection, position, collectIcon, collectCountText);
            }
        }

        /**
         * 通知更多按钮点击事件
         */
        public final void notifyMoreClick() {
            if (clickListener != null) {
                clickListener.onMoreClicked(collection, position);
            }
        }

        /**
         * 通知剧集点击事件（标题或展开文本）
         */
        public final void notifyEpisodeClick() {
            if (clickListener != null) {
                clickListener.onEpisodeClicked(collection, position);
            }
        }

        /**
         * 通知合集点击事件
         */
        public final void notifyHejiClick() {
            if (clickListener != null) {
                clickListener.onHejiClicked(collection, position);
            }
        }

        /**
         * 通知播放/暂停按钮点击事件
         */
        public final void notifyPlayPauseClick() {
            if (clickListener != null) {
                clickListener.onPlayPauseClicked(position, playPauseIcon);
            }
        }

        /**
         * 通知金币按钮点击事件
         */
        public final void notifyGoldClick() {
            if (clickListener != null) {
                // Forwards lockLayout, not the gold button, so the listener can change the lock
                // overlay itself.
                clickListener.onGoldClicked(collection, position, lockLayout);
            }
        }

        /**
         * 通知广告锁定区域点击事件
         */
        public final void notifyAdLockClick() {
            if (clickListener != null) {
                // Passes the outer lockLayout together with the ad-count text, so the listener can
                // hide the overlay and refresh the count in one call.
                clickListener.onAdLockClicked(collection, position, lockLayout, adLookNumText);
            }
        }

        /**
         * 通知标签点击事件
         */
        public final void notifyTagClick(String tag) {
            // Called only from the tag-label listeners set in bindItem and bindVodInfo.
            if (clickListener != null) {
                clickListener.onTagClicked(tag);
            }
        }

        public FrameLayout getPlayerContainer() {
            return playerContainer;
        }

        /**
         * Stores the episode and position first, so later clicks on this holder report them.
         */
        public void bindItem(VodCollectionBean item, int pos) {
            this.collection = item;
            this.position = pos;

            // lastRefreshTime is positive only after replaceData is called with a positive time.
            // Before that, the cover's visibility is left as it was. Example: after
            // replaceData(list, item, 2, now), binding position 2 hides the cover and positions 0,
            // 1 and 3 show it.
            if (lastRefreshTime > 0) {
                // 有刷新记录，检查是否需要隐藏封面
                if (playingPosition >= 0 && playingPosition == pos) {
                    thumbnail.setVisibility(View.GONE);
                } else {
                    thumbnail.setVisibility(View.VISIBLE);
                }
            }

            // 设置基本信息
            if (vodItem != null) {
                titleText.setText(vodItem.getVod_name());
                // Text is the localized prefix followed by the total. A total of 80 gives the
                // prefix plus "80".
                collectionCountText.setText(context.getResources().getString(R.string.text_home_detail_ji_ep) + vodItem.getVod_total());
                if (vodItem.is_collect() == 1) {
                    collectIcon.setImageResource(R.drawable.ic_home_collect_selector);
                } else {
                    collectIcon.setImageResource(R.drawable.ic_home_collect);
                }
                // The count text is produced by FunUtil.formatCount from the raw collect count.
                collectCountText.setText(FunUtil.INSTANCE.formatCount(vodItem.getCollect_count()));
                // 设置标签
                if (!StringUtils.isEmpty(vodItem.getTheme())) {
                    // Sets the first tag early. The tag block below sets the labels again from the
                    // same split.
                    labelFirst.setText(vodItem.getTheme().split(",")[0]);
                } else {
                    // With an empty theme, the later else branch runs in the same call, so the
                    // first label ends up INVISIBLE, not GONE.
                    labelFirst.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(vodItem.getVod_blurb())) {
                    // An empty blurb leaves the text from the previous bind on a recycled holder.
                    expandText.setText(vodItem.getVod_blurb());
                }
                if (!StringUtils.isEmpty(vodItem.getTheme())) {
                    // String.split drops trailing empty parts. "A,B,C,D" gives four parts, of
                    // which only the first three are shown. "A,B," gives two parts.
                    String str[] = vodItem.getTheme().split(",");
                    if (str.length >= 3) {
                        labelFirst.setVisibility(View.VISIBLE);
                        labelSecond.setVisibility(View.VISIBLE);
                        labelThird.setVisibility(View.VISIBLE);
                        labelFirst.setText(str[0]);
                        labelFirst.setOnClickListener(v -> notifyTagClick(str[0]));
                        labelSecond.setText(str[1]);
                        labelSecond.setOnClickListener(v -> notifyTagClick(str[1]));
                        labelThird.setText(str[2]);
                        labelThird.setOnClickListener(v -> notifyTagClick(str[2]));
                    } else if (str.length == 2) {
                        labelFirst.setVisibility(View.VISIBLE);
                        labelSecond.setVisibility(View.VISIBLE);
                        labelFirst.setText(str[0]);
                        labelFirst.setOnClickListener(v -> notifyTagClick(str[0]));
                        labelSecond.setText(str[1]);
                        labelSecond.setOnClickListener(v -> notifyTagClick(str[1]));
                    } else if (str.length == 1) {
                        labelFirst.setVisibility(View.VISIBLE);
                        labelFirst.setText(str[0]);
                        labelFirst.setOnClickListener(v -> notifyTagClick(str[0]));
                    }
                } else {
                    labelFirst.setVisibility(View.INVISIBLE);
                }
            }

            // 加载封面
            Glide.with(context)
                    .load(item.getImg_url())
                    .placeholder(android.R.color.transparent) // 透明占位符
                    .error(android.R.color.transparent) // 透明错误图
                    .into(thumbnail);

            // 设置当前集数
            currentCollectionText.setText(context.getResources().getString(R.string.text_home_detail_ji_ep) + item.getCollection_order());

            // 控制锁定状态显示
            if (item.is_locked() == 1) {
                // 显示今日看广告次数
                int adNum = SPUtils.getInstance().getInt("collection_ad_num");
                // When the stored "collection_ad_num" is 100 or more, the count line is hidden.
                if (adNum >= 100) {
                    adLookNumText.setVisibility(View.GONE);
                } else {
                    adLookNumText.setVisibility(View.VISIBLE);
                    // Builds the prefix, then today's count, "/", the stored number and a closing
                    // full-width parenthesis. With 3 watched and a stored 5, the tail reads
                    // "3/5）".
                    adLookNumText.setText(context.getResources().getString(R.string.text_home_today_look_ad_text) + AppUtils.INSTANCE.getTodayAdLookCount() + "/" + SPUtils.getInstance().getInt("collection_ad_num") + "）");
                }
            } else {
                // 集合是解锁的，隐藏锁定布局
                lockLayout.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Stores its arguments only; no notify or bind happens until the RecyclerView asks.
     */
    public SinglePlayerDetailAdapter(List<VodCollectionBean> collections, Context context,
                                     RecyclerView recyclerView, SinglePlayerDetailManager playerManager) {
        this.collections = collections;
        this.context = context;
        this.recyclerView = recyclerView;
        this.playerManager = playerManager;
    }

    /**
     * 设置点击监听器
     */
    public void setClickListener(OnVideoDetailClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * 设置VodItem数据
     */
    public void setVodItem(VodItemBean vodItem) {
        this.vodItem = vodItem;
    }

    /**
     * 批量替换数据，并记录刷新时的播放与时间戳
     */
    public void replaceData(List<VodCollectionBean> newCollections,
                            VodItemBean newVodItem,
                            int playingPos,
                            long refreshTimeMs) {
        this.collections = newCollections;
        this.vodItem = newVodItem;
        this.playingPosition = playingPos;
        this.lastRefreshTime = refreshTimeMs;
        notifyDataSetChanged();
    }

    /**
     * attachToRoot is false because RecyclerView attaches the view itself.
     */
    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_single_player_detail, parent, false);
        return new VideoViewHolder(view);
    }

    /**
     * Runs a full bind for the page, then requests preloads of its neighbours.
     */
    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        VodCollectionBean collection = collections.get(position);
        holder.bindItem(collection, position);

        // 预加载相邻的4个位置封面
        preloadAdjacentCovers(position);
    }

    /**
     * The base implementation calls the two-argument onBindViewHolder, so a full bind runs on
     * every call before any payload handling below.
     */
    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // 局部刷新
            for (Object payload : payloads) {
                // Payloads are compared with equals against these two strings. Other payload
                // objects are ignored, and a batch holding both strings runs both updates.
                if (payload.equals("update_info")) {
                    MLog.errorWithTag("lisi", "进入更新");
                    // 更新vod部分信息
                    bindVodInfo(holder);
                }
                if (payload.equals("update_locked")) {
                    MLog.errorWithTag("lisi", "进入更新");
                    // 解锁部分信息
                    hideLockLayout(holder);
                }
            }
        }
    }

    /**
     * 绑定点赞状态信息
     *
     * @param collection 当前合集数据
     * @param holder     视图持有者
     */
    public void bindLikeState(VodCollectionBean collection, VideoViewHolder holder) {
        // Like state is per episode, read from the collection, while collect state is per series,
        // read from a VodItemBean.
        if (holder == null) return;

        // 设置点赞图标状态
        if (collection.is_like() == 1) {
            holder.likeIcon.setImageResource(R.drawable.ic_home_like_selector);
        } else {
            holder.likeIcon.setImageResource(R.drawable.ic_home_like);
        }

        // 更新点赞数显示
        holder.likeCountText.setText(FunUtil.INSTANCE.formatCount(collection.getLike_count()));
    }

    /**
     * 绑定收藏状态信息
     *
     * @param isCollected 是否已收藏
     * @param holder      视图持有者
     * @param vodItem     视频合集数据
     */
    public void bindCollectState(int isCollected, VideoViewHolder holder, VodItemBean vodItem) {
        // Both branches write the same count text; only the icon differs. The count comes from the
        // vodItem argument, not the field.
        if (holder == null) return;

        // 设置收藏图标状态
        if (isCollected == 1) {
            holder.collectIcon.setImageResource(R.drawable.ic_home_collect_selector);
            holder.collectCountText.setText(FunUtil.INSTANCE.formatCount(vodItem.getCollect_count()));
        } else {
            holder.collectIcon.setImageResource(R.drawable.ic_home_collect);
            holder.collectCountText.setText(FunUtil.INSTANCE.formatCount(vodItem.getCollect_count()));
        }
    }

    /**
     * 显示底部信息和右侧图标
     *
     * @param holder 视图持有者
     */
    public void showBottomInfo(VideoViewHolder holder) {
        if (holder != null) {
            holder.bottomInfo.setVisibility(View.VISIBLE);
            holder.rightPanel.setVisibility(View.VISIBLE);
            holder.hejiPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 绑定VodItemBean信息
     *
     * @param holder 视图持有者
     */
    public void bindVodInfo(VideoViewHolder holder) {
        // Repeats the series part of bindItem, but also makes the bottom info, right panel and
        // collection panel visible. holder must be non-null, because the title is set directly.
        if (vodItem == null) return;
        
        // 显示底部信息
        showBottomInfo(holder);
        
        // 绑定剧集标题
        holder.titleText.setText(vodItem.getVod_name());

        // 设置总集数
        holder.collectionCountText.setText(context.getResources().getString(R.string.text_home_detail_ji_ep) + vodItem.getVod_total());

        // 设置收藏图标状态
        if (vodItem.is_collect() == 1) {
            holder.collectIcon.setImageResource(R.drawable.ic_home_collect_selector);
        } else {
            holder.collectIcon.setImageResource(R.drawable.ic_home_collect);
        }
        holder.collectCountText.setText(FunUtil.INSTANCE.formatCount(vodItem.getCollect_count()));

        // 设置第一个标签
        if (!StringUtils.isEmpty(vodItem.getTheme())) {
            holder.labelFirst.setText(vodItem.getTheme().split(",")[0]);
        } else {
            // As in bindItem, an empty theme reaches the later else branch, so the first label
            // ends INVISIBLE.
            holder.labelFirst.setVisibility(View.GONE);
        }

        // 绑定描述信息
        if (!StringUtils.isEmpty(vodItem.getVod_blurb())) holder.expandText.setText(vodItem.getVod_blurb());

        // 绑定标签信息
        if (!StringUtils.isEmpty(vodItem.getTheme())) {
            // The same split rules apply as in bindItem. The labels are set the same way, with
            // listeners going through this holder.
            String tagList[] = vodItem.getTheme().split(",");
            if (tagList.length >= 3) {
                holder.labelFirst.setVisibility(View.VISIBLE);
                holder.labelSecond.setVisibility(View.VISIBLE);
                holder.labelThird.setVisibility(View.VISIBLE);

                holder.labelFirst.setText(tagList[0]);
                holder.labelSecond.setText(tagList[1]);
                holder.labelThird.setText(tagList[2]);

                holder.labelFirst.setOnClickListener(v -> holder.notifyTagClick(tagList[0]));
                holder.labelSecond.setOnClickListener(v -> holder.notifyTagClick(tagList[1]));
                holder.labelThird.setOnClickListener(v -> holder.notifyTagClick(tagList[2]));

            } else if (tagList.length == 2) {
                holder.labelFirst.setVisibility(View.VISIBLE);
                holder.labelSecond.setVisibility(View.VISIBLE);

                holder.labelFirst.setText(tagList[0]);
                holder.labelSecond.setText(tagList[1]);

                holder.labelFirst.setOnClickListener(v -> holder.notifyTagClick(tagList[0]));
                holder.labelSecond.setOnClickListener(v -> holder.notifyTagClick(tagList[1]));

            } else if (tagList.length == 1) {
                holder.labelFirst.setVisibility(View.VISIBLE);
                holder.labelFirst.setText(tagList[0]);
                holder.labelFirst.setOnClickListener(v -> holder.notifyTagClick(tagList[0]));
            }
        } else {
            holder.labelFirst.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示锁定布局
     *
     * @param holder 视图持有者
     */
    public void showLockOverlay(VideoViewHolder holder) {
        if (holder != null) {
            holder.lockLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏锁定布局
     *
     * @param holder 视图持有者
     */
    public void hideLockLayout(VideoViewHolder holder) {
        if (holder != null) {
            holder.lockLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏合集面板、底部信息、右侧面板和播放按钮
     *
     * @param holder 视图持有者
     */
    public void hideOverlays(VideoViewHolder holder) {
        // GONE frees the collection panel's space; INVISIBLE keeps the others' space, so the page
        // layout does not shift. showBottomInfo restores the first three, but not playPauseIcon.
        if (holder != null) {
            holder.hejiPanel.setVisibility(View.GONE);
            holder.bottomInfo.setVisibility(View.INVISIBLE);
            holder.rightPanel.setVisibility(View.INVISIBLE);
            holder.playPauseIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示合集面板
     *
     * @param holder 视图持有者
     */
    public void showHejiPanel(VideoViewHolder holder) {
        if (holder != null) {
            holder.hejiPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 绑定剧集状态信息，播放当前集并按需刷新收藏状态
     *
     * @param collectChanged 为真时刷新收藏状态
     */
    public void bindEpisodeState(ObservableField<Boolean> collectChanged,
                                 VodItemBean vodItem,
                                 int currentPosition,
                                 VideoViewHolder holder
                                 ) {
        // 获取当前播放位置的集合数据
        if (currentPosition >= 0 && currentPosition < collections.size()) {
            VodCollectionBean collection = collections.get(currentPosition);

            // The manager receives the holder and position before playback is requested into that
            // holder's container.
            playerManager.setHolder(holder,currentPosition);

            // 播放视频
            playerManager.playCollection(collection, currentPosition, holder.getPlayerContainer());
            if (collectChanged.get()) {
                // 绑定收藏状态
                if (vodItem.is_collect() == 1) {
                    holder.collectIcon.setImageResource(R.drawable.ic_home_collect_selector);
                } else {
                    holder.collectIcon.setImageResource(R.drawable.ic_home_collect);
                }
                holder.collectCountText.setText(FunUtil.INSTANCE.formatCount(vodItem.getCollect_count()));
            }

            // 更新选中位置
            selectedPosition = currentPosition;
        }
    }

    /**
     * 预加载相邻的4个位置封面
     */
    public void preloadAdjacentCovers(int currentPosition) {
        // One neighbour before and three after, for example 5 gives 4, 6, 7 and 8. The current
        // position is skipped because bindItem loads it.
        int[] positions = {currentPosition - 1, currentPosition + 1, currentPosition + 2, currentPosition + 3};

        for (int pos : positions) {
            // Indexes outside the list are skipped. At position 0, for example, -1 is dropped.
            if (pos >= 0 && pos < collections.size()) {
                currentCollection = collections.get(pos);
                String cacheKey = currentCollection.getVod_id() + "_" + currentCollection.getCollection_order();

                // The key is recorded before the request, so later binds of nearby pages skip it.
                if (!preloadedImages.containsKey(cacheKey)) {
                    preloadedImages.put(cacheKey, currentCollection.getImg_url());
                    preloadCover(pos, currentCollection);
                }
            }
        }
    }

    /**
     * 重置播放状态
     */
    public void resetPlayback(int position, VideoViewHolder holder) {
        // Shows the cover again, resets the player manager and clears the selection.
        if (holder != null) {
            holder.thumbnail.setVisibility(View.VISIBLE);
        }
        // 重置播放管理器
        playerManager.reset();
        // 重置选中位置
        selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return collections.size();
    }

    /**
     * 追加数据
     * @param newItems 新增的数据
     */
    public void appendCollections(List<VodCollectionBean> newItems) {
        // The size is read before addAll, so the notified range starts at the old end. With 10
        // items and 5 new, items 10 to 14 are reported.
        int oldSize = collections.size();
        collections.addAll(newItems);
        notifyItemRangeInserted(oldSize, newItems.size());
    }

    /**
     * 在列表末尾追加数据，并从指定位置通知插入
     * @param position 通知插入的起始位置
     * @param newItems 新数据
     */
    public void insertCollections(int position, List<VodCollectionBean> newItems) {
        // Items always go to the end of the list. For the notification to match the list, position
        // should equal the size before the call.
        collections.addAll(newItems);
        notifyItemRangeInserted(position, newItems.size());
    }

    /**
     * 在列表开头添加数据
     * @param newItems 新数据
     */
    public void prependCollections(List<VodCollectionBean> newItems) {
        // Existing items shift down by newItems.size(). selectedPosition and playingPosition are
        // not adjusted here.
        collections.addAll(0, newItems);
        notifyItemRangeInserted(0, newItems.size());
    }


    /**
     * preload() only fills Glide's cache, so a later into() for the same URL can use it. pos is
     * used only in the log line.
     */
    public final void preloadCover(int pos, VodCollectionBean collection) {
        MLog.error("=============>>> 缓存位置 " + pos);
        // 使用Glide预加载封面图片
        Glide.with(context)
                .load(collection.getImg_url())
                .preload();
    }


    /**
     * 获取当前选中的位置
     */
    public int getSelectedPosition() {
        // Returns -1 when nothing is selected.
        return selectedPosition;
    }
}
