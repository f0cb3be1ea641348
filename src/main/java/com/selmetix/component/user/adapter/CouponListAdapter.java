/*
 * Binds coupons into a list showing the title, the package description and a value with its unit.
 * coupon_type 1 is shown in 折 as coupon_val divided by 10. Every other type shows coupon_val
 * unchanged in U币.
 */
package com.selmetix.component.user.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.base.adapter.BaseRecyclerAdapter;
import com.selmetix.base.bean.Coupon;
import com.selmetix.component.user.R;

public class CouponListAdapter extends BaseRecyclerAdapter<Coupon, CouponListAdapter.ViewHolder> {

    private Context context;

    public CouponListAdapter(Activity activity) {
        this(activity, R.layout.item_coupon_pop);
        this.context = activity;
    }

    public CouponListAdapter(Activity activity, int layoutResourceId) {
        super(activity, layoutResourceId);
    }


    @Override
    public ViewHolder onCreateViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Coupon item = getItem(position);
        holder.tv_title.setText(item.getTitle());
        holder.tv_note.setText(item.getPackage_desc());

        // Each branch computes value and sets the unit. The single setText after the branches
        // writes the number for both types.
        String value;
        if (item.getCoupon_type() == 1) {
            // Example: a coupon_val of 80 is shown as 8 with the unit 折.
            value = "" + (item.getCoupon_val()) / 10;
            holder.tv_unit.setText("折");
        } else {
            value = "" + item.getCoupon_val();
            holder.tv_value.setText("" + item.getCoupon_val());
            holder.tv_unit.setText("U币");
        }


        holder.tv_value.setText(value);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title;
        TextView tv_note;
        TextView tv_value;
        TextView tv_unit;

        public ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_note = view.findViewById(R.id.tv_note);
            tv_value = view.findViewById(R.id.tv_value);
            tv_unit = view.findViewById(R.id.tv_unit);
        }
    }
}
