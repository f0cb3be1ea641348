/*
 * Drives a delegate-based RecyclerView adapter whose list holds user items followed by one
 * placeholder item. addDelegate registers a StartUserDelegate and a PlaceholderDelegate with a
 * black 20dp placeholder layout.
 */
package com.mt.marryyou.module.register.adapter;

import android.app.Activity;

import com.peltaza.R;
import com.mt.marryyou.module.club.adapter.PlaceholderDelegate;
import com.mt.marryyou.module.club.bean.PlaceholderDisplayItem;
import com.selmetix.baselib.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.baselib.adapter.DisplayItem;

import java.util.List;

public class StartUserAdapter extends BaseDelegateRecyclerAdapter {

    private PlaceholderDisplayItem mPlaceholderDisplayItem;

    public StartUserAdapter(Activity activity) {
        super(activity);
        mPlaceholderDisplayItem = new PlaceholderDisplayItem();
    }

    @Override
    protected void addDelegate() {
        manager.addDelegate(new StartUserDelegate(mActivity))
                .addDelegate(new PlaceholderDelegate(mActivity, R.layout.item_placeholder_black_20dp));
    }

    @Override
    public void addAll(List<? extends DisplayItem> items) {
        getItems().addAll(items);
        // Removing the placeholder before adding it again keeps a single placeholder at the end:
        // [a, P] plus [b] becomes [a, P, b], then [a, b, P].
        if (getItems().contains(mPlaceholderDisplayItem)) {
            getItems().remove(mPlaceholderDisplayItem);
        }

        getItems().add(mPlaceholderDisplayItem);
        notifyDataSetChanged();
    }


}
