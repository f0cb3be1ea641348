/*
 * Renders hobby tag titles as a single-select column. The row at checkPosition gets dark text on a
 * tinted background, and the other rows get grey text on white. A tap stores the row's index,
 * rebinds the whole list and posts a LeftHobbyTagEvent with that index on RxBus. addAll sets the
 * selected index before replacing the data, so binds of the new rows already use it.
 */
package com.selmetix.component.user.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.base.adapter.BaseRecyclerAdapter;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.user.R;
import com.selmetix.component.user.event.LeftHobbyTagEvent;

import java.util.List;

/**
 * Single-select tag list. checkPosition is the highlighted row index and starts at the first row.
 */
public class LeftAdapter extends BaseRecyclerAdapter<UserInfo.HobbyTags, LeftAdapter.ViewHolder> {
    private int checkPosition = 0;

    public LeftAdapter(Activity mActivity, int layoutRes) {
        super(mActivity, layoutRes);
    }

    @Override
    public ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        UserInfo.HobbyTags hobbyTags = getItem(position);
        holder.tv_tag_left.setText(hobbyTags.getTitle());
        // Both branches set the text colour and the background, so a recycled holder never keeps
        // the styling of its previous row.
        if (checkPosition != position) {
            //未选中
            holder.tv_tag_left.setTextColor(mActivity.getResources().getColor(R.color.color90939A));
            holder.rl_all_left.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
        } else {
            //选中 特殊处理
            holder.tv_tag_left.setTextColor(mActivity.getResources().getColor(R.color.color1C212E));
            holder.rl_all_left.setBackgroundColor(mActivity.getResources().getColor(R.color.bg_F7F6F6));
        }
        holder.rl_all_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured at bind time. The full rebind then restyles both
                // the old and the new selected row.
                checkPosition = position;
                notifyDataSetChanged();
                RxBus.getInstance().post(new LeftHobbyTagEvent(position));
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_tag_left;
        RelativeLayout rl_all_left;
        ImageView iv_img_left;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_tag_left = (TextView) itemView.findViewById(R.id.tv_tag_left);
            rl_all_left = (RelativeLayout) itemView.findViewById(R.id.rl_all_left);
            iv_img_left = (ImageView) itemView.findViewById(R.id.iv_img_left);
        }
    }

    public int getCheckPosition() {
        return checkPosition;
    }

    /**
     * This setter does not notify the adapter, so the highlight moves only on the next rebind. An
     * index outside the list matches no row, so no row is highlighted.
     */
    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
    }

    public void addAll(List<UserInfo.HobbyTags> items, int checkPosition) {
        // checkPosition is assigned before replace(items), so any bind that the replace triggers
        // already sees the new index.
        this.checkPosition = checkPosition;
        replace(items);
    }
}
