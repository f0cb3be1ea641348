package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

/**
 * Adapter whose rows after the data are typed LOADING_VIEW, so subclasses can put their own rows
 * (such as a footer) there. Older items are fetched by the screen itself, so no fetch-more or
 * empty row is shown here.
 */
public abstract class BaseFetchLoadAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public static final int LOADING_VIEW = 0x00001002;

    public BaseFetchLoadAdapter(RecyclerView recyclerView, int layoutResId, List<T> data) {
        super(recyclerView, layoutResId, data);
    }

    public int getFetchMoreViewCount() {
        return 0;
    }

    public int getEmptyViewCount() {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= getFetchMoreViewCount() + getHeaderLayoutCount() + getDataSize()) {
            return LOADING_VIEW;
        }
        return super.getItemViewType(position - getFetchMoreViewCount());
    }

    /**
     * The adapter position of the last data item.
     */
    public int getBottomDataPosition() {
        return getFetchMoreViewCount() + getHeaderLayoutCount() + getDataSize() - 1;
    }

    /**
     * Appends items after the data and shows them.
     */
    public void appendData(List<T> data) {
        int start = getFetchMoreViewCount() + getHeaderLayoutCount() + getDataSize();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    /**
     * Puts older items before the data and shows them.
     */
    public void prependData(List<T> data) {
        mData.addAll(0, data);
        notifyItemRangeInserted(getFetchMoreViewCount() + getHeaderLayoutCount(), data.size());
    }
}
