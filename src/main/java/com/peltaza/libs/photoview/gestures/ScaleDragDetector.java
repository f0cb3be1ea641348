/*
 * Turns a stream of MotionEvents into drag, fling and pinch callbacks on one OnGestureListener.
 * Every event goes first to a platform ScaleGestureDetector for pinches, while drags follow the
 * average position of the fingers still down. A drag begins only once movement passes the touch
 * slop and is not reported while a pinch is in progress. On release a VelocityTracker decides
 * whether a fling is reported.
 */
package com.peltaza.libs.photoview.gestures;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Turns touches into drag, fling and pinch-scale callbacks.
 */
public class ScaleDragDetector implements GestureDetector {

    private final ScaleGestureDetector scaleDetector;
    private final float touchSlop;
    private final float minFlingVelocity;
    private OnGestureListener listener;
    private VelocityTracker velocityTracker;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public ScaleDragDetector(Context context) {
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // A NaN or infinite factor is dropped before it reaches the listener; returning
                // false makes the platform detector measure the next factor from the same starting
                // span.
                if (Float.isNaN(factor) || Float.isInfinite(factor)) return false;
                if (listener != null) listener.onScale(factor, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    public void setOnGestureListener(OnGestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    @Override
    public boolean isDragging() {
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        scaleDetector.onTouchEvent(ev);
        // Averages are taken before the switch; on ACTION_POINTER_UP they leave out the lifting
        // finger.
        float x = average(ev, true);
        float y = average(ev, false);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(ev);
                lastX = x;
                lastY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // Re-base when fingers change: fingers at x 100 and 300 average 200, and when one
                // lifts the average becomes 100, which would otherwise read as a 100 px jump.
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX;
                float dy = y - lastY;
                // Until a drag starts lastX and lastY stay at the down point, so the slop test is
                // on total travel: with slop 16, a move of 12, 12 gives about 17 and the first
                // onDrag reports all of it.
                if (!dragging) dragging = Math.hypot(dx, dy) >= touchSlop;
                if (dragging && !isScaling()) {
                    if (listener != null) listener.onDrag(dx, dy);
                    lastX = x;
                    lastY = y;
                    if (velocityTracker != null) velocityTracker.addMovement(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging && velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    // 1000 gives pixels per second, the same unit as the minimum fling velocity.
                    velocityTracker.computeCurrentVelocity(1000);
                    float vx = velocityTracker.getXVelocity();
                    float vy = velocityTracker.getYVelocity();
                    if (Math.max(Math.abs(vx), Math.abs(vy)) >= minFlingVelocity && listener != null) {
                        listener.onFling(lastX, lastY, -vx, -vy);
                    }
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // ACTION_UP falls through here, so the tracker is released after both release and
                // cancel.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }
        return true;
    }

    /** The average x (or y) of the pointers still down. */
    private static float average(MotionEvent ev, boolean x) {
        // On ACTION_POINTER_UP the lifting pointer is still in the event, at the action index, so
        // it is skipped.
        int skip = ev.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? ev.getActionIndex() : -1;
        float sum = 0;
        int count = 0;
        for (int i = 0; i < ev.getPointerCount(); i++) {
            if (i == skip) continue;
            sum += x ? ev.getX(i) : ev.getY(i);
            count++;
        }
        return count == 0 ? 0 : sum / count;
    }
}
