/*
 * Binds a list of UserInfo.Tag rows, each showing a title and an icon for whether the tag is
 * selected. Tapping the row or the icon posts a RightTagEvent on RxBus with the row position and
 * the requested new state. The adapter never changes the tag itself, and the icon is set only in
 * onBindViewHolder, so it changes only when the row is bound again.
 */
package com.selmetix.component.user.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.BaseRecyclerAdapter;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.user.R;
import com.selmetix.component.user.event.RightTagEvent;

public class RightAdapter extends BaseRecyclerAdapter<UserInfo.Tag, RightAdapter.ViewHolder> {

    public RightAdapter(Activity activity, int layoutRes) {
        super(activity, layoutRes);
    }

    @Override
    public ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        UserInfo.Tag item = getItem(position);
        holder.tv_tag_right.setText(item.getTitle());
        // isIs true shows the selected drawable; false shows the add drawable.
        if (item.isIs()) {
            ILProxy.with(mActivity).show(R.drawable.ic_tag_select, holder.iv_img_right);
        } else {
            ILProxy.with(mActivity).show(R.drawable.ic_tag_add, holder.iv_img_right);
        }
        // The event asks for the opposite of the state at bind time: a selected tag sends false,
        // an unselected one true. The icon listener below repeats this logic, so both tap targets
        // act alike, and both use the position captured at bind.
        holder.rl_all_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isIs()) {
                    RightTagEvent e = new RightTagEvent(position, false);
                    RxBus.getInstance().post(e);
                } else {
                    RightTagEvent e = new RightTagEvent(position, true);
                    RxBus.getInstance().post(e);
                }
            }
        });
        holder.iv_img_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isIs()) {
                    RightTagEvent e = new RightTagEvent(position, false);
                    RxBus.getInstance().post(e);
                } else {
                    RightTagEvent e = new RightTagEvent(position, true);
                    RxBus.getInstance().post(e);
                }
            }
        });
    }

    static class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        TextView tv_tag_right;
        ImageView iv_img_right;
        View v_line;
        RelativeLayout rl_all_right;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_tag_right = itemView.findViewById(R.id.tv_tag_right);
            iv_img_right = itemView.findViewById(R.id.iv_img_right);
            v_line = itemView.findViewById(R.id.v_line);
            rl_all_right = itemView.findViewById(R.id.rl_all_right);
        }
    }

}
