/*
 * Binds ViewpointPlaceholder items as a single text row whose message depends on the delegate-wide
 * type from setType.
 */
package com.selmetix.component.trends.delegate;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.bean.ViewpointPlaceholder;

import java.util.List;

public class ViewpointPlaceholderDelegate extends AdapterDelegate<List<DisplayItem>> {

    private LayoutInflater mLayoutInflater;
    /**
     * Defaults to 0, so the blue-side text shows until setType is called.
     */
    private int type;

    public ViewpointPlaceholderDelegate(Activity activity) {
        mLayoutInflater = LayoutInflater.from(activity);
    }

    @Override protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
        return items.get(position) instanceof ViewpointPlaceholder;
    }

    @NonNull @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = mLayoutInflater.inflate(R.layout.item_viewpoint_placeholder, parent, false);
        return new ViewHolder(view);
    }

    @Override protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Only 1 selects the red-side text; 0 and every other value give the blue-side text. The
        // other viewpoint delegates test for 0 instead.
        if (type == 1) {
            viewHolder.tv_placeholder.setText("红方阵营还在思考");
        } else {
            viewHolder.tv_placeholder.setText("蓝方阵营还在思考");
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_placeholder;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_placeholder = itemView.findViewById(R.id.tv_placeholder);
        }
    }

    /**
     * Changes the text only for rows bound after the call; rows on screen keep theirs until
     * rebound.
     */
    public void setType(int type) {
        this.type = type;
    }
}
