/*
 * Renders Pkg packages as home-page purchase rows. Each row shows a name image chosen by image
 * level, a per-day price, a rounded total price and a discount badge, and the rows at positions 2
 * and 3 get fixed extra texts. As in the plain package list, selection is stored on the Pkg items.
 * A tap selects only the tapped item and reports the position to analytics. It then redraws all
 * rows and posts a BuyVipClickEvent carrying the tapped item on the default EventBus.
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

import com.peltaza.R;
import com.mt.marryyou.module.mine.bean.Pkg;
import com.mt.marryyou.module.mine.event.BuyVipClickEvent;
import com.mt.marryyou.utils.UmengEvent;
import com.selmetix.baselib.adapter.BaseRecyclerAdapter;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;

public class PkgHomeAdapter extends BaseRecyclerAdapter<Pkg, PkgHomeAdapter.ViewHolder> {


    public PkgHomeAdapter(Activity activity, int layoutRes) {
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
        // setImageLevel picks among the image's level-based drawables. Lifelong packages always
        // use level 13.
        if (item.getIs_lifelong() == 1) {
            holder.fl_pkg_name.setImageLevel(13);
        } else {
            holder.tv_pkg_price_perday.setVisibility(View.VISIBLE);
        }


        // Worked examples for the level: a title "6个月" strips to "6", giving level 6, and "年费会员"
        // gives 12. Any other title keeps 1. parseInt throws if the stripped text is not an
        // integer, e.g. "6个月特惠".
        if (title.contains("个月")) {
            String temp = title.replace("个月", "");
            drawableId = Integer.parseInt(temp);
        } else if (title.equals("年费会员")) {
            drawableId = 12;
        }
        // Only is_lifelong == 0 applies the title-based level. A value other than 0 or 1 leaves
        // the level unchanged.
        if (item.getIs_lifelong() == 0) {
            holder.fl_pkg_name.setImageLevel(drawableId);
        }

        holder.tv_pkg_price_perday.setText(item.getPricePerDay());
        DecimalFormat df = new DecimalFormat("#");
        // A price of "98.00" is shown as "￥98", with no period suffix.
        holder.tv_pkg_price.setText("￥" + df.format(Double.parseDouble(item.getPrice())));
        holder.tv_discount.setText(item.getDiscount());
        if (item.isSelect()) {
            holder.itemView.setActivated(true);
        } else {
            holder.itemView.setActivated(false);
            holder.tv_discount.setVisibility(View.GONE);
        }

        // This runs after the selection branch, so it alone decides whether the discount is
        // visible.
        if (TextUtils.isEmpty(item.getDiscount())) {
            holder.tv_discount.setVisibility(View.GONE);
        } else {
            holder.tv_discount.setVisibility(View.VISIBLE);
        }
        // The last package is styled differently
        if (position == getItemCount() - 1) {
            holder.tv_discount.setActivated(false);
            holder.tv_discount.setTextColor(Color.parseColor("#5D4E09"));
        } else {
            holder.tv_discount.setTextColor(Color.parseColor("#dbb76c"));
            holder.tv_discount.setActivated(true);
        }
        // Positions count from 0, so these branches target the third and fourth rows. Position 2
        // adds a grey "5折优惠" line. Position 3 moves the rounded price into the per-day field,
        // replaces the price with a fixed slogan and adds a gold description. In a four-item list,
        // position 3 is also the last row styled above.
        if (position == 2) {
            holder.tv_pkg_desc.setVisibility(View.VISIBLE);
            holder.tv_pkg_desc.setText("5折优惠");
            holder.tv_pkg_desc.setTextColor(Color.parseColor("#999999"));
        }else if (position==3){
            holder.tv_pkg_price_perday.setText("￥" + df.format(Double.parseDouble(item.getPrice())));
            holder.tv_pkg_price.setText("用户破千万");
            holder.tv_pkg_desc.setVisibility(View.VISIBLE);
            holder.tv_pkg_desc.setText("特惠套餐");
            holder.tv_pkg_desc.setTextColor(Color.parseColor("#dbb76c"));
        } else {
            holder.tv_pkg_desc.setVisibility(View.GONE);
        }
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
                // The position is logged as text, e.g. "2". The redraw happens before the event is
                // posted, and the event carries the item captured at bind time.
                UmengEvent.VipPage.pkg(mActivity,position+"");
                notifyDataSetChanged();
                EventBus.getDefault().post(new BuyVipClickEvent(item));
            }
        });

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fl_pkg_name)
        ImageView fl_pkg_name;
        @BindView(R.id.tv_pkg_price_perday)
        TextView tv_pkg_price_perday;
        @BindView(R.id.tv_pkg_price)
        TextView tv_pkg_price;
        @BindView(R.id.tv_discount)
        TextView tv_discount;
        @BindView(R.id.tv_pkg_desc)
        TextView tv_pkg_desc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
