/*
 * Binds episode beans into cells showing the episode order number, a lock icon and a playing
 * marker, inflating either the default item layout or one given by a subclass. A tap sends the
 * bound bean and its current adapter position to the public onItemClickListener, if set.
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
import com.jalrilio.duanju.ui.home.bean.VodCollectionBean;

import java.util.List;

/**
 * 选集弹窗的集数网格：锁定的集显示锁，当前集显示播放标记
 */
public class VodSetNumAdapter extends RecyclerView.Adapter<VodSetNumAdapter.ViewHolder> {

    public final LayoutInflater inflater;
    public List<VodCollectionBean> list;
    public onItemClickListener onItemClickListener;
    private final int layoutId;

    public VodSetNumAdapter(Context context, List<VodCollectionBean> list) {
        this(context, list, R.layout.item_vod_set_num);
    }

    /**
     * The layout must contain views with ids tv_set_num, iv_is_lock and iv_is_play, since the
     * holder looks them up and binding writes to each.
     */
    public VodSetNumAdapter(Context context, List<VodCollectionBean> list, int layoutId) {
        this.list = list;
        this.layoutId = layoutId;
        inflater = LayoutInflater.from(context);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView setNum;
        public ImageView lock, play;

        public ViewHolder(View itemView) {
            super(itemView);
            setNum = itemView.findViewById(R.id.tv_set_num);
            lock = itemView.findViewById(R.id.iv_is_lock);
            play = itemView.findViewById(R.id.iv_is_play);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VodCollectionBean bean = list.get(position);
        holder.setNum.setText(String.valueOf(bean.getCollection_order()));
        // Only an is_locked of 1 shows the lock; the play marker follows the bean's sCheck flag.
        holder.lock.setVisibility(bean.is_locked() == 1 ? View.VISIBLE : View.GONE);
        holder.play.setVisibility(bean.sCheck ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // getAdapterPosition is read when tapped rather than captured at bind time, so it
                // stays correct after insertions or removals above the cell.
                onItemClickListener.onItemClick(bean, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface onItemClickListener {
        void onItemClick(VodCollectionBean bean, int position);
    }
}
