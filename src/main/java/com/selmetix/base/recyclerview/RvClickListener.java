/*
 * Feeds every touch the list sees into one GestureDetector and maps single taps and long presses
 * to the row under the finger. It then calls onItemClick or onItemLongClick, which do nothing
 * unless overridden.
 */
package com.selmetix.base.recyclerview;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns taps and long presses on a RecyclerView's rows into item clicks, with the touch event so
 * a subclass can tell which part of the row was hit.
 */
public class RvClickListener implements RecyclerView.OnItemTouchListener {
    private final GestureDetector mGestureDetector;
    /**
     * Set on each intercepted touch; before the first touch it is null, so childUnder finds
     * nothing.
     */
    private RecyclerView mRecyclerView;

    public RvClickListener(Context context) {
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = childUnder(e);
                if (child != null) {
                    // The position can be RecyclerView.NO_POSITION while the row is being removed,
                    // so overrides need to check it.
                    onItemClick(e, child, mRecyclerView.getChildAdapterPosition(child));
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = childUnder(e);
                if (child != null) {
                    onItemLongClick(e, child, mRecyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    private View childUnder(MotionEvent e) {
        return mRecyclerView == null ? null : mRecyclerView.findChildViewUnder(e.getX(), e.getY());
    }

    public void onItemClick(MotionEvent e, View childView, int position) {
    }

    public void onItemLongClick(MotionEvent e, View childView, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        mRecyclerView = rv;
        mGestureDetector.onTouchEvent(e);
        // Returning false never claims the gesture, so scrolling and the rows' own touch handling
        // keep working while the detector only watches.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
