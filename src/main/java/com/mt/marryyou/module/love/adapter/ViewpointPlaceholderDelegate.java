/*
 * Renders placeholder rows in the same mixed list, with a line saying that one side is still
 * thinking. isForViewType claims ViewpointPlaceholder items, onCreateViewHolder inflates a
 * single-text row, and onBindViewHolder picks the text from the value given to setType.
 */
package com.mt.marryyou.module.love.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.peltaza.R;
import com.mt.marryyou.module.love.bean.ViewpointPlaceholder;
import com.selmetix.baselib.adapter.DisplayItem;

import java.util.List;

public class ViewpointPlaceholderDelegate extends AdapterDelegate<List<DisplayItem>> {
    private LayoutInflater mLayoutInflater;
    /**
     * A value of 1 selects the red-side text. Any other value, including the default 0, selects
     * the blue-side text.
     */
    private int type;
    public ViewpointPlaceholderDelegate(Activity activity) {
        mLayoutInflater = LayoutInflater.from(activity);
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
        return items.get(position) instanceof ViewpointPlaceholder;
    }

    @NonNull
    @Override
     protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View itemView = mLayoutInflater.inflate(R.layout.item_viewpoint_placeholder, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
       ViewHolder vh= (ViewHolder) holder;
        // The text ignores the item itself. Every placeholder bound here shows the same line for
        // the current type, saying that the red or blue side is still thinking.
        if (type==1){
            vh.tv_placeholder.setText("红方阵营还在思考");
        }else {
            vh.tv_placeholder.setText("蓝方阵营还在思考");
        }


    }
    /**
     * Takes effect only for rows bound after the call.
     */
    public void setType(int type){
        this.type=type;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_placeholder;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_placeholder = (TextView)itemView.findViewById(R.id.tv_placeholder);
        }
    }
}
