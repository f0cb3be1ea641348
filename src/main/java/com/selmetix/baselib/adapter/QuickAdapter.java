/*
 * Connects the base QuickAdapter to the old module's row helper. getAdapterHelper makes or reuses
 * old-module helpers, and the final convert casts each helper to that type before calling the
 * subclass's convert.
 */
package com.selmetix.baselib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The old module's QuickAdapter: the same as {@link com.selmetix.base.adapter.QuickAdapter}, with
 * rows filled through the old module's BaseAdapterHelper.
 */
public abstract class QuickAdapter<T> extends com.selmetix.base.adapter.QuickAdapter<T> {

    public QuickAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    public QuickAdapter(Context context, int layoutResId, List<T> data) {
        super(context, layoutResId, data);
    }

    protected abstract void convert(BaseAdapterHelper helper, T item);

    @Override
    protected final void convert(com.selmetix.base.adapter.BaseAdapterHelper helper, T item) {
        // The cast relies on getAdapterHelper below returning the old-module helper type.
        convert((BaseAdapterHelper) helper, item);
    }

    @Override
    protected BaseAdapterHelper getAdapterHelper(int position, View convertView, ViewGroup parent) {
        // Passes the adapter's own context and layout id, so reuse works per layout as
        // BaseAdapterHelper.get checks.
        return BaseAdapterHelper.get(context, convertView, parent, layoutResId, position);
    }
}
