/*
 * Shows a list of Gift items, each with its image, title and coin price, and lets the user pick
 * one. onBindViewHolder fills a recycled row and attaches a click handler. That handler rewrites
 * the selected flag on every Gift in the list and then rebinds all rows, so the selection lives in
 * the Gift objects rather than in the views.
 */
package com.mt.marryyou.module.gift.adapter;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltaza.R;
import com.mt.marryyou.module.gift.bean.Gift;
import com.selmetix.baselib.adapter.BaseRecyclerAdapter;

public class GiftAdapter extends BaseRecyclerAdapter<Gift, GiftAdapter.ViewHolder> {


    public GiftAdapter(Activity activity, int layoutResId) {
        super(activity, layoutResId);
    }

    @Override
    public ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Gift item = getItem(position);

        Glide.with(mActivity)
                .load(item.getPic())
                .into(holder.iv_gift);

        holder.tv_gift_name.setText(item.getTitle());
        holder.tv_gift_value.setText(item.getCoinValue() + "U币");
        // Set on every bind because rows are recycled; without it a reused row would keep the
        // previous item's highlight.
        holder.itemView.setActivated(item.isSelected());
        // Single selection: clear all, then select the tapped gift
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < getItemCount(); i++) {
                    getItem(i).setSelected(false);
                }

                item.setSelected(true);
                // Rebinds every row so the previously highlighted one is redrawn as unselected
                // too, not only the tapped row.
                notifyDataSetChanged();
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_gift;
        TextView tv_gift_name;
        TextView tv_gift_value;


        public ViewHolder(View itemView) {
            super(itemView);

            iv_gift = (ImageView) itemView.findViewById(R.id.iv_gift);
            tv_gift_name = (TextView) itemView.findViewById(R.id.tv_gift_name);
            tv_gift_value = (TextView) itemView.findViewById(R.id.tv_gift_value);
        }
    }
}
