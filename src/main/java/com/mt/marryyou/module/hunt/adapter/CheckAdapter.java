/*
 * Shows one verification row per CheckInfo, in one of two modes chosen by the mine flag. When mine
 * is false, each row shows an "unchecked" icon matching the type of the item's payload and no
 * text. When mine is true, each row shows an arrow icon and a status text. A divider view is
 * picked according to whether the row is last.
 */
package com.mt.marryyou.module.hunt.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.hunt.bean.CheckInfo;
import com.mt.marryyou.module.main.bean.EducationInfo;
import com.mt.marryyou.module.main.bean.HouseInfo;
import com.mt.marryyou.module.main.bean.IdentityInfo;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;

import java.util.List;

public class CheckAdapter extends QuickAdapter<CheckInfo> {

    /**
     * Selects between the owner view (true) and the other-user view (false); the two-argument
     * constructor leaves it false.
     */
    private boolean mine;

    public CheckAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    public CheckAdapter(Context context, int layoutResId, List<CheckInfo> data, boolean mine) {
        super(context, layoutResId, data);
        this.mine = mine;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, CheckInfo item) {
        helper.setText(R.id.tv_auth_type, item.getType());
        Drawable d;
        final TextView tv = (TextView) helper.getView(R.id.tv_iden_auth_content);
        // Rows are reused, so the text color is set again on every bind.
        tv.setTextColor(ActivityCompat.getColor(context, R.color.color999999));

        if (!mine) {
            // The text is cleared so that a recycled row keeps no status text from an earlier
            // bind.
            tv.setText("");
            if (item.getT() instanceof EducationInfo) {
                d = context.getResources().getDrawable(R.drawable.my_ta_degree_uncheck);
            } else if (item.getT() instanceof IdentityInfo) {
                d = context.getResources().getDrawable(R.drawable.my_ta_id_uncheck);
            } else if (item.getT() instanceof HouseInfo) {
                d = context.getResources().getDrawable(R.drawable.my_ta_house_uncheck);
            } else {
                // Any payload that is not education, identity or house info, including null, gets
                // the car icon.
                d = context.getResources().getDrawable(R.drawable.my_ta_car_uncheck);
            }
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
        } else {
            d = context.getResources().getDrawable(R.drawable.enter);
            // Only state 2 shows "正在审核"; every other state value shows "去认证".
            switch (item.getState()) {

                case 2:
                    tv.setText("正在审核");
                    break;
                default:
                    tv.setText("去认证");
                    break;
            }
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
        }

        View line = helper.getView(R.id.line);
        View line_last = helper.getView(R.id.line_last);

        // The last row hides the normal divider and shows line_last instead; all other rows do the
        // opposite, so recycled rows are reset both ways.
        if (helper.getPosition() == getCount() - 1) {
            line.setVisibility(View.GONE);
            line_last.setVisibility(View.VISIBLE);

        } else {
            line.setVisibility(View.VISIBLE);
            line_last.setVisibility(View.GONE);
        }

    }
}
