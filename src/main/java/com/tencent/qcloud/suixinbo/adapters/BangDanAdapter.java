/*
 * Drives a ranked user list in a RecyclerView by passing view-type, create and bind calls to a
 * delegates manager over its own UserInfo list. The first, second and normal delegates take index
 * 0, index 1 and indexes 3 and up, and the third delegate is registered between them. Both
 * mutators call notifyDataSetChanged, so the full list is rebound after any change.
 */
package com.tencent.qcloud.suixinbo.adapters;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;
import com.tencent.qcloud.suixinbo.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class BangDanAdapter extends RecyclerView.Adapter {
    private List<UserInfo> items = new ArrayList<>();
    private AdapterDelegatesManager<List<UserInfo>> delegatesManager;

    public BangDanAdapter(Activity activity) {
        delegatesManager = new AdapterDelegatesManager<>();
        // The manager checks delegates in registration order and numbers their view types by that
        // order. A position claimed by none of them goes to the fallback delegate.
        delegatesManager.addDelegate(new BangDanFirstAdapterDelegate(activity))
                .addDelegate(new BangDanSecondAdapterDelegate(activity))
                .addDelegate(new BangDanThirdAdapterDelegate(activity))
                .addDelegate(new BangDanNormalAdapterDelegate(activity));

        delegatesManager.setFallbackDelegate(new EmptyFallbackDelegate(activity));
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The list is cleared and then the new elements are copied in, so the adapter keeps its own
     * list and later changes to newItems are not seen.
     */
    public void replaceAll(List<UserInfo> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void addAll(List<UserInfo> newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public UserInfo getItem(int position) {
        return items.get(position);
    }
}
