/*
 * Binds one purchasable package per row: its title, its price with the decimal part cut off, and
 * icons, background and a description line chosen by package kind. The kinds are checked in order:
 * lifelong, then monthly (split by whether it is signed), then any other package, which may show a
 * discount text. Only lifelong packages show the market price with its strike-through line. A row
 * view may be reused for another package, so each branch resets the visibility, listeners and
 * drawables it touches.
 */
package com.mt.marryyou.module.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.mine.event.WithHoldWenHaoEvent;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;

import de.greenrobot.event.EventBus;

public class PackageAdapter extends QuickAdapter<com.mt.marryyou.module.mine.bean.Package> {
    private Context mContext;
    public PackageAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
        mContext = context;
    }


    @Override
    protected void convert(BaseAdapterHelper helper, final com.mt.marryyou.module.mine.bean.Package item) {
        helper.setText(R.id.tv_month, item.getTitle());

        final String price = item.getPrice();
        // The dot is optional. For example, "198.00" shows as "198", and "198" stays as is.
        int pointIndex = price.indexOf(".");
        final String deletePointPrice = price.substring(0, pointIndex >= 0 ? pointIndex : price.length());
        helper.setText(R.id.tv_price,deletePointPrice);
        ImageView shanDianIcon = helper.getView(R.id.shandian_icon);
        final TextView txtView = helper.getView(R.id.tv_desc);
        // The lifelong flag takes precedence over the monthly flag. This branch hides the
        // description line rather than resetting its text or listener.
        if(item.getLifeLong() == 1){
            helper.setImageResource(R.id.vip_icon, R.drawable.wo_icon_zhongshenhuiyuan);
            helper.setText(R.id.tv_price, deletePointPrice);
            helper.setImageResource(R.id.goumai_icon, R.drawable.wode_icon_goumai2);
            helper.setBackgroundRes(R.id.vip_item_bg,R.drawable.solid_ffffff_stoke_bfbfbf_corner_small);
            shanDianIcon.setVisibility(View.VISIBLE);
            txtView.setTextColor(mContext.getResources().getColor(R.color.colorec584e));
            helper.setVisible(R.id.tv_pkg_desc,false);
        }else if(item.getIs_monthly() == 1){
            helper.setImageResource(R.id.vip_icon, R.drawable.dialog_item_price_vip_icon);
            helper.setImageResource(R.id.goumai_icon, R.drawable.wode_icon_goumai2);
            helper.setBackgroundRes(R.id.vip_item_bg, R.drawable.solid_ffffff_stoke_bfbfbf_corner_small);
            shanDianIcon.setVisibility(8);
            txtView.setTextColor(mContext.getResources().getColor(R.color.color_bfbfbf));
            // When signed, the branch removes any left-side drawable and tap listener that an
            // unsigned binding may have left on a reused row. It then shows a fixed status text in
            // gold.
            if(item.getIs_sign() == 1){
                TextView tv_pkg_desc = helper.getView(R.id.tv_pkg_desc);
                tv_pkg_desc.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                helper.setImageResource(R.id.goumai_icon,R.drawable.mu_icon_conmonthvip_manager);
                helper.setText(R.id.tv_pkg_desc,"（已开通）");
                helper.setTextColor(R.id.tv_pkg_desc, ActivityCompat.getColor(context,R.color.gold));
                helper.setVisible(R.id.tv_pkg_desc,true);
                tv_pkg_desc.setOnClickListener(null);
            }else{
                TextView tv_pkg_desc = helper.getView(R.id.tv_pkg_desc);
                helper.setText(R.id.tv_pkg_desc,"");
                helper.setVisible(R.id.tv_pkg_desc,true);
                Drawable drawable = ActivityCompat.getDrawable(context, R.drawable.mu_icon_wenhao);
                tv_pkg_desc.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                helper.setImageResource(R.id.goumai_icon,R.drawable.mu_icon_open_conmonthvip);
                tv_pkg_desc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new WithHoldWenHaoEvent(item));
                    }
                });
            }
        }else{
            helper.setImageResource(R.id.vip_icon, R.drawable.dialog_item_price_vip_icon);
            helper.setImageResource(R.id.goumai_icon, R.drawable.wode_icon_goumai2);
            helper.setBackgroundRes(R.id.vip_item_bg,R.drawable.solid_ffffff_stoke_bfbfbf_corner_small);
            shanDianIcon.setVisibility(8);
            txtView.setTextColor(mContext.getResources().getColor(R.color.color_bfbfbf));
            // This replaces the purchase icon set a few lines above, so only this later call takes
            // effect.
            helper.setImageResource(R.id.goumai_icon, R.drawable.wode_icon_goumai);
            String discountDesc = item.getDiscount_desc();
            // A null or empty discount hides the line. Otherwise any drawable and listener left
            // from a reused row are cleared before the text is shown.
            if(TextUtils.isEmpty(discountDesc)){
                helper.setVisible(R.id.tv_pkg_desc,false);
            }else {
                helper.setText(R.id.tv_pkg_desc,discountDesc);
                TextView tv_pkg_desc = helper.getView(R.id.tv_pkg_desc);
                tv_pkg_desc.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                tv_pkg_desc.setOnClickListener(null);
                helper.setTextColor(R.id.tv_pkg_desc, ActivityCompat.getColor(context, R.color.colorbfbfbf));
                helper.setVisible(R.id.tv_pkg_desc,true);
            }
        }

        helper.setText(R.id.tv_desc, item.getDesc());
        final String marketPrice = item.getMarketprice();
        // The market price is cut at its first dot in the same way, so "298.50" shows as "298".
        if(item.getLifeLong() == 1){
            helper.getView(R.id.fl_market).setVisibility(View.VISIBLE);
            int marketPointIndex = marketPrice.indexOf(".");
            final String deletePointmarketPrice = marketPrice.substring(0, marketPointIndex >= 0 ? marketPointIndex : marketPrice.length());
            helper.setText(R.id.tv_market_price,deletePointmarketPrice);
            final View market = helper.getView(R.id.ll_market);
            final View line = helper.getView(R.id.line);
            // the strike-through line matches the market price width once laid out
            market.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reading the width after a 100 ms delay gives the row time to be laid out,
                    // since getWidth is 0 before layout.
                    int width = market.getWidth();
                    ViewGroup.LayoutParams lp = line.getLayoutParams();
                    lp.width = width;
                    line.setLayoutParams(lp);
                }
            },100);
        }else{
            // INVISIBLE rather than GONE keeps the market area's space, so rows of every kind keep
            // the same layout.
            helper.getView(R.id.fl_market).setVisibility(View.INVISIBLE);
        }


        ImageView iv_default_price = helper.getView(R.id.iv_default_price);
        if(item.getDefaultPrice() == 1){
            iv_default_price.setVisibility(View.GONE);
            if(item.getLifeLong()==1){
                helper.setImageResource(R.id.iv_default_price,R.drawable.wode_icon_huiyuanfuwu_chaozhi);
            }else{
                helper.setImageResource(R.id.iv_default_price,R.drawable.mu_mine_package_item_super_value);
            }
        }else{
            iv_default_price.setVisibility(View.GONE);
        }
    }
}
