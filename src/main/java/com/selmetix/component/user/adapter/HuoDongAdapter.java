/*
 * Shows a list of HuoDongInfo entries through one delegate registered with the base delegate
 * adapter. Each row shows a start time, a title, a read-state badge and an image. A tap posts the
 * row's index and item on the default EventBus. The delegate claims a position only when the item
 * there is a HuoDongInfo. GIF URLs go to Glide as animated GIFs with disk caching off, and every
 * other image goes through ILProxy.
 */
package com.selmetix.component.user.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.BaseAdapterDelegate;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.HuoDongInfo;
import com.selmetix.base.utils.DateUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.event.HuodongItemEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HuoDongAdapter extends BaseDelegateRecyclerAdapter {
    public HuoDongAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void addDelegate() {
        // The delegate is tied to item_huodong, and its ViewHolder looks up its views by ids from
        // that layout.
        manager.addDelegate(new HuodongDelegate(mActivity, R.layout.item_huodong));
    }

    public static class HuodongDelegate extends BaseAdapterDelegate<HuodongDelegate.ViewHolder> {
        public HuodongDelegate(Activity activity, int i) {
            super(activity, i);
        }

        @Override
        protected ViewHolder onCreateViewHolder(View itemView) {
            return new ViewHolder(itemView);
        }

        @Override
        protected boolean isForViewType(List<DisplayItem> items, int position) {
            return items.get(position) instanceof HuoDongInfo;
        }

        @Override
        protected void onBindViewHolder(List<DisplayItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payload) {
            ViewHolder holders = (ViewHolder) holder;
            HuoDongInfo item = (HuoDongInfo) items.get(position);
            // Only the first row shows the v_space spacer. The else branch is needed because
            // holders are recycled, and a holder reused from position 0 would otherwise keep the
            // spacer visible.
            if (position == 0) {
                holders.v_space.setVisibility(View.VISIBLE);
            } else {
                holders.v_space.setVisibility(View.GONE);
            }
            // getStart_time() is treated as seconds, so 1500 becomes 1500000 ms before formatting.
            // The 1000L keeps the multiplication in long arithmetic.
            holders.tv_time.setText(DateUtil.convertMilliTimeToDate(item.getStart_time() * 1000L));
            holders.tv_title.setText(item.getTitle());
            // A getIsRead() of exactly 1 picks the read label and bg_huodong_read. Any other
            // value, 0 included, picks the unread label and background.
            if (item.getIsRead() == 1) {
                holders.tv_expire.setText("已读");
                holders.tv_expire.setBackgroundResource(R.drawable.bg_huodong_read);
            } else {
                holders.tv_expire.setText("未读");
                holders.tv_expire.setBackgroundResource(R.drawable.bg_huodong_read_un);
            }
            String event_image = item.getEvent_image();
            // The emptiness check runs first, so a null or empty URL never reaches endsWith and
            // falls to ILProxy. The suffix test is case-sensitive, so a ".GIF" URL also takes the
            // ILProxy path.
            if (!TextUtils.isEmpty(event_image) && event_image.endsWith(".gif")) {
                Glide.with(mActivity)
                        .asGif()
                        .load(event_image)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(holders.riv);
            } else {
                ILProxy.with(mActivity).show(event_image, holders.riv);
            }
            // Each bind sets a new listener that replaces the one left from the holder's previous
            // row. It posts the position and item captured at bind time.
            holders.rl_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new HuodongItemEvent(position, item));
                }
            });
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            View v_space;
            TextView tv_time, tv_title, tv_expire;
            RoundedImageView riv;
            RelativeLayout rl_all;

            public ViewHolder(View v) {
                super(v);
                v_space = (View) v.findViewById(R.id.v_space);
                tv_time = (TextView) v.findViewById(R.id.tv_time);
                tv_title = (TextView) v.findViewById(R.id.tv_title);
                tv_expire = (TextView) v.findViewById(R.id.tv_expire);
                riv = (RoundedImageView) v.findViewById(R.id.riv);
                rl_all = (RelativeLayout) v.findViewById(R.id.rl_all);
            }
        }
    }
}
