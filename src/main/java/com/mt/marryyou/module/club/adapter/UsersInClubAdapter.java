/*
 * Shows club members three per row, using one ThrColBulgeItemView for each row. The row count is
 * the member count divided by three, rounded up. Each row is passed the whole list and the index
 * of its first member, and the row view picks out its own entries. addAll, replace and clear
 * change the list and then redraw everything.
 */
package com.mt.marryyou.module.club.adapter;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.mt.marryyou.module.club.ThrColBulgeItemView;
import com.mt.marryyou.module.main.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class UsersInClubAdapter extends RecyclerView.Adapter<UsersInClubAdapter.ViewHolder> {
    private Activity mActivity;
    private List<UserInfo> items = new ArrayList<>();
    private int mColCount;

    public UsersInClubAdapter(Activity activity) {
        this.mActivity = activity;
        // The column count is fixed at 3, and both getItemCount and the start index in
        // onBindViewHolder depend on it.
        this.mColCount = 3;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ThrColBulgeItemView itemView = new ThrColBulgeItemView(mActivity);
        // Rows are created in code rather than inflated, so layout params are set here to make
        // each row as wide as the list.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ThrColBulgeItemView view = (ThrColBulgeItemView) holder.itemView;
        // The row at position 2 starts at member index 6.
        view.inflateData(items, mColCount * position);
    }

    @Override
    public int getItemCount() {
        // For example, 7 members give 7 / 3 = 2 full rows plus a remainder of 1, so 3 rows. An
        // empty list gives 0.
        int ret = items.size() / mColCount;
        int remainder = items.size() % mColCount;
        if (remainder != 0)
            ret++;
        return ret;
    }

    /**
     * Appends to the current members and redraws every row, since new members may extend the last
     * row.
     */
    public void addAll(List<UserInfo> userInfos) {
        this.items.addAll(userInfos);
        notifyDataSetChanged();
    }

    /**
     * Clears first, then appends through addAll, so only one full redraw is requested.
     */
    public void replace(List<UserInfo> userInfos) {
        items.clear();
        addAll(userInfos);
    }

    public void clear() {
        this.items.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so changes made by the caller take effect without a notify
     * call.
     */
    public List<UserInfo> getItems() {
        return this.items;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

}
