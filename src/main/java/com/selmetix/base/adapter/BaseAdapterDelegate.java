/*
 * Gives each row type of a delegate-driven RecyclerView one way to build its view: the delegate
 * library calls the parent-based onCreateViewHolder, which inflates the layout passed to the
 * constructor, and the subclass only wraps that view in its holder.
 */
package com.selmetix.base.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

/**
 * A row type of a BaseDelegateRecyclerAdapter: inflates its layout and lets the subclass wrap the
 * view in its holder.
 */
public abstract class BaseAdapterDelegate<VH extends RecyclerView.ViewHolder> extends AdapterDelegate<List<DisplayItem>> {
    protected Activity mActivity;
    protected int mLayoutRes;

    public BaseAdapterDelegate(Activity activity, int layoutRes) {
        mActivity = activity;
        mLayoutRes = layoutRes;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View itemView = mActivity.getLayoutInflater().inflate(mLayoutRes, parent, false);
        return onCreateViewHolder(itemView);
    }

    protected abstract VH onCreateViewHolder(View itemView);
}
