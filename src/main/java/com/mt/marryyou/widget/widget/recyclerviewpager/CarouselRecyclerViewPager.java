/*
 * Turns the inherited pager into a timed carousel. Each call to doCarousel stores a position and
 * queues one message for 3000 ms later. That message advances the page by one with a smooth scroll
 * and reports the new position to the page-select listener. Nothing here requeues the message, so
 * each further advance needs another doCarousel call. Replacing the adapter or calling
 * cancelCarousel drops any pending advance.
 */
package com.mt.marryyou.widget.widget.recyclerviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

public class CarouselRecyclerViewPager extends InnerRecyclerViewPager {
    public CarouselRecyclerViewPager(Context context) {
        super(context);
    }

    public CarouselRecyclerViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CarouselRecyclerViewPager(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Created lazily by the first doCarousel call on an adapter with at least two items, so until
     * then cancelCarousel does nothing.
     */
    private Handler handler = null;
    private final int HANDLER_WHAT_CAROUSEL = 2016;

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Dropping a pending advance first keeps a message queued for the old adapter from
        // scrolling the new one.
        cancelCarousel();
        super.setAdapter(adapter);
    }

    @Override
    public void setCurrentPage(int position) {
        super.setCurrentPage(position);
        if (mOnPageSelectListener != null) {
            mOnPageSelectListener.onPageSelected(position);
        }
    }

    public void doCarousel(int position) {
        // With fewer than two items, nothing is scheduled and the stored position is left
        // unchanged.
        if (getAdapter().getItemCount() >= 2) {
            this.mSelectedPosition = position;
            if (handler == null) {
                handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        nextCurrentPage();
                    }
                };
            } else {
                // Any earlier pending advance is removed so repeated calls don't stack. Two calls
                // within 3 s give one advance, 3 s after the second call.
                cancelCarousel();
            }

            handler.sendEmptyMessageDelayed(HANDLER_WHAT_CAROUSEL, 3000);
        }
    }

    private void nextCurrentPage() {
        // If the stored position is 4, the view scrolls to 5 and the listener receives 5.
        this.mSelectedPosition++;
        this.smoothScrollToPosition(mSelectedPosition);
        if (mOnPageSelectListener != null) {
            mOnPageSelectListener.onPageSelected(mSelectedPosition);
        }
    }

    public void cancelCarousel() {
        if (handler != null) {
            handler.removeMessages(HANDLER_WHAT_CAROUSEL);
        }
    }

}
