/*
 * Passes touch handling to ViewPager and treats any event that makes it throw
 * IllegalArgumentException as not handled.
 */
package com.selmetix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that ignores the "pointer index out of range" error of multi-touch gestures instead
 * of crashing.
 */
public class FixPointerIndexOutViewPager extends ViewPager {

    public FixPointerIndexOutViewPager(Context context) {
        super(context);
    }

    public FixPointerIndexOutViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // false reports this event as unhandled.
            return false;
        }
    }
}
