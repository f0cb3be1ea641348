/*
 * Binds a list of membership packages to rows and tracks one selected row. The constructor picks
 * the first selection from the data. convert styles each row from its Package: price text, market
 * price with its strike line, lifelong styling, default badge and selected mark. setSelectPosition
 * moves the selection and redraws the rows. The selection is held as a list index, so after the
 * data changes it marks whatever item sits at that index.
 */
package com.mt.marryyou.common.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.mine.bean.Package;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;

import java.util.List;

public class VipPkgAdapter extends QuickAdapter<Package> {
    private int mSelectPosition;
    private Context mContext;

    public VipPkgAdapter(Context context, int layoutResId, List<Package> data) {
        super(context, layoutResId, data);
        // data must not be null. The last package with defaultPrice 1 wins: with defaults at
        // indexes 1 and 3 the selection is 3, and with no default it stays at 0.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getDefaultPrice() == 1) {
                mSelectPosition = i;
            }
        }
        mContext = context;
    }

    @Override
    protected void convert(final BaseAdapterHelper helper, Package item) {
        helper.setText(R.id.tv_month, item.getTitle());
        // getPrice must not return null, since indexOf is called on it directly.
        String price = item.getPrice();
        // Any fraction after "." is dropped and a price without "." is shown as is. For
        // example, "30.00" is shown as "30".
        int pointIndex = price.indexOf(".");
        String deletePointPrice = pointIndex >= 0 ? price.substring(0, pointIndex) : price;
        helper.setText(R.id.tv_price, deletePointPrice);
        helper.setText(R.id.tv_desc, item.getDesc());
        String marketPrice = item.getMarketprice();
        // The raw strings are compared, so "30.00" against "30" counts as different and the market
        // price is shown. A null or empty market price also hides the block. INVISIBLE keeps the
        // space the block takes.
        if (price.equals(marketPrice) || TextUtils.isEmpty(marketPrice)) {
            helper.getView(R.id.fl_market).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.fl_market).setVisibility(View.VISIBLE);
            int marketPointIndex = marketPrice.indexOf(".");
            String deletePointmarketPrice = marketPointIndex >= 0
                    ? marketPrice.substring(0, marketPointIndex) : marketPrice;
            helper.setText(R.id.tv_market_price, deletePointmarketPrice);

            final View market = helper.getView(R.id.ll_market);
            final View line = helper.getView(R.id.line);
            // The width is read in a posted Runnable because the row is not laid out yet during
            // binding and would report 0. The line is then given the width of the market price
            // block.
            market.post(new Runnable() {
                @Override
                public void run() {
                    int width = market.getWidth();
                    ViewGroup.LayoutParams lp = line.getLayoutParams();
                    lp.width = width;
                    line.setLayoutParams(lp);
                }
            });
        }
        ImageView shanDianIcon = helper.getView(R.id.shandian_icon);
        TextView txtView = helper.getView(R.id.tv_desc);
        TextView monthView = helper.getView(R.id.tv_month);
        // The layout's own tv_month colors are stored in a tag on the first bind. A recycled view
        // that was turned black for a lifelong item can then be restored in the else branch.
        if (monthView.getTag(R.id.tv_month) == null) {
            monthView.setTag(R.id.tv_month, monthView.getTextColors());
        }
        //终身
        if (item.getLifeLong() == 1) {
            helper.setImageResource(R.id.vip_icon, R.drawable.wo_icon_zhongshenhuiyuan);
            helper.setBackgroundRes(R.id.vip_item_bg, R.drawable.solid_gold_corner_small);
            shanDianIcon.setVisibility(View.VISIBLE);
            txtView.setTextColor(mContext.getResources().getColor(R.color.gold_shen));
            helper.setTextColor(R.id.tv_month, mContext.getResources().getColor(R.color.black));
        } else {
            helper.setImageResource(R.id.vip_icon, R.drawable.dialog_item_price_vip_icon);
            helper.setBackgroundRes(R.id.vip_item_bg, R.drawable.solid_ffffff_stoke_bfbfbf_corner_small);
            shanDianIcon.setVisibility(View.GONE);
            txtView.setTextColor(mContext.getResources().getColor(R.color.color_bfbfbf));
            monthView.setTextColor((ColorStateList) monthView.getTag(R.id.tv_month));
        }
        ImageView iv_default_price = helper.getView(R.id.iv_default_price);
        if (item.getDefaultPrice() == 1) {
            iv_default_price.setVisibility(View.VISIBLE);
        } else {
            iv_default_price.setVisibility(View.GONE);
        }

        View v = helper.getView(R.id.iv_selected);
        if (mSelectPosition == helper.getPosition()) {
            v.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(View.GONE);
        }
    }

    /**
     * notifyDataSetChanged rebinds the rows, so the old row loses its mark and the new one gains
     * it.
     */
    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

}
