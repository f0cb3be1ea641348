/*
 * Shows recommended users with their avatar, a success rate and a match button whose label depends
 * on gender. Tapping the avatar opens the user detail route through ARouter, passing the uid as
 * JSON under extra_key_json. Tapping the button logs an analytics event and then posts a
 * QianXianEvent carrying the uid on RxBus.
 */
package com.selmetix.base.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.R;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.base.bean.YueRecommendBean;
import com.selmetix.base.event.QianXianEvent;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.RxBus;
import com.selmetix.view.EaseImageView;

public class YueRecommendAdapter extends BaseRecyclerAdapter<YueRecommendBean, YueRecommendAdapter.ViewHolder> {

    public YueRecommendAdapter(Activity activity) {
        super(activity, R.layout.item_yue_recommend);
    }

    @Override
    public ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final YueRecommendBean item = getItem(position);
        ILProxy.with(mActivity).show(item.getAvatar(), holder.ri_head);
        // When the gender string is exactly 女 the label is 与她牵线, otherwise it is 与他牵线. A null
        // gender throws here.
        if (item.getGender().equals("女")) {
            holder.tv_qian_xian.setText("与她牵线");
        } else {
            holder.tv_qian_xian.setText("与他牵线");
        }
        // Listeners are replaced on every bind and capture the final item, so a recycled holder
        // always acts on the user it now shows.
        holder.ri_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String uidJson = AppJsonHelper.getUidJson(item.getUid());
                ARouter.getInstance().build("/home/user_detail_activity").withString("extra_key_json", uidJson).navigation();
            }
        });
        // The rate is inserted unchanged between the prefix and a percent sign, so 80 shows as
        // 成功率80%.
        holder.tv_rate.setText("成功率" + item.getRate() + "%");

        holder.tv_qian_xian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MEvent.onEvent(mActivity, "bp_75");
                RxBus.getInstance().post(new QianXianEvent(item.getUid()));
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        EaseImageView ri_head;

        TextView tv_rate, tv_qian_xian;

        public ViewHolder(View itemView) {
            super(itemView);
            ri_head = (EaseImageView) itemView.findViewById(R.id.ri_head);
            tv_rate = itemView.findViewById(R.id.tv_rate);
            tv_qian_xian = itemView.findViewById(R.id.tv_qian_xian);
        }
    }
}
