/*
 * Shows a read-only list of Gift items, each row with the gift image, its title and a count; there
 * is no selection or click handling here.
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

public class MyGiftAdapter extends BaseRecyclerAdapter<Gift, MyGiftAdapter.ViewHolder> {

    public MyGiftAdapter(Activity activity, int layoutResId) {
        super(activity, layoutResId);
    }

    @Override
    public ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Gift item = getItem(position);

        // Glide loads the picture URL into the recycled image view, replacing any image from an
        // earlier bind.
        Glide.with(mActivity)
                .load(item.getPic())
                .into(holder.iv_gift);

        holder.tv_gift_name.setText(item.getTitle());
        // Prefixes the count with x, so a num of 3 shows as x3.
        holder.tv_gift_num.setText("x" + item.getNum());
    }

    /**
     * Finds its three views once when created, so each bind only sets their contents.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_gift;
        TextView tv_gift_name;
        TextView tv_gift_num;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_gift = (ImageView) itemView.findViewById(R.id.iv_gift);
            tv_gift_name = (TextView) itemView.findViewById(R.id.tv_gift_name);
            tv_gift_num = (TextView) itemView.findViewById(R.id.tv_gift_num);
        }
    }

}
