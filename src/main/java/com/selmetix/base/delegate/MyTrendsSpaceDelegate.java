/*
 * Gives each ButtomSpace item in the list a row of its own, built from the layout passed to the
 * constructor. Nothing is bound, so the row only takes up space.
 */
package com.selmetix.base.delegate;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.base.adapter.BaseAdapterDelegate;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.ButtomSpace;

import java.util.List;

public class MyTrendsSpaceDelegate extends BaseAdapterDelegate<MyTrendsSpaceDelegate.ViewHolder> {
    public MyTrendsSpaceDelegate(Activity context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected MyTrendsSpaceDelegate.ViewHolder onCreateViewHolder(View view) {
        return new MyTrendsSpaceDelegate.ViewHolder(view);
    }

    @Override
    protected boolean isForViewType(List<DisplayItem> items, int position) {
        // Chosen by type check alone, so a ButtomSpace at any position gets this row.
        return items.get(position) instanceof ButtomSpace;
    }

    /**
     * Left empty because the row has no data to show.
     */
    @Override
    protected void onBindViewHolder(List<DisplayItem> items, int position, RecyclerView.ViewHolder i, List<Object> payloads) {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
