/*
 * Binds one PK post per row through QuickAdapter's convert: the two side titles, one ZhanDuiLayout
 * per side, the participant total, publish time and content. Tapping the row opens
 * PkDetailActivity for that post's d_id.
 */
package com.mt.marryyou.module.love.adapter;

import android.content.Context;
import android.view.View;

import com.peltaza.R;
import com.mt.marryyou.module.love.activity.PkDetailActivity;
import com.mt.marryyou.module.love.bean.LoveUserInfo;
import com.mt.marryyou.module.love.layout.ZhanDuiLayout;
import com.mt.marryyou.widget.DynamicPubTimeLayout;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;

public class PkAdapter extends QuickAdapter<LoveUserInfo> {
    public PkAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final LoveUserInfo item) {
        helper.setText(R.id.tv_red_title, item.getBasic().getPk().getRed_title());
        helper.setText(R.id.tv_blue_title, item.getBasic().getPk().getBlue_title());
        ZhanDuiLayout layout_red_zhandui = (ZhanDuiLayout) helper.getView(R.id.layout_red_zhandui);
        ZhanDuiLayout layout_blue_zhandui = (ZhanDuiLayout) helper.getView(R.id.layout_blue_zhandui);
        // Both sides get the same post id; the red side is tagged 1 and the blue side 0, and each
        // layout then receives the whole post.
        layout_red_zhandui.setDynamicAndType(item.getBasic().getD_id(), 1);
        layout_red_zhandui.setUserInfo(item);

        layout_blue_zhandui.setDynamicAndType(item.getBasic().getD_id(), 0);
        layout_blue_zhandui.setUserInfo(item);

        int redNum = item.getBasic().getPk().getRed_num();
        int blueNum = item.getBasic().getPk().getBlue_num();
        // The total is the plain sum of both sides, e.g. 3 red and 5 blue show "8人已参与".
        int total = redNum + blueNum;
        helper.setText(R.id.tv_pk_count, total + "人已参与");
        DynamicPubTimeLayout layout_pub_time = (DynamicPubTimeLayout) helper.getView(R.id.layout_pub_time);
        layout_pub_time.setUserInfo(item);
        helper.setText(R.id.tv_title, item.getBasic().getContent());
        // The listener is set again on every bind, so a recycled row always opens the post it
        // currently shows.
        helper.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PkDetailActivity.start(context, item.getBasic().getD_id());
            }
        });
    }
}
