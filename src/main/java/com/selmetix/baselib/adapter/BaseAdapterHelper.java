/*
 * Hands out row helpers for list adapters, reusing the helper that a recycled row keeps in its
 * tag.
 */
package com.selmetix.baselib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The old module's name for {@link com.selmetix.base.adapter.BaseAdapterHelper}.
 */
public class BaseAdapterHelper extends com.selmetix.base.adapter.BaseAdapterHelper {

    protected BaseAdapterHelper(Context context, ViewGroup parent, int layoutId, int position) {
        super(context, parent, layoutId, position);
    }

    public static BaseAdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // A row is reused only when its tag holds a helper of this class built for the same
        // layout. Otherwise a new helper is made, and that includes the case where the tag holds a
        // helper of the parent class.
        if (convertView != null && convertView.getTag() instanceof BaseAdapterHelper
                && ((BaseAdapterHelper) convertView.getTag()).layoutId == layoutId) {
            BaseAdapterHelper helper = (BaseAdapterHelper) convertView.getTag();
            // The reused helper is moved to the row's new position before it is returned.
            helper.position = position;
            return helper;
        }
        return new BaseAdapterHelper(context, parent, layoutId, position);
    }
}
