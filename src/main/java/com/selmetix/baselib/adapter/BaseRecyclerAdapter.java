/*
 * Lets old-module adapters keep extending this name. All behaviour, fed by the screen and the row
 * layout id, comes from the base BaseRecyclerAdapter.
 */
package com.selmetix.baselib.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The old module's name for {@link com.selmetix.base.adapter.BaseRecyclerAdapter}.
 */
public abstract class BaseRecyclerAdapter<T, H extends RecyclerView.ViewHolder> extends com.selmetix.base.adapter.BaseRecyclerAdapter<T, H> {

    public BaseRecyclerAdapter(Activity activity, int layoutRes) {
        super(activity, layoutRes);
    }
}
