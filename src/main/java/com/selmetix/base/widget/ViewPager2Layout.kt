/*
 * Lets a horizontal ViewPager2 placed as the first child scroll inside a container that also
 * scrolls. On each touch event it checks the drag direction and whether the pager can still scroll
 * that way. From that it tells the parent whether it may intercept the gesture. The event is then
 * passed on unchanged.
 */
package com.selmetix.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * 用法:
 * 1. 在Activity或Fragment，xml中卡片视图最外层的布局替换为此
 * 2. 包含horizontal ViewPager2，自动协调滑动
 */
class ViewPager2Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Set only on ACTION_DOWN, so offsets computed on move are totals since the finger went down,
     * not per-event deltas.
     */
    private var lastX = -1f
    private var lastY = -1f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val child: View? = getChildAt(0)
        if (child !is ViewPager2) {
            return super.dispatchTouchEvent(ev)
        }
        val right =
            child.canScrollHorizontally(1) // 1:check whether ViewPager can scroll from right to left,如果返回true表示内部ViewPager可以往左滚动（也就是可以看右边），false表示已经看到最右了
        val left =
            child.canScrollHorizontally(-1) // -1: check whether ViewPager can scroll from left to right,如果返回true表示内部ViewPager可以往右滚动（也就是可以看左边），false表示已经看到最左了
        // A pager that cannot scroll either way gets no special handling, leaving the gesture to
        // the parent as usual.
        if (!right && !left) {
            // 如果是false说明应该现在优先在 OutsideViewPager中滑动
            return super.dispatchTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.rawX
                lastY = ev.rawY
                // Blocks parent interception from the start of the gesture so the first moves
                // reach the pager.
                parent.requestDisallowInterceptTouchEvent(true) // 否则它会在外侧的ViewPager2中滑动
            }

            MotionEvent.ACTION_MOVE -> {
                // x轴滑动的总距离
                val totalOffsetX = ev.rawX - lastX

                // y轴滑动的总距离
                val totalOffsetY = ev.rawY - lastY

                // Equal distances count as horizontal. Example: down at x 300, move to x 250 gives
                // -50, a drag to the left, so the check is canScrollHorizontally(1); on the last
                // page this is false and the parent may take over.
                if (abs(totalOffsetX) >= abs(totalOffsetY)) {
                    if (totalOffsetX == 0f) {
                        // not moved horizontally, keep the touch in this layout
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        val toLeft = totalOffsetX < 0
                        val intercept: Boolean =
                            child.canScrollHorizontally(if (toLeft) 1 else -1)
                        parent.requestDisallowInterceptTouchEvent(intercept)
                    }
                } else {
                    // A mostly vertical drag is released to the parent.
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // Every path ends in normal dispatch; this method only changes whether the parent may
        // intercept.
        return super.dispatchTouchEvent(ev)
    }
}
