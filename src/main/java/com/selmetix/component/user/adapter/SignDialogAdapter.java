/*
 * Binds Sign items into the item_sign_dialog layout, where each cell's look depends on its
 * position as well as its signed state. Unsigned cells show a reward icon and a "+" reward value,
 * with a background that marks today. The icon is chosen by position, and the seventh cell puts
 * its value in a second text view. Signed cells hide the icon, show the check overlay and the text
 * 已签到 (signed in). Every cell shows its 1-based position number. isTimeNow matches the item's day
 * against today's MM.dd string.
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
import com.selmetix.component.user.R;
import com.selmetix.component.user.bean.Sign;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SignDialogAdapter extends BaseRecyclerAdapter<Sign, SignDialogAdapter.ViewHolder> {
    public SignDialogAdapter(Activity activity) {
        super(activity, R.layout.item_sign_dialog);
    }

    @Override
    public SignDialogAdapter.ViewHolder onCreateViewHolder(View itemView) {
        return new SignDialogAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SignDialogAdapter.ViewHolder viewHolder, final int position) {
        final Sign item = getItem(position);
        // Each branch sets the visibility of both tv_value and tv_value_sec, because a recycled
        // holder may carry either state from another position.
        if (!item.isSign()) {
            viewHolder.iv_sign.setVisibility(View.VISIBLE);
            viewHolder.tv_value.setTextColor(mActivity.getResources().getColor(R.color.tv_5D636D));
            viewHolder.rl_sign_select.setVisibility(View.GONE);
            // Today's unsigned cell uses the _no_dialog background; other unsigned days use
            // _no_add_dialog.
            if (isTimeNow(item.getDay())) {
                viewHolder.ll_all.setBackgroundResource(R.drawable.bg_sign_in_no_dialog);
            } else {
                viewHolder.ll_all.setBackgroundResource(R.drawable.bg_sign_in_no_add_dialog);
            }
            // Position 6 is the seventh cell. It shows its reward in tv_value_sec and hides
            // tv_value; all other unsigned cells do the reverse.
            if (position == 6) {
                viewHolder.tv_value_sec.setText("+" + item.getU());
                viewHolder.tv_value.setVisibility(View.GONE);
                viewHolder.tv_value_sec.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_value.setText("+" + item.getU());
                viewHolder.tv_value.setVisibility(View.VISIBLE);
                viewHolder.tv_value_sec.setVisibility(View.GONE);
            }
            // Icons go by position: 0 gets ic_sign_in_u, positions 1 to 3 get the _sec icon, and 4
            // and above get the _third icon.
            if (position == 0) {
                viewHolder.iv_sign.setImageResource(R.drawable.ic_sign_in_u);
            } else if (position > 0 && position < 4) {
                viewHolder.iv_sign.setImageResource(R.drawable.ic_sign_in_u_sec);
            } else {
                viewHolder.iv_sign.setImageResource(R.drawable.ic_sign_in_u_third);
            }
        } else {
            viewHolder.tv_value.setVisibility(View.VISIBLE);
            viewHolder.tv_value_sec.setVisibility(View.GONE);
            viewHolder.tv_value.setTextColor(mActivity.getResources().getColor(R.color.tv_51597D));
            viewHolder.rl_sign_select.setVisibility(View.VISIBLE);
            viewHolder.iv_sign.setVisibility(View.GONE);
            viewHolder.ll_all.setBackgroundResource(R.drawable.bg_sign_in_yes);
            // Signed cells replace the reward amount with the text 已签到 (signed in).
            viewHolder.tv_value.setText("已签到");
        }
        // Adding "" turns the number into a String, so the setText(CharSequence) overload is
        // called rather than the int resource-id overload. Position 0 shows "1".
        viewHolder.tv_number.setText((position + 1) + "");
    }

    /**
     * 时间是否是当前日期
     */
    private boolean isTimeNow(String time) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd");
        String dateStr = simpleDateFormat.format(date);
        // This is a suffix match. With today as "11.05", a day of "05" matches as well as "11.05".
        if (dateStr.endsWith(time)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Caches the dialog cell's child views. v_space is looked up here but is not touched during
     * binding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View v_space;
        RelativeLayout rl_sign_select;
        TextView tv_value;
        TextView tv_value_sec;
        TextView tv_number;
        LinearLayout ll_all;
        ImageView iv_sign;

        public ViewHolder(View itemView) {
            super(itemView);
            v_space = itemView.findViewById(R.id.v_space);
            rl_sign_select = (RelativeLayout) itemView.findViewById(R.id.rl_sign_select);
            tv_value = (TextView) itemView.findViewById(R.id.tv_value);
            tv_value_sec = (TextView) itemView.findViewById(R.id.tv_value_sec);
            tv_number = (TextView) itemView.findViewById(R.id.tv_number);
            ll_all = (LinearLayout) itemView.findViewById(R.id.ll_all);
            iv_sign = (ImageView) itemView.findViewById(R.id.iv_sign);
        }
    }
}
