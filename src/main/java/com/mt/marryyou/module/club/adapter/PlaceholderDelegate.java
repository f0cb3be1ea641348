/*
 * Renders PlaceholderDisplayItem entries with a layout chosen by the caller, or a default one.
 * Nothing is bound, so every placeholder row looks the same.
 */
package com.mt.marryyou.module.club.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.peltaza.R;
import com.mt.marryyou.module.club.bean.PlaceholderDisplayItem;
import com.selmetix.baselib.adapter.DisplayItem;

import java.util.List;

public class PlaceholderDelegate extends AdapterDelegate<List<DisplayItem>> {
    private Activity mActivity;
    private int mLayoutResId;

    public PlaceholderDelegate(Activity activity, int layoutResId) {
        // The layout id is stored after the one-argument constructor runs, so it overrides that
        // constructor's default of 0.
        this(activity);
        this.mLayoutResId = layoutResId;
    }

    public PlaceholderDelegate(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
        return items.get(position) instanceof PlaceholderDisplayItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // A layout id of 0 means none was given, so item_placeholder is used. It is written back
        // to the field, so later holder creations skip this check.
        if (mLayoutResId == 0)
            mLayoutResId = R.layout.item_placeholder;
        View view = LayoutInflater.from(mActivity).inflate(mLayoutResId, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Nothing is bound, because the placeholder layout carries no item data.
     */
    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
