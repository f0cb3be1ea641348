/*
 * Lists U-coin transactions, each row showing the type name, the signed coin change and the time
 * it happened.
 */
package com.mt.marryyou.module.gift.adapter;

import android.app.Activity;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.gift.response.UCoinRecordResponse;
import com.selmetix.baselib.adapter.BaseRecyclerAdapter;
import com.selmetix.baselib.utils.DateUtil;

public class UCoinRecordAdapter extends BaseRecyclerAdapter<UCoinRecordResponse.UCoinRecord, UCoinRecordAdapter.ViewHolder> {
    public UCoinRecordAdapter(Activity activity, int layoutResId) {
        super(activity, layoutResId);
    }

    @Override
    public ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UCoinRecordResponse.UCoinRecord item = getItem(position);
        holder.tv_title.setText(item.getType_name());

        int v = item.getCoin();
        // Negative amounts already carry their minus sign, so only positives get a + added: 50
        // shows as +50 and -20 shows as -20, and each sign gets its own color. Zero counts as
        // positive and shows as +0.
        if (v < 0) {
            holder.tv_exp.setTextColor(Color.parseColor("#1A1A1A"));
            holder.tv_exp.setText(item.getCoin() + "");
        } else {
            holder.tv_exp.setTextColor(Color.parseColor("#B38659"));
            holder.tv_exp.setText("+" + item.getCoin());
        }

        // create_time holds seconds; the 1000L multiplier converts it to milliseconds in long
        // arithmetic before it is formatted down to the minute.
        String time = DateUtil.get(item.getCreate_time() * 1000L, "yyyy-MM-dd HH:mm");
        holder.tv_time.setText(time);
    }

    /**
     * Looks up the three text views once per row view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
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
