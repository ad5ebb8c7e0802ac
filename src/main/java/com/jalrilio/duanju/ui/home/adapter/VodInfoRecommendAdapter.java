/*
 * Binds a list of recommended titles into grid cells showing cover, name, formatted view count, a
 * collect icon and an optional tag. Taps on the collect icon and on the whole cell go to the
 * public onItemClickListener, which receives the bean and its current adapter position. updateData
 * swaps in a new list and rebinds every cell.
 */
package com.jalrilio.duanju.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.other.FunUtil;
import com.jalrilio.duanju.ui.home.bean.VodRecommendBean;

import java.util.ArrayList;

/**
 * 简介页“相似推荐”网格
 */
public class VodInfoRecommendAdapter extends RecyclerView.Adapter<VodInfoRecommendAdapter.ViewHolder> {

    public final Context context;
    /**
     * Read on every bind and count call; updateData replaces the reference rather than editing the
     * list.
     */
    public ArrayList<VodRecommendBean> list;
    public onItemClickListener onItemClickListener;

    public VodInfoRecommendAdapter(Context context, ArrayList<VodRecommendBean> list) {
        this.context = context;
        this.list = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover, collection;
        public TextView tag, count, name;

        public ViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
            collection = itemView.findViewById(R.id.iv_collection);
            tag = itemView.findViewById(R.id.tv_tag);
            count = itemView.findViewById(R.id.tv_count);
            name = itemView.findViewById(R.id.tv_name);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vod_info_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VodRecommendBean bean = list.get(position);
        holder.name.setText(bean.getVod_name());
        holder.count.setText(FunUtil.INSTANCE.formatCount(bean.getView_count()));
        FunUtil.INSTANCE.loadImage(context, bean.getVod_pic(), holder.cover);
        // An is_collect of 1 shows the filled collect icon; any other value shows the empty one.
        holder.collection.setImageResource(bean.is_collect() == 1
                ? R.drawable.ic_home_detail_info_collection : R.drawable.ic_home_detail_info_uncollection);
        // Icon type 1 shows the hot label on the first tag shape and 2 the new label on the
        // second; any other value hides the tag.
        if (bean.getIcon_type() == 1 || bean.getIcon_type() == 2) {
            holder.tag.setVisibility(View.VISIBLE);
            holder.tag.setText(bean.getIcon_type() == 1 ? R.string.vod_tag_hot : R.string.vod_tag_new);
            holder.tag.setBackgroundResource(bean.getIcon_type() == 1 ? R.drawable.shape_video_tag_1 : R.drawable.shape_video_tag_2);
        } else {
            // Hiding here is needed because holders are reused, so a tag left visible by an
            // earlier item would otherwise remain.
            holder.tag.setVisibility(View.GONE);
        }
        holder.collection.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The adapter position is read at click time, so it reflects moves since binding,
                // and the icon view is passed so the caller can change it directly.
                onItemClickListener.onCollectClick(bean, holder.getAdapterPosition(), holder.collection);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onRecommendClick(bean, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void updateData(ArrayList<VodRecommendBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public interface onItemClickListener {
        void onCollectClick(VodRecommendBean bean, int position, ImageView imageView);

        void onRecommendClick(VodRecommendBean bean, int position);
    }
}
