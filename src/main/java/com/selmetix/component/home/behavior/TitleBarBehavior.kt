/*
 * Fades a TitleBar in as its vertically scrolling sibling in a CoordinatorLayout scrolls. The
 * first layout pass hides the title and clears the background. Each nested scroll then maps the
 * target's scrollY onto a background alpha between startOffset and endOffset, and shows the title
 * only once endOffset is reached. endOffset is filled in lazily when a scroll starts, because it
 * needs the bar's measured height.
 */
package com.selmetix.component.home.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.selmetix.view.TitleBar
import kotlin.math.roundToInt

class TitleBarBehavior @JvmOverloads constructor(context: Context? = null, attrs: AttributeSet? = null): CoordinatorLayout.Behavior<TitleBar>(context, attrs) {

    /**
     * Makes the hide-and-clear happen once, so later layout passes don't wipe out the alpha set by
     * scrolling.
     */
    var inited = false

    var startOffset = 0
    var endOffset = 0

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: TitleBar,
        layoutDirection: Int
    ): Boolean {
        if (!inited) {
            inited = true
            child.setTitleVisible(false)
            child.setBgAlpha(0)
        }
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: TitleBar,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Set only while it is still zero or negative; e.g. screen width 1080 and bar height 180
        // give endOffset 900.
        if (endOffset <= 0) {
            endOffset = ScreenUtil.screenWidth - child.height
        }
        // Accepting only vertical scrolls means onNestedScroll never runs for horizontal-only
        // gestures.
        return (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: TitleBar,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // Uses the target's absolute scroll position rather than dyConsumed, so the alpha depends
        // only on where the content currently sits.
        val scrollY = target.scrollY
        when {
            scrollY <= startOffset -> {
                child.setBgAlpha(0)
                child.setTitleVisible(false)
                child.setClickable(false)
            }
            scrollY < endOffset && scrollY >= startOffset + 1 -> {
                // Divides by endOffset itself; with startOffset 0, endOffset 900 and scrollY 450,
                // alpha is 0.5, which becomes 128 after 127.5 is rounded.
                val alpha = 1f * (scrollY - startOffset) / endOffset
                child.setBgAlpha((alpha * 255).roundToInt())
                child.setTitleVisible(false)
                child.setClickable(true)
            }
            else -> {
                child.setBgAlpha(255)
                child.setTitleVisible(true)
            }
        }
    }

}
