/*
 * Watches only touch-down events and calls onDoubleClick when two of them come less than 300 ms
 * apart. It always returns false, so the view still handles the touch as usual.
 */
package com.mt.marryyou.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener that reports two taps within 300 ms as a double click.
 */
public abstract class DoubleClickListener implements View.OnTouchListener {
    private static final long DOUBLE_CLICK_INTERVAL = 300;
    private long lastDownTime;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long now = event.getEventTime();
            if (now - lastDownTime < DOUBLE_CLICK_INTERVAL) {
                // Resetting to 0 makes a third quick tap start a new pair instead of firing again.
                lastDownTime = 0;
                onDoubleClick();
            } else {
                lastDownTime = now;
            }
        }
        return false;
    }

    public abstract void onDoubleClick();
}
