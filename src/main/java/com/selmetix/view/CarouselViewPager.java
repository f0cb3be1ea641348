/*
 * Shows pictures given as URL strings, one ImageView per page, and turns the pages on a
 * main-thread Handler. startCarousel sets mRunning and posts mTurn, which turns one page and posts
 * itself again for as long as mRunning stays true; cancel clears both the flag and the pending
 * post. Touches, detaching and attaching only move the pending post and leave mRunning as it is,
 * so a carousel that was started keeps going after them. The adapter reads mPaths directly, so
 * setImageResPaths is the way to change the pages.
 */
package com.selmetix.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.peltaza.libs.imageloader.ILProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of pictures (by URL) that turns to the next one by itself and starts over after the
 * last. A touch pauses the turning until the finger lifts.
 */
public class CarouselViewPager extends ViewPager {
    /**
     * Milliseconds between turns, used until startCarousel(long) sets another interval.
     */
    public static final long DEFAULT_INTERVAL = 3000L;

    public interface OnCarouselItemClickListener {
        void onCarouseItemClick(int position);
    }

    /**
     * Like OnCarouselItemClickListener, with the tapped page view too (for shared transitions).
     */
    public interface OnCarouselItemClickListener2 {
        void onCarouseItemClick(View view, int position);
    }

    /**
     * The pager's own copy of the paths; setImageResPaths clears and refills it, so later changes
     * to the caller's list do not reach the pager.
     */
    private final List<String> mPaths = new ArrayList<>();
    /**
     * Bound to the main looper, so mTurn and the setCurrentItem it calls run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnCarouselItemClickListener mListener;
    private OnCarouselItemClickListener2 mListener2;
    private long mInterval = DEFAULT_INTERVAL;
    /**
     * Set by startCarousel and cleared only by cancel; mTurn checks it first, so a post that still
     * runs after cancel does nothing and does not post again.
     */
    private boolean mRunning;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            int count = mPaths.size();
            if (mRunning) {
                if (count > 1) {
                    // Wraps after the last page: with 3 pages and page 2 shown, (2 + 1) % 3 = 0,
                    // which goes back to the first. With 0 or 1 page nothing turns, but the post
                    // below keeps the loop alive, so pages set later start turning.
                    setCurrentItem((getCurrentItem() + 1) % count, true);
                }
                mHandler.postDelayed(this, mInterval);
            }
        }
    };

    public CarouselViewPager(Context context) {
        this(context, null);
    }

    public CarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new ImageAdapter());
    }

    public void setImageResPaths(List<String> paths) {
        mPaths.clear();
        if (paths != null) {
            mPaths.addAll(paths);
        }
        PagerAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Jumps to the first page without animation, so each new list starts at its first picture.
        setCurrentItem(0, false);
    }

    public void setOnCarouselItemClickListener(OnCarouselItemClickListener listener) {
        mListener = listener;
    }

    public void setOnCarouselItemClickListener2(OnCarouselItemClickListener2 listener) {
        mListener2 = listener;
    }

    /**
     * Whether the pages are turning now (started and not cancelled).
     */
    public boolean isCarouseling() {
        return mRunning;
    }

    public void startCarousel() {
        startCarousel(mInterval);
    }

    public void startCarousel(long interval) {
        mInterval = interval;
        // Drops any pending turn first, so calling startCarousel twice leaves one chain of posts,
        // not two.
        mHandler.removeCallbacks(mTurn);
        mRunning = true;
        mHandler.postDelayed(mTurn, mInterval);
    }

    /**
     * Stops the turning.
     */
    public void cancel() {
        mRunning = false;
        mHandler.removeCallbacks(mTurn);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mRunning) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                // Only the pending turn is removed; mRunning stays true, so lifting the finger can
                // post it again.
                mHandler.removeCallbacks(mTurn);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mHandler.removeCallbacks(mTurn);
                // The full interval starts again when the finger lifts, so the page does not turn
                // right after a swipe.
                mHandler.postDelayed(mTurn, mInterval);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the post so the handler keeps no pending turn for a view that has left the
        // window; mRunning is kept, and onAttachedToWindow posts again.
        mHandler.removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRunning) {
            mHandler.removeCallbacks(mTurn);
            mHandler.postDelayed(mTurn, mInterval);
        }
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPaths.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes ViewPager drop and rebuild every page on notifyDataSetChanged,
            // so a new path list never leaves old pictures on screen.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // ILProxy loads the URL into the view, which is cropped to fill the page.
            ILProxy.with(container.getContext()).show(mPaths.get(position), image);
            // position is captured when the page is built; every data change rebuilds the pages,
            // so it stays in step with mPaths. When both listeners are set, both are called, the
            // plain one first.
            image.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onCarouseItemClick(position);
                }
                if (mListener2 != null) {
                    mListener2.onCarouseItemClick(v, position);
                }
            });
            container.addView(image, new LayoutParams());
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
