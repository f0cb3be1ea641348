/*
 * Lists group members in a RecyclerView through BaseRecyclerAdapter, binding each BaseUser to an
 * avatar with a gender-based placeholder, a name, an owner tag shown only when isLord is 1, and a
 * spacer under the last row.
 */
package com.selmetix.component.msg.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.BaseRecyclerAdapter;
import com.selmetix.base.bean.BaseUser;
import com.selmetix.base.utils.AvatarUtil;
import com.selmetix.component.msg.R;
import com.selmetix.view.EaseImageView;

public class GroupPersonsAdapter extends BaseRecyclerAdapter<BaseUser, GroupPersonsAdapter.ViewHolder> {

    private Context context;

    /**
     * Uses the item_group_persons layout; only this constructor stores the context field.
     */
    public GroupPersonsAdapter(Activity context) {
        this(context, R.layout.item_group_persons);
        this.context = context;
    }

    public GroupPersonsAdapter(Activity activity, int layoutId) {
        super(activity, layoutId);
    }

    @Override
    public ViewHolder onCreateViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BaseUser user = getItem(position);

        // The avatar view is made non-clickable on every bind, so it does not register clicks of
        // its own.
        holder.headerImg.setClickable(false);
        holder.tvName.setText(user.getName());
        ILProxy.with(mActivity).placeholder(AvatarUtil.getAvatarPlaceholder(user.getGender()))
                .show(user.getAvatar(), holder.headerImg);
        if (user.getIsLord() == 1) {
            holder.tv_tag.setVisibility(View.VISIBLE);
        } else {
            holder.tv_tag.setVisibility(View.GONE);
        }

        // The spacer shows only under the last row: with 5 members, position 4 equals
        // getItemCount() - 1 and shows it, while positions 0 to 3 hide it. Both branches set
        // visibility because holders are recycled.
        if (position == getItemCount() - 1) {
            holder.vSpace.setVisibility(View.VISIBLE);
        } else {
            holder.vSpace.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the row views, looked up by their ids, when each row layout is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        EaseImageView headerImg;
        TextView tvName;
        View vSpace;
        RelativeLayout rl_header;
        TextView tv_tag;

        public ViewHolder(View itemView) {
            super(itemView);
            headerImg = itemView.findViewById(R.id.head_img);
            tvName = itemView.findViewById(R.id.tv_name);
            vSpace = itemView.findViewById(R.id.v_space);
            rl_header = itemView.findViewById(R.id.rl_header);
            tv_tag = itemView.findViewById(R.id.tv_tag);
        }
    }
}
