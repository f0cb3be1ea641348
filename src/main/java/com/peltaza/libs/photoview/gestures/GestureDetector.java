/*
 * Consumes touch events, reports whether a scale or drag is in progress, and passes gestures to
 * the one listener that was set.
 */
package com.peltaza.libs.photoview.gestures;

import android.view.MotionEvent;

public interface GestureDetector {

    boolean onTouchEvent(MotionEvent ev);

    boolean isScaling();

    boolean isDragging();

    void setOnGestureListener(OnGestureListener listener);
}
