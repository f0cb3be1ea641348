/*
 * Lists U-coin packages, each showing its title and price, and lets the user pick one. The
 * selected flag is stored on each UCoinPkg. A tap clears the flag on every package, sets it on the
 * tapped one and rebinds all rows, and each bind turns that flag into the row's activated state
 * and text colors.
 */
package com.mt.marryyou.module.gift.adapter;

import android.app.Activity;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.gift.bean.UCoinPkg;
import com.selmetix.baselib.adapter.BaseRecyclerAdapter;

public class UCoinAdapter extends BaseRecyclerAdapter<UCoinPkg, UCoinAdapter.ViewHolder> {


    public UCoinAdapter(Activity activity, int layoutResId) {
        super(activity, layoutResId);
    }

    @Override
    public ViewHolder onCreateViewHolder(View v) {
       return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final UCoinPkg item = getItem(position);

        holder.itemView.setActivated(item.isSelected());
        // Both colors are set in either branch because rows are recycled, so a row reused from a
        // selected package must have its colors reset.
        if (item.isSelected()) {
            holder.tv_ucoin.setTextColor(Color.parseColor("#885420"));
            holder.tv_money.setTextColor(Color.parseColor("#1E1E1E"));
        } else {
            holder.tv_ucoin.setTextColor(Color.parseColor("#1E1E1E"));
            holder.tv_money.setTextColor(Color.parseColor("#999999"));
        }
        holder.tv_ucoin.setText(item.getTitle());
        // The price is shown after a currency sign and colon by plain string concatenation, with
        // no number formatting.
        holder.tv_money.setText("￥:" + item.getPrice());

        // Single selection: clear all, then select the tapped package
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for(int i = 0; i < getItemCount(); i++) {
                    getItem(i).setSelected(false);
                }
                item.setSelected(true);
                notifyDataSetChanged();
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_ucoin;
        TextView tv_money;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_ucoin = (TextView) itemView.findViewById(R.id.tv_ucoin);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }

}
