/*
 * Hosts a draggable ExposureLayoutV8 child. ViewDragHelper captures only that child, keeps it
 * inside the padding and below the status bar, and on release slides it sideways to the nearer
 * edge. The clamp callbacks and the release snap store the position in mXOffset and mYOffset.
 * offsetTarget re-applies those offsets after every layout pass so a relayout does not lose the
 * dragged position. Touches go through the helper, and computeScroll advances the settle animation
 * frame by frame.
 */
package com.selmetix.component.msg.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.component.msg.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ExposureDragLayout : FrameLayout {

    private val statusBarHeight: Int = SystemUiUtil.getStatusBarHeight(context)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    private val mDragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            // Only the exposure widget can be dragged; any other child stays where layout puts it.
            return child is ExposureLayoutV8
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            val minL: Int = paddingLeft
            val maxR: Int = width - child.width - paddingRight
            // The clamped value is also stored so later layouts keep it; in a 1080-wide layout
            // with no padding, a 200-wide child proposed at left 950 is held at 880.
            mXOffset = max(left, minL).coerceAtMost(maxR)
            return mXOffset
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            // The top limit adds the status bar height, so with no padding and a 72 px status bar
            // the child never rises above y = 72.
            val minT: Int = paddingTop + statusBarHeight
            val maxB: Int = height - child.height - paddingBottom
            mYOffset = max(top, minT).coerceAtMost(maxB)
            return mYOffset
        }

        override fun onViewReleased(releasedChild: View, xVel: Float, yVel: Float) {
            // x轴自动靠左/右吸附
            this@ExposureDragLayout.onViewReleased(releasedChild)
        }

        // Positive drag ranges let ViewDragHelper capture a drag once touch slop is passed, even
        // though the child consumes clicks.
        override fun getViewVerticalDragRange(child: View): Int {
            return measuredHeight - child.measuredHeight - paddingTop - paddingBottom
        }

        override fun getViewHorizontalDragRange(child: View): Int {
            return measuredWidth - child.measuredWidth - paddingLeft - paddingRight
        }
    })

    private fun onViewReleased(releasedChild: View) {
        val minL: Int = paddingLeft
        val maxR: Int = width - releasedChild.width - paddingRight
        // Snaps to minL when the left edge is strictly nearer minL than it is to maxR;
        // a tie goes to maxR. With no padding, width 1080, and a 200-wide child at left 300: 300 <
        // |300-880| = 580, so it settles at 0.
        val dist = min(abs(releasedChild.left - minL), abs(releasedChild.left - maxR))
        val left = if (dist < abs(releasedChild.left - maxR)) {
            minL
        } else maxR
        mXOffset = left
        // Only x changes; the child keeps its current top, and computeScroll then runs the
        // animation.
        mDragHelper.settleCapturedViewAt(left, releasedChild.top)
        invalidate()
    }

    override fun computeScroll() {
        // continueSettling stays true while the settle animation has frames left, so each
        // invalidate schedules the next step.
        if (mDragHelper.continueSettling(true)) {
            invalidate()
        }
    }

    private var mXOffset: Int = 0

    private var mYOffset: Int = 0

    private var defaultPositionSet = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (!defaultPositionSet) {
            defaultPositionSet = true
            // Posted so measured sizes are known when the child is placed near the bottom-right
            // corner; with width 1080, no padding and a 140 px dimension, the x offset is 940. The
            // flag limits this to one run.
            post {
                mXOffset = measuredWidth - (dimen(R.dimen.qb_px_137)) - paddingRight
                mYOffset = measuredHeight - (dimen(R.dimen.qb_px_56)) - paddingBottom
                offsetTarget()
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return mDragHelper.shouldInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        mDragHelper.processTouchEvent(ev)
        // Returning true keeps the rest of the gesture coming to the helper once it starts here.
        return true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // FrameLayout layout puts the child back at its gravity position, so the stored offsets
        // must be applied again afterward.
        offsetTarget()
    }

    private fun offsetTarget() {
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            if (child is ExposureLayoutV8) {
                // Offsets are relative, so the stored values are added to the position layout just
                // assigned; only the first matching child moves.
                child.offsetLeftAndRight(mXOffset)
                child.offsetTopAndBottom(mYOffset)
                break
            }
        }
    }

    private fun dimen(res: Int): Int {
        return context.resources.getDimensionPixelOffset(res)
    }
}
