/*
 * Fills each row of a U-coin package list with its coin count and its price, e.g. 100 and "30"
 * become "100U币" and "￥ 30".
 */
package com.mt.marryyou.module.mine.adapter;

import android.content.Context;

import com.peltaza.R;
import com.mt.marryyou.module.mine.bean.UPackage;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;

public class UAdapter extends QuickAdapter<UPackage> {
    public UAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, UPackage item) {
        helper.setText(R.id.tv_u_count, item.getuCount() + "U币");
        helper.setText(R.id.tv_money, "￥ " + item.getPrice());
    }

}
