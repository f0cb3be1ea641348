/*
 * A RecyclerView that claims a touch gesture for itself once a move drifts more horizontally than
 * vertically from where the finger went down. onInterceptTouchEvent stores the down point in two
 * fields and compares each later move against it. All other cases fall through to RecyclerView's
 * own interception.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that intercepts mostly horizontal moves
 */
public class NestRecyclerView extends RecyclerView {
    /**
     * Set on every ACTION_DOWN; each later ACTION_MOVE measures its drift from this point.
     */
    private float downX;
    private float downY;

    public NestRecyclerView(Context context) {
        super(context);
    }

    public NestRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float iX = ev.getX();
                float iY = ev.getY();
                // Example: down at (100,100) and move to (130,110) gives 30 > 10, so the gesture
                // is intercepted. A tie or a mostly vertical drift defers to super.
                if (Math.abs(iX - downX) > Math.abs(iY - downY)) {
                    return true;
                }
        }

        return super.onInterceptTouchEvent(ev);
    }
}
