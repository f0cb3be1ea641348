/*
 * Shows a user's gifts as DisplayItem rows through one delegate that claims only GiftInfo items.
 * Each cell shows the gift picture through ILProxy, its title and its count. On every bind the
 * container view ll_xianzhi is given an explicit width of one third of the screen.
 */
package com.selmetix.component.user.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.BaseAdapterDelegate;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.bean.GiftInfo;

import java.util.List;

public class MyGiftAdapter extends BaseDelegateRecyclerAdapter {

    public MyGiftAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void addDelegate() {
        manager.addDelegate(new MyGiftDelegate(mActivity, R.layout.item_my_gift));
    }

    public static class MyGiftDelegate extends BaseAdapterDelegate<MyGiftDelegate.ViewHolder> {

        public MyGiftDelegate(Activity activity, int layoutRes) {
            super(activity, layoutRes);
        }

        @Override
        protected ViewHolder onCreateViewHolder(View itemView) {
            return new ViewHolder(itemView);
        }

        @Override
        protected boolean isForViewType(List<DisplayItem> items, int position) {
            return items.get(position) instanceof GiftInfo;
        }

        @Override
        protected void onBindViewHolder(List<DisplayItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payload) {
            ViewHolder holders = (ViewHolder) holder;
            GiftInfo giftInfo = (GiftInfo) items.get(position);
            // The screen width is read on each bind. With 1080 px, integer division gives 360 px
            // per cell, and with 1081 px the leftover pixel is dropped.
            int screenWidth = SystemUiUtil.getScreenWidth(mActivity);
            // The new LayoutParams replaces the width and height set in the layout file, keeping
            // MATCH_PARENT for the height.
            holders.ll_xianzhi.setLayoutParams(new LinearLayout.LayoutParams(screenWidth / 3, ViewGroup.LayoutParams.MATCH_PARENT));
            ILProxy.with(mActivity).show(giftInfo.getPic(), holders.iv_gift);
            holders.tv_gift_name.setText(giftInfo.getTitle());
            // The count is shown after an "x", so a count of 3 shows as "x3".
            holders.tv_gift_num.setText("x" + giftInfo.getCount());

        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_gift;
            TextView tv_gift_name;
            TextView tv_gift_num;
            LinearLayout ll_xianzhi;

            public ViewHolder(View v) {
                super(v);
                iv_gift = (ImageView) v.findViewById(R.id.iv_gift);
                tv_gift_name = (TextView) v.findViewById(R.id.tv_gift_name);
                tv_gift_num = (TextView) v.findViewById(R.id.tv_gift_num);
                ll_xianzhi = (LinearLayout) v.findViewById(R.id.ll_xianzhi);
            }
        }
    }
}
