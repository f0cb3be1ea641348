/*
 * Renders ClubCity items in the delegate-based city list as single-text rows, using item_club_city
 * as the layout. The bind shows the city's region. A tap posts a TextItemClick event with the
 * row's position rather than the city, so receivers must look the city up in their own list by
 * index. CityTextAdapter pairs it with the placeholder delegate.
 */
package com.mt.marryyou.module.club.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.peltaza.R;
import com.mt.marryyou.module.club.bean.ClubCity;
import com.mt.marryyou.module.club.event.TextItemClick;
import com.selmetix.baselib.adapter.DisplayItem;

import de.greenrobot.event.EventBus;

import java.util.List;

public class TextDelegate extends AdapterDelegate<List<DisplayItem>> {
    private Activity mActivity;


    public TextDelegate(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
        // Only ClubCity items are claimed here; placeholders in the same list go to
        // CityPlaceholderDelegate.
        return items.get(position) instanceof ClubCity;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = mActivity.getLayoutInflater().inflate(R.layout.item_club_city, parent, false);
        return new TextViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, final int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // The cast assumes the root of item_club_city is a TextView; a layout with another root
        // type would fail here.
        TextView tv = (TextView) holder.itemView;
        ClubCity city = (ClubCity) items.get(position);
        tv.setText(city.getRegion());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index sent is the position captured at this bind, so it refers to the same
                // list the receiver holds.
                EventBus.getDefault().post(new TextItemClick(position));
            }
        });
    }

    public static class TextViewHolder extends RecyclerView.ViewHolder {

        public TextViewHolder(View itemView) {
            super(itemView);
        }
    }
}
