/*
 * Backs an audience row of user avatars in a RecyclerView by keeping a UserInfo list and handing
 * every view-type, create and bind call to a delegates manager. The manager asks each registered
 * delegate whether it handles a position. The first delegate claims position 0 and the normal one
 * every later position, and the empty fallback handles anything neither claims. Each mutator edits
 * the list and then calls notifyDataSetChanged, so every row is rebound after any change.
 */
package com.tencent.qcloud.suixinbo.adapters;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;
import com.tencent.qcloud.suixinbo.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class AudienceAdapter extends RecyclerView.Adapter {

    public List<UserInfo> items;
    private AdapterDelegatesManager<List<UserInfo>> delegatesManager;
    private Context mContext;

    public AudienceAdapter(Context context) {
        mContext = context;
        items = new ArrayList<>();
        delegatesManager = new AdapterDelegatesManager<>();
        delegatesManager.addDelegate(new AudienceFirstAdapterDelegate(context))
                .addDelegate(new AudienceNormalAdapterDelegate(context));

        // The cast means the context passed in must be an Activity; any other Context makes
        // construction throw ClassCastException.
        delegatesManager.setFallbackDelegate(new EmptyFallbackDelegate((Activity) context));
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

    public void replaceAll(List<UserInfo> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void addAll(List<UserInfo> newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void add(UserInfo newItem) {
        try {
            // Inserting at index 0 shifts every existing user down one. On rebind, the previous
            // head therefore moves from the first delegate to the normal one.
            items.add(0, newItem);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public UserInfo getItem(int position) {
        return items.get(position);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void removeAll(List<UserInfo> remossItems) {
        try {
            // Entries are matched with UserInfo equals, and every occurrence of a matching user is
            // removed. Any exception is printed and swallowed, so the caller never sees it.
            items.removeAll(remossItems);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeItem(UserInfo removeItem) {
        try {
            // Only the first entry equal to removeItem is removed.
            items.remove(removeItem);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
