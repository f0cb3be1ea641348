/*
 * A profile section that shows the total number of gifts received and a horizontal row of gift
 * images, each with its name and count. setUserInfo reads the gift count from the user's base
 * info. A positive count shows the section and replaces the adapter's contents with the user's
 * gift list; zero or less hides the section. GiftAdapter binds each Gift to a ViewHolder and loads
 * its picture with Glide into the item's image view.
 */
package com.mt.marryyou.module.hunt.layout;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltaza.R;
import com.mt.marryyou.module.gift.bean.Gift;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.selmetix.baselib.adapter.BaseRecyclerAdapter;

public class TaGiftLayout extends FrameLayout {
    TextView tv_total_gift_num;
    RecyclerView rv_gift;

    GiftAdapter mGiftAdapter;

    public TaGiftLayout(@NonNull Context context) {
        this(context, null);
    }

    public TaGiftLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaGiftLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_ta_gift, this);
        tv_total_gift_num = (TextView) findViewById(R.id.tv_total_gift_num);
        rv_gift = (RecyclerView) findViewById(R.id.rv_gift);
        // A horizontal, non-reversed list whose layout manager also reports that it can never
        // scroll vertically.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_gift.setLayoutManager(manager);
        // The cast requires this view to be created with an Activity context; any other Context
        // type throws ClassCastException here.
        mGiftAdapter = new GiftAdapter((Activity) getContext(), R.layout.item_ta_gift);
        rv_gift.setAdapter(mGiftAdapter);
    }

    public void setUserInfo(UserInfo userInfo) {
        int num = userInfo.getBaseUserInfo().getGift_num();
        // The total text is updated even when the section is hidden below.
        tv_total_gift_num.setText(num + "");
        if (num > 0) {
            setVisibility(VISIBLE);
            // The gift list is replaced only when the count is positive, so a hidden section keeps
            // the list it last showed.
            mGiftAdapter.replace(userInfo
                    .getBaseUserInfo().getGifts());
        } else {
            setVisibility(GONE);
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_gift;
        TextView tv_gift_name_num;
        public ViewHolder(View itemView) {
            super(itemView);
            iv_gift = (ImageView) itemView.findViewById(R.id.iv_gift);
            tv_gift_name_num = (TextView) itemView.findViewById(R.id.tv_gift_name_num);
        }
    }

    public static class GiftAdapter extends BaseRecyclerAdapter<Gift, ViewHolder> {

        public GiftAdapter(Activity activity, int layoutRes) {
            super(activity, layoutRes);
        }

        @Override
        public ViewHolder onCreateViewHolder(View v) {
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Gift item = getItem(position);
            Glide.with(mActivity).load(item.getPic()).into(holder.iv_gift);
            // The label is the title, an asterisk, then the count, so a gift titled Rose with num
            // 3 shows as Rose*3.
            holder.tv_gift_name_num.setText(item.getTitle() + "*" + item.getNum());
        }
    }

}
