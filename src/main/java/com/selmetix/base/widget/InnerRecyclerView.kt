/*
 * A RecyclerView meant to sit inside another scrolling parent. Each touch is routed by the layout
 * manager's scroll axis to a handler, which stops the parent from intercepting drags along that
 * axis while the list can still move that way. It lets the parent take over when the drag turns to
 * the other axis or reaches the list's edge. Both handlers share lastX and lastY, which are set on
 * each ACTION_DOWN, and both end with the standard dispatch.
 */
package com.selmetix.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

open class InnerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var lastX = -1f
    private var lastY = -1f

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Without an event or a layout manager there is no axis to test, so the default dispatch
        // handles the touch.
        if (ev == null || layoutManager == null) {
            return super.dispatchTouchEvent(ev)
        }
        // Horizontal is checked first, so a layout manager that scrolls both ways gets only the
        // horizontal handling.
        if (layoutManager!!.canScrollHorizontally()) {
            return dispatchHorizontallyTouchEvent(ev)
        } else if (layoutManager!!.canScrollVertically()) {
            return dispatchVerticallyTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun dispatchVerticallyTouchEvent(ev: MotionEvent): Boolean {
        // A list whose content fits entirely leaves interception to the parent.
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = ev.rawX
                    lastY = ev.rawY
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dX = ev.rawX - lastX
                    val dY = ev.rawY - lastY
                    if ((Math.abs(dX) <= Math.abs(dY)) && (dY == 0f || canScrollVertically(if (dY < 0f) 1 else -1))) {
                        parent?.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent?.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun dispatchHorizontallyTouchEvent(ev: MotionEvent): Boolean {
        if (canScrollHorizontally(1) || canScrollHorizontally(-1)) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = ev.rawX
                    lastY = ev.rawY
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dX = ev.rawX - lastX
                    val dY = ev.rawY - lastY
                    // Mirrors the vertical test: dX=-30 and dY=10 is a leftward horizontal drag,
                    // kept only while canScrollHorizontally(1) holds. Once the list is at that
                    // end, the parent may take the gesture.
                    if ((Math.abs(dX) >= Math.abs(dY)) && (dX == 0f || canScrollHorizontally(if (dX < 0f) 1 else -1))) {
                        parent?.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent?.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
