/*
 * Recycler adapter over strings, built on BaseRecyclerAdapter with the hot-search item layout. It
 * wraps each item view in a plain holder.
 */
package com.mt.marryyou.module.hunt.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.baselib.adapter.BaseRecyclerAdapter;

/**
 * Hot search words under the spouse criteria.
 */
public class HotSearchAdapter extends BaseRecyclerAdapter<String, HotSearchAdapter.Holder> {

    public HotSearchAdapter(Activity activity) {
        // The layout id is handed to the base adapter together with the activity.
        super(activity, com.peltaza.R.layout.hunt_item_hot_search);
    }

    /**
     * Wraps the view the base adapter supplies, without any view lookups.
     */
    @Override
    public Holder onCreateViewHolder(View itemView) {
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
