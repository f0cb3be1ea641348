/*
 * Shows a list of service packages, each with a title, a price, and a market price with a line
 * view stretched to the market price's width. One row at a time is marked as chosen through
 * mSelectPosition, which is 0 at first.
 */
package com.mt.marryyou.module.hunt.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltaza.R;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;

import java.text.DecimalFormat;

public class PrivateServicePriceAdapter extends QuickAdapter<com.mt.marryyou.module.mine.bean.Package> {

    private int mSelectPosition = 0;

    public PrivateServicePriceAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, com.mt.marryyou.module.mine.bean.Package item) {
        final TextView tv_during = helper.getView(R.id.tv_during);
        final TextView tv_price = helper.getView(R.id.tv_price);
        final View line = helper.getView(R.id.line);
        final TextView tv_market_price = helper.getView(R.id.tv_market_price);

        tv_during.setText(item.getTitle());
        // The pattern "0000" pads to at least four integer digits and drops the fraction, so "99"
        // becomes "0099" and "1280.0" becomes "1280".
        DecimalFormat format = new DecimalFormat("0000");

        // A price that is not numeric makes parseFloat throw, and the row is not filled.
        String price = format.format(Float.parseFloat(item.getPrice()));
        tv_price.setText(price + "元");

        String marketPrice = format.format(Float.parseFloat(item.getMarketprice()));
        tv_market_price.setText(marketPrice + "元");

        // The work is posted so that it runs after the text view has been measured; before layout,
        // the measured width would not yet reflect the new text.
        tv_market_price.post(new Runnable() {
            @Override
            public void run() {

                int width = tv_market_price.getMeasuredWidth();
                // This cast needs the line's parent to be a FrameLayout.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) line.getLayoutParams();
                lp.width = width;
                line.setLayoutParams(lp);
            }
        });

        ImageView iv = helper.getView(R.id.iv);
        // The chosen row's image is activated and every other row's is cleared, so recycled rows
        // do not keep an earlier selection.
        if (helper.getPosition() == mSelectPosition) {
            iv.setActivated(true);
        } else {
            iv.setActivated(false);
        }
    }

    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
        // Every row is redrawn so that the earlier selection's image is switched off as well.
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }
}
