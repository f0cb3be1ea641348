/*
 * RecyclerView adapter that shows each string of a fixed array in a TextView created in code. The
 * array is stored as given, not copied, and its length sets the row count.
 */
package com.mt.marryyou.module.hunt.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Text rows shown in a one-button dialog.
 */
public class DialogStringItemAdapter extends RecyclerView.Adapter<DialogStringItemAdapter.Holder> {
    /**
     * Used only to build each row's TextView.
     */
    private final Context context;
    private final String[] items;

    public DialogStringItemAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // TextView built in code without a layout resource. It gets whatever layout params the
        // RecyclerView's layout manager assigns.
        return new Holder(new TextView(context));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Position is always below getItemCount, so the index stays within the array.
        holder.tv.setText(items[position]);
    }

    @Override
    public int getItemCount() {
        // A null array yields 0 rows, so onBindViewHolder is never called with a null array.
        return items == null ? 0 : items.length;
    }

    /**
     * Holder keeps a typed reference to the same TextView so binding needs no cast or lookup.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView tv;

        Holder(TextView itemView) {
            super(itemView);
            tv = itemView;
        }
    }
}
