/*
 * Reuses VodSetNumAdapter with the info-page item layout. Its listener interface has a default
 * onItemClick that forwards to onEpisodeClick, so implementers write only that method and can be
 * stored in the parent's listener field.
 */
package com.jalrilio.duanju.ui.home.adapter;

import android.content.Context;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.ui.home.bean.VodCollectionBean;

import java.util.List;

/**
 * 简介页横向集数条：与选集网格相同，只是条目布局不同
 */
public class VodInfoSetNumAdapter extends VodSetNumAdapter {

    public VodInfoSetNumAdapter(Context context, List<VodCollectionBean> list) {
        super(context, list, R.layout.item_vod_info_set_num);
    }

    public interface onItemClickListener extends VodSetNumAdapter.onItemClickListener {
        void onEpisodeClick(VodCollectionBean bean, int position);

        @Override
        default void onItemClick(VodCollectionBean bean, int position) {
            onEpisodeClick(bean, position);
        }
    }
}
