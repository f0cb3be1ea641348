/*
 * Renders a list of Pkg membership packages as rows. Each row shows a grade picture, a title, a
 * per-day price, a total price with a grade-based period suffix, and a discount badge; lifelong
 * packages show a fixed label instead of a price. The selected flag lives on the Pkg items
 * themselves. The click listener writes that flag and onBindViewHolder reads it, so a tap makes
 * exactly one item selected and then redraws every row, letting each row's activated state follow
 * the new selection.
 */
package com.mt.marryyou.module.mine.adapter;

import android.app.Activity;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.peltaza.R;
import com.mt.marryyou.module.mine.bean.Pkg;
import com.selmetix.baselib.adapter.BaseRecyclerAdapter;

import java.text.DecimalFormat;

public class PkgAdapter extends BaseRecyclerAdapter<Pkg, PkgAdapter.ViewHolder> {
    public PkgAdapter(Activity activity, int layoutRes) {
        super(activity, layoutRes);
    }

    @Override
    public ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Pkg item = getItem(position);
        String title = item.getTitle();
        int drawableId = 1;
        // is_lifelong == 1 hides the per-day price. Any other value, not only 0, shows it.
        if (item.getIs_lifelong() != 1) {
            holder.tv_pkg_price_perday.setVisibility(View.VISIBLE);
        } else {
            holder.tv_pkg_price_perday.setVisibility(View.GONE);
        }

        holder.tv_vip_title.setText(item.getVipTitle());
        // Glide loads the grade picture asynchronously into the flag image.
        Glide.with(mActivity).load(item.getGrade_pic()).into(holder.iv_vip_flag);

        if (title.contains("个月")) {
            String temp = title.replace("个月", "");
            drawableId = Integer.parseInt(temp);
        } else if (title.equals("年费会员")) {
            drawableId = 12;
        }
        if (item.getIs_lifelong() == 0) {
        }

        holder.tv_pkg_price_perday.setText(item.getPricePerDay());
        // The pattern "#" prints no fraction digits, so "298.00" becomes "298" and "29.9" rounds
        // to "30".
        DecimalFormat df = new DecimalFormat("#");
        String unit = "";
        // Grade 1 maps to "/1月", 2 to "/3月" and 3 to "/1年". Any other grade leaves the suffix
        // empty, so only the bare price is shown.
        switch (item.getGrade()) {
            case 1:
                unit = "/1月";
                break;
            case 2:
                unit = "/3月";
                break;
            case 3:
                unit = "/1年";
                break;
        }

        if (item.getIs_lifelong() == 1) {
            holder.tv_pkg_price.setText("终身会员");
        } else {
            // Price "298.00" with grade 3 gives "￥298/1年". Double.parseDouble throws if the price
            // is null or not numeric.
            holder.tv_pkg_price.setText("￥" + df.format(Double.parseDouble(item.getPrice())) + unit);
        }

        holder.tv_discount.setText(item.getDiscount());
        if (item.isSelect()) {
            holder.itemView.setActivated(true);
        } else {
            holder.itemView.setActivated(false);
            holder.tv_discount.setVisibility(View.GONE);
        }

        // This check runs after the selection branch, so the discount's final visibility depends
        // only on whether its text is empty.
        if (TextUtils.isEmpty(item.getDiscount())) {
            holder.tv_discount.setVisibility(View.GONE);
        } else {
            holder.tv_discount.setVisibility(View.VISIBLE);
        }
        // The last package is styled differently
        if (position == getItemCount() - 1) {
            // The last row shows the raw price string in the per-day field, e.g. "￥298.00", with
            // no rounding. It also deactivates the badge and uses the darker color. Both branches
            // set both the color and the activated state, because recycled rows keep whatever the
            // previous bind left.
            holder.tv_pkg_price_perday.setText("￥" + item.getPrice());
            holder.tv_discount.setActivated(false);
            holder.tv_discount.setTextColor(Color.parseColor("#5D4E09"));
        } else {
            holder.tv_discount.setTextColor(Color.parseColor("#dbb76c"));
            holder.tv_discount.setActivated(true);
        }
        // The listener captures the position from bind time. It marks that item selected and
        // clears every other one, then notifyDataSetChanged rebinds all rows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < getItemCount(); i++) {
                    Pkg pkg = getItem(i);
                    if (i == position) {
                        pkg.setSelect(true);
                    } else {
                        pkg.setSelect(false);
                    }
                }
                notifyDataSetChanged();
            }
        });

    }

    /**
     * ButterKnife.bind in the constructor fills these annotated fields through the matching
     * ViewHolder_ViewBinding class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pkg_price_perday)
        TextView tv_pkg_price_perday;
        @BindView(R.id.tv_vip_title)
        TextView tv_vip_title;
        @BindView(R.id.tv_pkg_price)
        TextView tv_pkg_price;
        @BindView(R.id.tv_discount)
        TextView tv_discount;
        @BindView(R.id.iv_vip_flag)
        ImageView iv_vip_flag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
