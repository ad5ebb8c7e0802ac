/*
 * Lists playback speed options, each with a name and a check icon shown when its selectors flag is
 * set. A tap reports only the adapter position to speedClickListener, and updateSelected sets the
 * flags and redraws the list.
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
import com.jalrilio.duanju.ui.home.bean.VodSpeedBean;

import java.util.List;

/**
 * 倍速列表，选中项显示勾选
 */
public class VodSpeedAdapter extends RecyclerView.Adapter<VodSpeedAdapter.ViewHolder> {

    public final LayoutInflater inflater;
    public List<VodSpeedBean> list;
    public onItemSpeedClickListener speedClickListener;

    public VodSpeedAdapter(Context context, List<VodSpeedBean> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView selector;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            selector = itemView.findViewById(R.id.iv_selector);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_home_detail_vod_speed, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VodSpeedBean bean = list.get(position);
        holder.name.setText(bean.getName());
        // The check icon is hidden with GONE, so unselected rows take no space for it.
        holder.selector.setVisibility(bean.getSelectors() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (speedClickListener != null) {
                speedClickListener.onItemSpeedClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void updateSelected(List<VodSpeedBean> list, int position) {
        // Marks only the entry at position as selected and clears the rest, writing into the
        // passed list; for 4 items and position 2 the flags become false, false, true, false, and
        // an out-of-range position clears all of them.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelectors(i == position);
        }
        this.list = list;
        // The whole list is rebound because any row's flag may have changed.
        notifyDataSetChanged();
    }

    public interface onItemSpeedClickListener {
        void onItemSpeedClick(int position);
    }
}
