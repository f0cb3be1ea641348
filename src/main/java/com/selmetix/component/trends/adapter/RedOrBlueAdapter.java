/*
 * A QuickAdapter of strings whose count is the size of its data list; convert binds nothing from
 * the item into the row.
 */
package com.selmetix.component.trends.adapter;

import android.content.Context;

import com.selmetix.base.adapter.BaseAdapterHelper;
import com.selmetix.base.adapter.QuickAdapter;

public class RedOrBlueAdapter extends QuickAdapter<String> {

    public RedOrBlueAdapter(Context context, int mLayoutId) {
        super(context, mLayoutId);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    protected void convert(BaseAdapterHelper helper, String item) {

    }
}
