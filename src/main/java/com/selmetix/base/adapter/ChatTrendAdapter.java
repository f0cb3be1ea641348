/*
 * Shows a list of strings as images, one ImageView per row, each loaded through ILProxy. Inflation
 * and list handling come from BaseRecyclerAdapter.
 */
package com.selmetix.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.R;

public class ChatTrendAdapter extends BaseRecyclerAdapter<String, ChatTrendAdapter.ViewHolder> {

    private Context context;

    /**
     * Uses the default item layout. Both constructors set the context that
     * onBindViewHolder hands to ILProxy.with.
     */
    public ChatTrendAdapter(Activity activity) {
        this(activity, R.layout.item_chat_trend);
        context = activity;
    }

    public ChatTrendAdapter(Activity activity, int layoutRes) {
        super(activity, layoutRes);
        context = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ChatTrendAdapter.ViewHolder holder, int p) {
        final String item = getItem(p);
        // Each bind loads the string at p into the row's ImageView, so a recycled holder is given
        // the image for its new row.
        ILProxy.with(context).show(item,holder.ivg);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivg;

        public ViewHolder(View itemView) {
            super(itemView);
            // The item layout must contain a view with the id ivg.
            ivg = itemView.findViewById(R.id.ivg);
        }
    }

}
