/*
 * A FrameLayout that wraps a RecyclerView and a footer TextView placed just below its bottom edge,
 * and turns vertical drags past either end of the list into a damped translation.
 * dispatchTouchEvent decides, move by move, whether the list may be over-pulled; if so, it cancels
 * the child's gesture and calls overLayout, otherwise it forwards the event. When next is enabled,
 * an upward pull also drags the footer in and arms releaseToNext past a threshold. On release,
 * recoverLayout animates both views back, and an armed state reports onReleaseToNext once to the
 * listener.
 */
package com.netease.nim.uikit.business.session.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.netease.nim.uikit.R

import kotlin.math.min

class PullToNextRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Duration in milliseconds of the spring-back animation in recoverLayout.
         */
        private const val ANIM_TIME = 400

        /**
         * 拖拽阻尼系数
         */
        private const val DAMPING_COEFFICIENT = 0.3f
    }

    /**
     * startYPos follows the finger on every move that is not intercepted, so an over-pull is
     * measured only from the point where pulling became possible.
     */
    private var startXPos = 0f
    private var startYPos = 0f

    /**
     * isMoved means the list is currently translated; isSuccess false means the child's gesture
     * was cancelled, so ACTION_UP is not forwarded.
     */
    private var isMoved = false
    private var isSuccess = false

    /**
     * Set by overLayout, cleared after notifying on ACTION_UP or when the spring-back ends.
     */
    private var releaseToNext = false
    private var nextEnabled = false
    private var pullTo = "继续上拉查看下一页"
    private var releaseTo = "松开查看"

    private var mScrollListener: OnOverScrollListener? = null

    private val childView: RecyclerView
    private val loadMoreHeight: Int
    private val loadMoreView: TextView

    /**
     * The list is added before the footer so the footer is drawn on top, and loadMoreHeight must
     * exist before the footer is built, because it sizes and offsets it.
     */
    init {
        childView = createRefreshableView(context, attrs)
        addView(childView)
        loadMoreHeight = createLoadMoreViewHeight()
        loadMoreView = createLoadMoreView(context, loadMoreHeight)
        addView(loadMoreView)
    }

    /**
     * The list receives this layout's own attrs and gets a fixed id; the platform over-scroll glow
     * is turned off so only this layout's pull effect shows.
     */
    private fun createRefreshableView(context: Context, attrs: AttributeSet?): RecyclerView {
        val view = RecyclerView(context, attrs)
        view.id = R.id.recyclerview
        view.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        view.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return view
    }

    private fun createLoadMoreViewHeight() = resources.getDimensionPixelOffset(R.dimen.qb_px_83)

    private fun createLoadMoreView(context: Context, height: Int): TextView {
        val view = TextView(context)
        view.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        view.setPadding(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.qb_px_27))
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.qb_px_12))
        view.setTextColor(Color.parseColor("#5D636D"))

        val params = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )
        params.gravity = Gravity.BOTTOM
        // A negative margin equal to its height parks the footer just outside the bottom edge; a
        // negative translationY then slides it into view.
        params.bottomMargin = -height

        view.layoutParams = params

        view.setBackgroundResource(R.drawable.pull_to_next_bg)

        return view
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // A touch at or beyond the top or bottom edge is consumed without being forwarded, and any
        // translation is sprung back first.
        if (ev.y >= height || ev.y <= 0f) {
            if (isMoved) recoverLayout()
            return true
        }
        return when (ev.action) {
            MotionEvent.ACTION_DOWN ->
                run {
                    startXPos = ev.x
                    startYPos = ev.y
                    startYPos = ev.y
                    isMoved = false
                    isSuccess = true
                    super.dispatchTouchEvent(ev)
                }
            MotionEvent.ACTION_MOVE ->
                run {
                    val xDiff = ev.x - startXPos
                    val yDiff = ev.y - startYPos
                    val down = (yDiff > 0) && canPullDown()
                    val up = (yDiff < 0) && canPullUp()
                    // The vertical distance must exceed the horizontal one and point toward an
                    // open end. For example, yDiff -100 and xDiff 20 at the list's end translate
                    // it by -30.
                    if (Math.abs(yDiff) > Math.abs(xDiff) && (down || up)) {
                        // Every intercepted move rewrites the event to ACTION_CANCEL and sends it
                        // to the children, so they drop any press or scroll in progress.
                        cancelChild(ev)
                        overLayout(yDiff * DAMPING_COEFFICIENT)
                        isMoved = true
                        isSuccess = false
                        true
                    } else {
                        startYPos = ev.y
                        isMoved = false
                        isSuccess = true
                        super.dispatchTouchEvent(ev)
                    }
                }
            MotionEvent.ACTION_UP ->
                run {
                    if (isMoved) recoverLayout()
                    // The flag is cleared before notifying so the listener fires once per release,
                    // while the spring-back is still running.
                    if (releaseToNext) {
                        releaseToNext = false
                        mScrollListener?.onReleaseToNext(childView)
                    }
                    // ACTION_UP is forwarded only when the last move was not intercepted. The
                    // result is false only if it was forwarded and no child handled it.
                    if (isSuccess && !super.dispatchTouchEvent(ev)) {
                        false
                    } else {
                        true
                    }
                }
            MotionEvent.ACTION_CANCEL ->
                run {
                    if (isMoved) recoverLayout()
                    super.dispatchTouchEvent(ev)
                }
            else -> true
        }
    }

    private fun cancelChild(ev: MotionEvent) {
        ev.action = MotionEvent.ACTION_CANCEL
        super.dispatchTouchEvent(ev)
    }

    /**
     * A downward pull moves only the list. An upward pull also moves the footer when nextEnabled
     * is set. For example, with a loadMoreHeight of 100, a raw drag beyond about 294 px gives y
     * below -88 and switches to the release label.
     */
    private fun overLayout(y: Float) {
        val isPullUp = y < 0
        childView.translationY = y
        if (isPullUp) {
            if (nextEnabled) {
                loadMoreView.translationY = y
                if (Math.abs(y) > loadMoreHeight * 0.88f) {
                    loadMoreView.text = releaseTo
                    releaseToNext = true
                } else {
                    loadMoreView.text = pullTo
                    releaseToNext = false
                }
            }
        }
    }

    /**
     * isMoved is cleared at once rather than at the animation's end. During the animation the
     * footer copies the list's value, or stays at 0 when next is disabled.
     */
    private fun recoverLayout() {
        val animator = ObjectAnimator.ofFloat(
            childView,
            "translationY",
            childView.translationY,
            0f
        )
        animator.duration = ANIM_TIME.toLong()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                releaseToNext = false
            }

            override fun onAnimationStart(animation: Animator) {}
        })
        animator.addUpdateListener { animation ->
            if (nextEnabled) loadMoreView.translationY = animation.animatedValue as Float
            else loadMoreView.translationY = 0f
        }
        animator.start()
        isMoved = false
    }

    /**
     * True when the first visible position is 0, unknown (-1 without a LinearLayoutManager) or the
     * adapter is empty, and the first child's top is at or below the list's top. Otherwise false.
     */
    private fun canPullDown() = run {
        val linearLayoutManager = (childView.layoutManager as? LinearLayoutManager)
        val firstVisiblePos = linearLayoutManager?.findFirstVisibleItemPosition() ?: -1
        val itemCount = childView.adapter?.itemCount ?: 0
        if (!(firstVisiblePos > 0 && itemCount > 0)) {
            val top = if (childView.childCount > 0) {
                childView.getChildAt(0).top
            } else 0

            top >= 0
        } else false
    }

    /**
     * An empty adapter always allows pulling up. The end counts as reached when the last item is
     * visible, or the second-to-last is visible and the last is GONE or zero height.
     */
    private fun canPullUp(): Boolean {
        val itemCount = childView.adapter?.itemCount ?: 0
        if (itemCount == 0) return true
        val lastPos = itemCount - 1
        val lastVisibleChildPos =
            (childView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: -1
        var isEnd = lastVisibleChildPos >= lastPos ||
                (lastVisibleChildPos == lastPos - 1 && ((childView.layoutManager as? LinearLayoutManager)
                    ?.findViewByPosition(lastPos)?.run {
                        (visibility == View.GONE) || (height == 0)
                    } == true))

        return if (isEnd) {
            // Index of the last visible child among the attached children, capped at childCount -
            // 1. For example, positions 10 to 19 visible give offset 9.
            val offset = min(
                lastVisibleChildPos - ((childView.layoutManager as? LinearLayoutManager)
                    ?.findFirstVisibleItemPosition() ?: -1), childView.childCount - 1
            )
            // Elvis binds tighter than <=, so a missing child compares Int.MAX_VALUE and yields
            // false; otherwise the child's bottom must fit within the list's height.
            childView.getChildAt(offset)?.bottom ?: Int.MAX_VALUE <= childView.bottom - childView.top
        } else
            false
    }

    fun setScrollListener(listener: OnOverScrollListener?) {
        mScrollListener = listener
    }

    fun setLabel(pullTo: String, releaseTo: String) {
        this.pullTo = pullTo
        this.releaseTo = releaseTo
    }

    /**
     * When disabled, upward pulls move only the list and never arm releaseToNext.
     */
    fun setNextEnabled(enabled: Boolean) {
        nextEnabled = enabled
    }

    /**
     * Does nothing on an empty adapter; otherwise scrolls to the last position, animated unless
     * smooth is false.
     */
    fun scrollToBottom(smooth: Boolean = true) {
        val itemCount = childView.adapter?.itemCount ?: 0
        if (itemCount > 0) {
            val pos = itemCount - 1
            if (smooth) childView.smoothScrollToPosition(pos)
            else childView.scrollToPosition(pos)
        }
    }

    interface OnOverScrollListener {
        fun onReleaseToNext(view: RecyclerView)
    }
}
