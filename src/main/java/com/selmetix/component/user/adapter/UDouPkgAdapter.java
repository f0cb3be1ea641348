/*
 * Shows a list of UDouRecord entries through a delegate-based adapter; addDelegate registers the
 * record delegate with the item_u_dou_record layout. For each record the delegate shows its
 * description and time. It also shows the amount, grouped in thousands, coloured by sign and
 * prefixed with "+" when not negative.
 */
package com.selmetix.component.user.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.base.adapter.BaseAdapterDelegate;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.component.user.R;
import com.selmetix.component.user.bean.UDouDetail;
import com.selmetix.component.user.bean.UDouRecord;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class UDouPkgAdapter extends BaseDelegateRecyclerAdapter {
    public UDouPkgAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void addDelegate() {
        manager.addDelegate(new UDouRecordDelegate(mActivity, R.layout.item_u_dou_record));
    }

    private static class UDouPkgDelegate extends BaseAdapterDelegate<UDouPkgDelegate.ViewHolder> {

        public UDouPkgDelegate(Activity activity, int layoutResId) {
            super(activity, layoutResId);
        }

        @Override
        protected ViewHolder onCreateViewHolder(View itemView) {
            return new ViewHolder(itemView);
        }

        @Override
        protected boolean isForViewType(List<DisplayItem> items, int position) {
            return items.get(position) instanceof UDouDetail;
        }

        @Override
        protected void onBindViewHolder(List<DisplayItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
            ViewHolder viewHolder = (ViewHolder) holder;
            UDouDetail uDouDetail = (UDouDetail) items.get(position);
            viewHolder.tv_remain_coin.setText(uDouDetail.getU_dou());
            viewHolder.btn_u_detail.setOnClickListener(view -> ARouter.getInstance().build("/user/activity_u_dou_exchange").navigation());

            ViewGroup.LayoutParams layoutParams = viewHolder.rl_all_header.getLayoutParams();
            if (items.size() > 1) {
                viewHolder.ll_empty.setVisibility(View.GONE);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                viewHolder.ll_empty.setVisibility(View.VISIBLE);
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            viewHolder.rl_all_header.setLayoutParams(layoutParams);
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_remain_coin;
            TextView btn_u_detail;
            LinearLayout ll_empty;
            RelativeLayout rl_all_header;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_remain_coin = (TextView) itemView.findViewById(R.id.tv_remain_coin);
                btn_u_detail = (TextView) itemView.findViewById(R.id.btn_u_detail);
                ll_empty = (LinearLayout) itemView.findViewById(R.id.ll_empty);
                rl_all_header = (RelativeLayout) itemView.findViewById(R.id.rl_all_header);
            }
        }
    }

    public static class UDouRecordDelegate extends BaseAdapterDelegate<UDouRecordDelegate.ViewHolder> {

        public UDouRecordDelegate(Activity activity, int layoutResId) {
            super(activity, layoutResId);
        }

        @Override
        protected ViewHolder onCreateViewHolder(View itemView) {
            return new ViewHolder(itemView);
        }

        @Override
        protected boolean isForViewType(List<DisplayItem> items, int position) {
            // Matches by instanceof, so any UDouRecord or subclass in the list is drawn by this
            // delegate.
            return items.get(position) instanceof UDouRecord;
        }

        @Override
        protected void onBindViewHolder(List<DisplayItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
            ViewHolder viewHolder = (ViewHolder) holder;
            UDouRecord uDouDetail = (UDouRecord) items.get(position);
            viewHolder.tv_title.setText(uDouDetail.getDesc());

            // An empty or null amount skips the whole block, and tv_exp is left as it was.
            if (!TextUtils.isEmpty(uDouDetail.getNum())) {
                // Integer.valueOf throws NumberFormatException on any string that is not a plain
                // integer, such as "1.5" or "10,000". Nothing here catches it.
                int number = Integer.valueOf(uDouDetail.getNum());
                // The "##,###" pattern groups digits in threes. It gives "12,345" for 12345 and
                // "-2,000" for -2000; the grouping character follows the default locale.
                DecimalFormat decimalFormat = new DecimalFormat("##,###");
                // The sign comes from the int, and the text comes from a BigDecimal built from the
                // same string. Negative amounts keep their own minus sign in #90939A; zero and
                // positive amounts get "+" in #FF2264, giving "+0" for zero.
                if (number < 0) {
                    viewHolder.tv_exp.setTextColor(Color.parseColor("#90939A"));
                    viewHolder.tv_exp.setText(decimalFormat.format(new BigDecimal(uDouDetail.getNum())));
                } else {
                    viewHolder.tv_exp.setTextColor(Color.parseColor("#FF2264"));
                    viewHolder.tv_exp.setText("+" + decimalFormat.format(new BigDecimal(uDouDetail.getNum())));
                }
            }
            // The time string is shown as received, with no formatting.
            viewHolder.tv_time.setText(uDouDetail.getTime());
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_title;
            TextView tv_time;
            TextView tv_exp;
            TextView tv_title_all;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                tv_time = (TextView) itemView.findViewById(R.id.tv_time);
                tv_exp = (TextView) itemView.findViewById(R.id.tv_exp);
                tv_title_all = (TextView) itemView.findViewById(R.id.tv_title_all);
            }
        }
    }
}
