/*
 * Binds OfflineBean entries into banner cards. Each card shows the party type's share picture, the
 * party theme, and a begin time handed to OfflineTimeTwoLayout together with the shared Ticker.
 * Tapping a card opens an H5 page for that party, and only the last card shows the trailing
 * separator view.
 */
package com.selmetix.component.trends.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.base.custom.app.C;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.Ticker;
import com.selmetix.base.adapter.BaseRecyclerAdapter;
import com.selmetix.base.bean.OfflineBean;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.layout.OfflineTimeTwoLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 文字轮播图
 */

public class OnlineBannerAdapter extends BaseRecyclerAdapter<OfflineBean, OnlineBannerAdapter.ViewHolder> {

    private Ticker mTicker;
    private Context context;

    /**
     * This constructor chains to the layout constructor with item_online_banner and then stores
     * the activity and ticker. Calling the two-argument constructor directly leaves mTicker null,
     * and that null is what setTime would receive.
     */
    public OnlineBannerAdapter(final Activity a, Ticker mTicker) {
        this(a, R.layout.item_online_banner);
        context = a;
        this.mTicker = mTicker;
    }

    public OnlineBannerAdapter(Activity a, int layout) {
        super(a, layout);
    }

    @Override
    public ViewHolder onCreateViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        OfflineBean item = getItem(position);

        ILProxy.with(mActivity)
                .show(item.getParty_type().getShare_pic(), holder.iv_img);
        holder.tv_title.setText(item.getParty().getTheme());

        try {
            // The begin time must match yyyy-MM-dd HH:mm:ss and is read in the default time zone.
            // If parsing fails, the catch shows the raw string through setTimeStr instead of a
            // ticker-driven time.
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date parse = sf.parse(item.getParty().getBegin_time());
            long time = parse.getTime();

            holder.layout_offlinetime.setTime(mTicker, time);
        } catch (ParseException e) {
            e.printStackTrace();
            holder.layout_offlinetime.setTimeStr(item.getParty().getBegin_time());
        }

        // With 3 items, position 2 is the only card with the separator visible. Every other
        // position hides it, which also resets holders recycled from the last position.
        if (getItemCount() > 0 && position == getItemCount() - 1) {
            holder.v_sepac.setVisibility(View.VISIBLE);
        } else {
            holder.v_sepac.setVisibility(View.GONE);
        }

        // The party id is turned into text and passed to C.Api.getFollowMeDetail, and H5Param
        // opens the page it returns. The lambda captures this bind's item, so each rebind attaches
        // a listener for the current entry.
        holder.itemView.setOnClickListener(v -> {
            H5Param.by(C.Api.getFollowMeDetail(item.getParty().getParty_id() + ""))
                    .jump();
        });
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_img;
        OfflineTimeTwoLayout layout_offlinetime;
        TextView tv_title;
        View v_sepac;

        /**
         * Views are looked up once per inflated card. v_sepac is kept as a plain View, since only
         * its visibility is changed.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            layout_offlinetime = (OfflineTimeTwoLayout) itemView.findViewById(R.id.layout_offlinetime);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            v_sepac = itemView.findViewById(R.id.v_sepac);
        }
    }
}
