/*
 * Shows users in rows of three. Each RecyclerView item is a ThrColBulgeItemView that gets the
 * whole user list plus the offset of its first user. The item count is the number of rows, rounded
 * up so that a partial last row still shows. addAll, replace and clear change the backing list and
 * then refresh the whole adapter.
 */
package com.selmetix.component.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.base.bean.BaseUser;
import com.selmetix.component.home.layout.ThrColBulgeItemView;

import java.util.ArrayList;
import java.util.List;

public class UsersInClubAdapter  extends RecyclerView.Adapter<UsersInClubAdapter.ViewHolder> {

    private Activity mActivity;
    private List<BaseUser> items = new ArrayList<>();
    /**
     * Users per row; it drives both the row count and each row's start offset.
     */
    private int mColCount;

    public UsersInClubAdapter(Activity activity) {
        mActivity = activity;
        mColCount = 3;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row view is built in code with the activity as its context and fills the parent's
        // width.
        ThrColBulgeItemView view = new ThrColBulgeItemView(mActivity);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // each row shows mColCount users starting at this offset
        ((ThrColBulgeItemView)holder.itemView).inflateData(items, position * mColCount);
    }

    @Override
    public int getItemCount() {
        // Rounds up: 7 users give 7/3 = 2 full rows plus 1 partial row, so 3 rows with offsets 0,
        // 3 and 6. An empty list gives 0.
        return (items.size() / mColCount) + (items.size() % mColCount == 0 ? 0 : 1);
    }

    public void addAll(List<BaseUser> l) {
        items.addAll(l);
        notifyDataSetChanged();
    }

    /**
     * Clears, then reuses addAll, so there is a single full refresh.
     */
    public void replace(List<BaseUser> l) {
        items.clear();
        addAll(l);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself; changes made through it are not followed by
     * notifyDataSetChanged.
     */
    public List<BaseUser> getItems() {
        return items;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
