/*
 * Shows a list of UCoinRecord entries through a delegate-based adapter. addDelegate registers one
 * delegate that claims any item that is a UCoinRecord. The delegate fills in the record's mark and
 * a signed coin amount. It also shows the creation time, converted from seconds to milliseconds
 * and formatted by DateUtil.
 */
package com.selmetix.component.user.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.base.adapter.BaseAdapterDelegate;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.utils.DateUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.bean.UCoinRecord;

import java.util.List;

public class UCoinRecordAdapter extends BaseDelegateRecyclerAdapter {
    public UCoinRecordAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void addDelegate() {
        manager.addDelegate(new UCoinRecordDelegate(mActivity, R.layout.item_u_coin_record));
    }

    public static class UCoinRecordDelegate extends BaseAdapterDelegate<UCoinRecordDelegate.ViewHolder> {
        public UCoinRecordDelegate(Activity activity, int layoutResId) {
            super(activity, layoutResId);
        }

        @Override
        protected ViewHolder onCreateViewHolder(View itemView) {
            return new ViewHolder(itemView);
        }

        @Override
        protected boolean isForViewType(List<DisplayItem> items, int position) {
            // Matching uses instanceof, so subclasses of UCoinRecord are claimed too.
            return items.get(position) instanceof UCoinRecord;
        }

        @Override
        protected void onBindViewHolder(List<DisplayItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
            ViewHolder viewHolder = (ViewHolder) holder;
            UCoinRecord uCoinRecord = (UCoinRecord) items.get(position);
            viewHolder.tv_title.setText(uCoinRecord.getMark());
            // Negative amounts already carry their minus sign, so they print as-is in #1A1A1A.
            // Zero and positive amounts get a "+" prefix in #B38659: 0 shows "+0" and 50 shows
            // "+50".
            if (uCoinRecord.getCoin() < 0) {
                viewHolder.tv_exp.setTextColor(Color.parseColor("#1A1A1A"));
                viewHolder.tv_exp.setText(uCoinRecord.getCoin() + "");
            } else {
                viewHolder.tv_exp.setTextColor(Color.parseColor("#B38659"));
                viewHolder.tv_exp.setText("+" + uCoinRecord.getCoin());
            }
            // The stored time is multiplied by 1000 to give milliseconds. The L suffix makes the
            // product a long, so a seconds value such as 1,700,000,000 cannot overflow int range
            // even if the getter returns int.
            String timeStr = DateUtil.convertMilliTimeToDateThree(uCoinRecord.getCreate_time() * 1000L);
            viewHolder.tv_time.setText(timeStr);
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_title;
            TextView tv_time;
            TextView tv_exp;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                tv_time = (TextView) itemView.findViewById(R.id.tv_time);
                tv_exp = (TextView) itemView.findViewById(R.id.tv_exp);
            }
        }
    }

}
