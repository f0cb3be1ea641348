package com.mt.marryyou.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView used as a pager: it remembers the selected page and tells a listener when the
 * page changes. Written from what {@link CarouselRecyclerViewPager} uses.
 */
public class InnerRecyclerViewPager extends RecyclerView {

    public interface OnPageSelectListener {
        void onPageSelected(int position);
    }

    protected int mSelectedPosition;
    protected OnPageSelectListener mOnPageSelectListener;

    public InnerRecyclerViewPager(Context context) {
        super(context);
    }

    public InnerRecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerRecyclerViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnPageSelectListener(OnPageSelectListener listener) {
        this.mOnPageSelectListener = listener;
    }

    public void setCurrentPage(int currentPage) {
        mSelectedPosition = currentPage;
        scrollToPosition(currentPage);
    }

    public int getCurrentPosition() {
        return mSelectedPosition;
    }
}
