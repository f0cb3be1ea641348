/*
 * Shows a list of strings as plain TextViews built in code, each capped at maxLines, and reports
 * taps by position to an optional listener. Each click reads the listener field when it fires, not
 * when the row was bound, so the listener may be set or replaced at any time.
 */
package com.mt.marryyou.module.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list of text rows for a choice dialog; maxLines limits each row's lines.
 */
public class StringItemAdapter extends RecyclerView.Adapter<StringItemAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<String> items;
    private final int maxLines;
    private OnItemClickListener onItemClickListener;

    public StringItemAdapter(Context context, List<String> items, int maxLines) {
        this.context = context;
        this.items = items;
        this.maxLines = maxLines;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        // maxLines is applied once, when the view is created, and recycled rows keep it, so the
        // same cap holds for every row.
        tv.setMaxLines(maxLines);
        return new Holder(tv);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.tv.setText(items.get(position));
        // A new click listener is set on every bind, replacing the one left from the row's
        // previous item.
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // getAdapterPosition returns the row's current position rather than the one at
                    // bind time, so taps stay right after moves, but it can be NO_POSITION (-1)
                    // while the row is being removed.
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tv;

        Holder(TextView itemView) {
            super(itemView);
            tv = itemView;
        }
    }
}
