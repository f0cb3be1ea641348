/*
 * Shows gifts in a list with at most one selected row. convert loads each gift's image with Glide,
 * sets the value with a "U币" suffix and the name, and shows the selection marker only on the row
 * whose position matches the stored selection. setSelectedItemPosition toggles the selection and
 * clearSelectedItemPosition resets it; both call notifyDataSetChanged so every row redraws its
 * marker.
 */
package com.tencent.qcloud.suixinbo.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.suixinbo.R;
import com.mt.marryyou.module.gift.bean.Gift;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;

import java.util.List;

public class GiftAdapter extends QuickAdapter<Gift> {
    /**
     * Holds -1 when nothing is selected, which never equals a real position.
     */
    private int mSelectedItemPosition = NONE_SELECTED;
    private static final int NONE_SELECTED = -1;


    public GiftAdapter(Context context, int layoutId
            , List<Gift> gifts) {
        super(context, layoutId, gifts);
    }

    @Override
    protected void convert(BaseAdapterHelper holder, Gift gift) {
        ImageView iv_icon = (ImageView) holder.getView(R.id.icon);
        Glide.with(context).load(gift.getImage().getImg().getUrl()).into(iv_icon);
        ImageView iv_selected = (ImageView) holder.getView(R.id.iv_selected);
        // The marker is hidden again on other rows because recycled views may still show it from
        // an earlier bind.
        if (holder.getPosition() == mSelectedItemPosition) {
            iv_selected.setVisibility(View.VISIBLE);
        } else {
            iv_selected.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_value, gift.getValue() + "U币");
        holder.setText(R.id.tv_name, gift.getName());

    }

    /**
     * Toggles the selection and returns whether the position is now selected. If the selection is
     * 3, passing 3 clears it and returns false; passing 5 moves it to 5 and returns true.
     */
    public boolean setSelectedItemPosition(int position) {
        boolean selected;
        if (mSelectedItemPosition == position) {
            mSelectedItemPosition = NONE_SELECTED;
            notifyDataSetChanged();
            selected = false;
        } else {
            mSelectedItemPosition = position;
            notifyDataSetChanged();
            selected = true;
        }
        return selected;
    }

    public void clearSelectedItemPosition() {
        mSelectedItemPosition = NONE_SELECTED;
        notifyDataSetChanged();

    }
}
