package com.tencent.qcloud.suixinbo.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.e;
import com.tencent.qcloud.suixinbo.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Ranking list. Position 0 goes to the first delegate, 1 to the second and anything above 2 to the
 * normal one. Position 2 matches none of those three tests.
 */
public class BangDanAdapter extends RecyclerView.a_2 {
    private List<UserInfo> items = new ArrayList<>();
    private e<List<UserInfo>> delegatesManager;

    public BangDanAdapter(Activity activity) {
        delegatesManager = new e<>();
        delegatesManager.a(new BangDanFirstAdapterDelegate(activity))
                .a(new BangDanSecondAdapterDelegate(activity))
                .a(new BangDanThirdAdapterDelegate(activity))
                .a(new BangDanNormalAdapterDelegate(activity));

        delegatesManager.c(new EmptyFallbackDelegate(activity));
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.a(items, position);
    }

    @Override
    public RecyclerView.t onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.a(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.t holder, int position) {
        delegatesManager.a(items, position, holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Rank labels are derived from list position, so newItems must already be in ranking order.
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
