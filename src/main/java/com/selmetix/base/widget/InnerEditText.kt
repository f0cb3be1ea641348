/*
 * An EditText that, while its own text can scroll vertically, keeps an enclosing scrolling parent
 * from taking vertical drags it can still consume. It hands the gesture back to the parent once
 * the drag turns mostly horizontal or runs past the end of the text.
 */
package com.selmetix.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

class InnerEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /**
     * Raw screen coordinates of the last ACTION_DOWN; each move measures its offset from this
     * point, not from the previous move.
     */
    private var lastX = -1f
    private var lastY = -1f

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only a field whose text overflows intervenes; otherwise the parent intercepts as usual.
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX
                    lastY = event.rawY
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dX = event.rawX - lastX
                    val dY = event.rawY - lastY
                    // With dX=5 and dY=-20 the drag is vertical and upward, so the field keeps it
                    // only while its text can still scroll down (direction 1); a move with no
                    // offset at all keeps it too.
                    if ((Math.abs(dX) <= Math.abs(dY)) && (dY == 0f || canScrollVertically(if (dY < 0f) 1 else -1))) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
