/*
 * Acts as the fallback delegate, used when no other delegate claims a position. It inflates
 * empty_view and binds nothing, so the row shows only the layout's static content.
 */
package com.tencent.qcloud.suixinbo.adapters;

import android.app.Activity;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsFallbackAdapterDelegate;
import com.tencent.qcloud.suixinbo.R;

import java.util.List;

/**
 * 空白占位的panel
 */
public class EmptyFallbackDelegate extends AbsFallbackAdapterDelegate {
    private LayoutInflater inflater;

    public EmptyFallbackDelegate(Activity activity) {
        inflater = activity.getLayoutInflater();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new EmptyFallbackViewHolder(inflater.inflate(R.layout.empty_view, parent, false));
    }

    /**
     * Left empty because the placeholder shows no data; items, position and payloads are ignored.
     */
    @Override
    protected void onBindViewHolder(@NonNull Object items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List payloads) {

    }

    /**
     * Holds only the root view, since binding never touches any child views.
     */
    class EmptyFallbackViewHolder extends RecyclerView.ViewHolder {
        public EmptyFallbackViewHolder(View itemView) {
            super(itemView);
        }
    }

}
