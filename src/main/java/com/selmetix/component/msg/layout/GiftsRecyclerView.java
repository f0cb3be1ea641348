/*
 * Three-column grid of gifts in which tapping one makes it the only selected gift, redraws the
 * grid and posts a GiftSelectChangeEvent carrying this view on RxBus. The selection is kept in
 * each Gift's selected flag, not in the adapter, so the items from getData show the current
 * choice. setData hands a new list to the adapter, and clearSelect resets every flag. The hosting
 * Context must be an Activity, because the adapter is built with that cast.
 */
package com.selmetix.component.msg.layout;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.BaseRecyclerAdapter;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.bean.Gift;

import java.util.List;

public class GiftsRecyclerView extends RecyclerView {
    GiftAdapter mGiftAdapter;
    public GiftsRecyclerView(Context context) {
        this(context, null);
    }

    public GiftsRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftsRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Kept in mGiftAdapter so that setData, getData and clearSelect can reach it.
        setAdapter(mGiftAdapter = new GiftAdapter((Activity) getContext(), R.layout.msg_item_gift));
        // Turns off the overscroll glow at the grid's edges.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setData(List<Gift> list){
        mGiftAdapter.replace(list);
    }

    /**
     * Returns the adapter's items; to find the choice, look for the item whose selected flag is
     * true.
     */
    public List<Gift> getData(){
        return mGiftAdapter.getItems();
    }

    public void clearSelect() {
        mGiftAdapter.clearSelect();
    }

    public class GiftAdapter extends BaseRecyclerAdapter<Gift, GiftAdapter.ViewHolder> {

        public GiftAdapter(Activity activity, int resLayout) {
            super(activity, resLayout);
        }

        @Override
        public ViewHolder onCreateViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            final Gift item = getItem(i);
            // Loads the gift picture into the row's image through ILProxy, using the adapter's
            // activity.
            ILProxy.with(mActivity).show(item.getPic(), viewHolder.iv_gift);
            viewHolder.tv_gift_name.setText(item.getTitle());
            // Price is the coin count with the suffix U币, e.g. 10 becomes "10U币".
            viewHolder.tv_gift_value.setText(item.getCoin() + "U币");
            // A pack count of 0 or less hides the remaining label; 3 shows "x3".
            if (item.getPack_num() <= 0) {
                viewHolder.tv_remain_num.setVisibility(GONE);
            } else {
                viewHolder.tv_remain_num.setVisibility(VISIBLE);
                viewHolder.tv_remain_num.setText("x" + item.getPack_num());
            }
            // The flag drives the image's selected state, which marks the chosen gift.
            viewHolder.iv_gift.setSelected(item.isSelected());
            // The listener is set again on each bind and captures this row's item, so a recycled
            // row always acts on the gift it currently shows.
            viewHolder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every flag is cleared before setting one, so at most one gift stays
                    // selected.
                    for (int i = 0; i < getItemCount(); i++) {
                        getItem(i).setSelected(false);
                    }
                    item.setSelected(true);
                    // Subscribers get this view and can read the selection through getData; the
                    // event is posted before the redraw is requested.
                    RxBus.getInstance().post(new GiftSelectChangeEvent(GiftsRecyclerView.this));
                    // The whole list is redrawn, because the previously selected gift may be in
                    // any row.
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Leaves no gift selected and redraws, but posts no GiftSelectChangeEvent.
         */
        public void clearSelect(){
            for (int i = 0; i < getItemCount(); i++) {
                getItem(i).setSelected(false);
            }
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_gift;
            TextView tv_gift_name;
            TextView tv_gift_value;
            TextView tv_remain_num;
            public ViewHolder(View itemView) {
                super(itemView);
                iv_gift = (ImageView) itemView.findViewById(R.id.iv_gift);
                tv_gift_name = (TextView) itemView.findViewById(R.id.tv_gift_name);
                tv_gift_value = (TextView) itemView.findViewById(R.id.tv_gift_value);
                tv_remain_num = (TextView) itemView.findViewById(R.id.tv_remain_num);
            }
        }
    }

    /**
     * Carries the view that changed, so a subscriber that listens to several gift grids can tell
     * them apart.
     */
    public static class GiftSelectChangeEvent{
        private GiftsRecyclerView giftsRecyclerView;
        public GiftSelectChangeEvent(GiftsRecyclerView giftsRecyclerView){
            this.giftsRecyclerView = giftsRecyclerView;
        }

        public GiftsRecyclerView getGiftsRecyclerView() {
            return giftsRecyclerView;
        }
    }
}
