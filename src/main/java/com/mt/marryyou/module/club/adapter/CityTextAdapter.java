/*
 * Delegate adapter for the city list. It registers one delegate for ClubCity text rows and one for
 * PlaceholderDisplayItem rows, so each item type gets its own layout.
 */
package com.mt.marryyou.module.club.adapter;

import android.app.Activity;

import com.selmetix.baselib.adapter.BaseDelegateRecyclerAdapter;

public class CityTextAdapter extends BaseDelegateRecyclerAdapter {
    public CityTextAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void addDelegate() {
        this.manager.addDelegate(new TextDelegate(mActivity))
                .addDelegate(new CityPlaceholderDelegate(mActivity))
        ;
    }
}
