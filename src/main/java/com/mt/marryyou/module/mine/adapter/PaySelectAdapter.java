/*
 * Lists packages as selectable rows: the selected row gets one background and every other row gets
 * another.
 */
package com.mt.marryyou.module.mine.adapter;

import android.content.Context;

import com.peltaza.R;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;

public class PaySelectAdapter extends QuickAdapter<com.mt.marryyou.module.mine.bean.Package> {
    private Context mContext;
    /**
     * Index of the chosen row; it starts at 0, so the first row is highlighted before any call.
     */
    private int mSelectPosition = 0;
    public PaySelectAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
        mContext = context;
    }


    @Override
    protected void convert(BaseAdapterHelper helper, final com.mt.marryyou.module.mine.bean.Package item) {
        helper.setText(R.id.tv_u_count, item.getTitle());
        helper.setText(R.id.tv_money, "￥ " + item.getPrice());
        if(mSelectPosition == helper.getPosition()){
            helper.setBackgroundRes(R.id.layout,R.drawable.solid_touming_stoke_gold_corner_small);
        }else{
            helper.setBackgroundRes(R.id.layout,R.drawable.solid_touming_stoke_cccccc_corner_small);
        }
    }

    /**
     * Redraws every row so the old choice loses its highlight; an index outside the rows
     * highlights none.
     */
    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
        notifyDataSetChanged();
    }
}
