/*
 * Auto-advances a pager one page at a time by posting a delayed message to a Handler. doCarousel
 * records the start position, then schedules one advance 3 seconds later. When the message fires,
 * the page advances and the page-select listener is told. Each doCarousel call schedules exactly
 * one advance, and setAdapter and cancelCarousel drop any pending one.
 */
package com.mt.marryyou.widget.recyclerviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

public class CarouselRecyclerViewPager extends InnerRecyclerViewPager {
    private Handler handler = null;
    /**
     * Message code used both to post and to remove the pending advance, so cancelCarousel only
     * clears messages this class queued.
     */
    private final int HANDLER_WHAT_CAROUSEL = 2016;

    public CarouselRecyclerViewPager(Context context) {
        super(context);
    }

    public CarouselRecyclerViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CarouselRecyclerViewPager(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        cancelCarousel();
        super.setAdapter(adapter);
    }

    @Override
    public void setCurrentPage(int currentPage) {
        super.setCurrentPage(currentPage);
        if (mOnPageSelectListener != null) {
            mOnPageSelectListener.onPageSelected(currentPage);
        }
    }

    /**
     * Needs an adapter to be set already, since getAdapter() is dereferenced directly; with fewer
     * than 2 items nothing is scheduled.
     */
    public void doCarousel(int position) {
        if (getAdapter().getItemCount() >= 2) {
            mSelectedPosition = position;
            if (handler == null) {
                // Created lazily on the first call; the no-argument Handler binds to the calling
                // thread's Looper, so the first call must come from a thread that has one,
                // normally the UI thread. Any message it receives advances the page.
                handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        nextCurrentPage();
                    }
                };
            } else {
                // Removes an earlier pending advance so repeated calls reset the 3-second wait
                // instead of queuing several jumps.
                cancelCarousel();
            }
            handler.sendEmptyMessageDelayed(HANDLER_WHAT_CAROUSEL, 3000);
        }
    }

    private void nextCurrentPage() {
        // No wrap-around here, so from position 4 the next target is 5 whatever the item count.
        mSelectedPosition++;
        smoothScrollToPosition(mSelectedPosition);
        if (mOnPageSelectListener != null) {
            mOnPageSelectListener.onPageSelected(mSelectedPosition);
        }
    }

    public void cancelCarousel() {
        if (handler != null) handler.removeMessages(HANDLER_WHAT_CAROUSEL);
    }

}
