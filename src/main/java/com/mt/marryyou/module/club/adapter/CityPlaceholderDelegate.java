/*
 * Renders placeholder entries in the city list as a fixed inflated layout. It claims positions
 * that hold a PlaceholderDisplayItem and inflates item_club_city_placeholder with the activity's
 * inflater.
 */
package com.mt.marryyou.module.club.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.peltaza.R;
import com.mt.marryyou.module.club.bean.PlaceholderDisplayItem;
import com.selmetix.baselib.adapter.DisplayItem;

import java.util.List;

public class CityPlaceholderDelegate extends AdapterDelegate<List<DisplayItem>> {
    private Activity mActivity;

    public CityPlaceholderDelegate(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
        return items.get(position) instanceof PlaceholderDisplayItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = mActivity.getLayoutInflater().inflate(R.layout.item_club_city_placeholder, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Nothing is bound, because the placeholder layout shows the same thing for every item and has
     * no listeners.
     */
    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position,
                                    @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {

    }

    /**
     * The holder keeps no view references, because nothing inside the row is updated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
