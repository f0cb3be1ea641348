/*
 * Binds Sign items into the item_sign row layout. For each item, onBindViewHolder sizes or hides a
 * spacer view, switches the check overlay, icon and background by signed state, and labels the
 * current day differently. It also shows the reward as "+" followed by getU(). isTimeNow matches
 * the item's day string against today's date formatted as MM.dd. The ViewHolder looks up the child
 * views once, so binding only sets their properties.
 */
package com.selmetix.component.user.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.base.adapter.BaseRecyclerAdapter;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.bean.Sign;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SignAdapter extends BaseRecyclerAdapter<Sign, SignAdapter.ViewHolder> {
    public SignAdapter(Activity activity) {
        super(activity, R.layout.item_sign);
    }

    @Override
    public SignAdapter.ViewHolder onCreateViewHolder(View itemView) {
        return new SignAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SignAdapter.ViewHolder viewHolder, final int position) {
        final Sign item = getItem(position);
        // The last row hides its spacer, so no gap follows the final item; every other row gets a
        // computed spacer width.
        if (position == getItemCount() - 1) {
            viewHolder.v_space.setVisibility(View.GONE);
        } else {
            // Width is the screen width minus 270 dp, shared across eight gaps with integer
            // division. For example, if getScreenWidth returns 1080 and dip2px returns 810, each
            // spacer is 270 / 8 = 33 px.
            int item_width = (SystemUiUtil.getScreenWidth(mActivity) - DisplayUtil.dip2px(mActivity, 270.0F)) / 8;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.v_space.getLayoutParams();
            layoutParams.width = item_width;
            viewHolder.v_space.setLayoutParams(layoutParams);
            // VISIBLE is set explicitly because a recycled holder may come from the last position,
            // where the spacer was set to GONE.
            viewHolder.v_space.setVisibility(View.VISIBLE);
        }
        if (!item.isSign()) {
            viewHolder.rl_sign_select.setVisibility(View.GONE);
        } else {
            viewHolder.rl_sign_select.setVisibility(View.VISIBLE);
        }
        // A day matching today shows 今天 (today) in one colour; any other day shows its own text in
        // another colour. Both branches set the colour so reused holders don't keep the wrong one.
        if (isTimeNow(item.getDay())) {
            viewHolder.tv_day.setText("今天");
            viewHolder.tv_day.setTextColor(mActivity.getResources().getColor(R.color.color1C212E));
        } else {
            viewHolder.tv_day.setText(item.getDay());
            viewHolder.tv_day.setTextColor(mActivity.getResources().getColor(R.color.coloreC2C3C8));
        }
        // Unsigned days show the sign icon and hide the overlay. Today's unsigned cell gets
        // bg_sign_in_no and other unsigned days get bg_sign_in_no_add, while signed days all share
        // bg_sign_in_yes.
        if (!item.isSign()) {
            viewHolder.rl_sign_select.setVisibility(View.GONE);
            viewHolder.iv_sign.setVisibility(View.VISIBLE);
            viewHolder.tv_value.setTextColor(mActivity.getResources().getColor(R.color.tv_5D636D));
            if (isTimeNow(item.getDay())) {
                viewHolder.ll_all.setBackgroundResource(R.drawable.bg_sign_in_no);
            } else {
                viewHolder.ll_all.setBackgroundResource(R.drawable.bg_sign_in_no_add);
            }
        } else {
            viewHolder.tv_value.setTextColor(mActivity.getResources().getColor(R.color.tv_90939A));
            viewHolder.rl_sign_select.setVisibility(View.VISIBLE);
            viewHolder.iv_sign.setVisibility(View.GONE);
            viewHolder.ll_all.setBackgroundResource(R.drawable.bg_sign_in_yes);
        }
        viewHolder.tv_value.setText("+" + item.getU());
    }

    /**
     * 时间是否是当前日期
     */
    private boolean isTimeNow(String time) {
        // The date is formatted fresh on each call with the device's default time zone, so the
        // result follows the clock at bind time.
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd");
        String dateStr = simpleDateFormat.format(date);
        // This is a suffix match, not an equality test. If today is "03.07", both "03.07" and "07"
        // return true, while "3.7" returns false.
        if (dateStr.endsWith(time)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Holds the row's child views, found once per inflated item. v_space's layout params are cast
     * to RelativeLayout.LayoutParams during binding, so its parent in item_sign must be a
     * RelativeLayout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View v_space;
        RelativeLayout rl_sign_select;
        ImageView iv_sign;
        TextView tv_value;
        TextView tv_day;
        LinearLayout ll_all;

        public ViewHolder(View itemView) {
            super(itemView);
            v_space = itemView.findViewById(R.id.v_space);
            rl_sign_select = (RelativeLayout) itemView.findViewById(R.id.rl_sign_select);
            iv_sign = (ImageView) itemView.findViewById(R.id.iv_sign);
            tv_value = (TextView) itemView.findViewById(R.id.tv_value);
            tv_day = (TextView) itemView.findViewById(R.id.tv_day);
            ll_all = (LinearLayout) itemView.findViewById(R.id.ll_all);
        }
    }
}
