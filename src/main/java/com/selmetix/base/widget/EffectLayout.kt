/*
 * Hosts a pull-to-reveal header above a list: a vertical layout whose three children are a
 * carousel header, a pinned view and a RecyclerView, with a negative top padding that hides all of
 * the header but a 48dp strip plus the status bar. When the list is at its top, a vertical drag is
 * intercepted and turned into a negative scrollY of this layout, clamped between 0 and
 * maximumPullScroll. On release it animates to fully open or closed through SmoothScrollRunnable.
 * Every scrollTo reports scrollY to header scroll listeners, and one built-in listener maps it to
 * a State for the state listeners.
 */
package com.selmetix.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.view.CarouselViewPager
import com.selmetix.view.DisplayUtil
import java.util.LinkedHashSet

/**
 * Children must be inflated in the order header, pinned view, RecyclerView, because
 * onFinishInflate casts them by index and throws otherwise.
 */
class EffectLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    interface OnHeaderScrollListener {
        fun onHeaderScroll(scrollY: Int)
    }

    enum class State {
        CLOSED, EXPENDED, INTERMEDIATE
    }

    interface OnStateChangedListener {
        fun onStateChanged(state: State)
    }

    private lateinit var mHeader: CarouselViewPager
    private lateinit var mPinnedView: View
    private lateinit var mScrollView: RecyclerView

    private var mHeaderScrolling = false
    private var mTouchSlop = 0
    private var mLastMotionX = 0f
    private var mLastMotionY = 0f
    private var mInitialMotionX = 0f
    private var mInitialMotionY = 0f
    private var mPaddingTop = 0
    /**
     * Placeholder until the header has been measured; maximumPullScroll and the padding both
     * derive from it.
     */
    private var mHeaderHeight = 200
    private var mEnabledDrag = false

    private val mToolBarHeight: Int
    private val mListeners: MutableSet<OnHeaderScrollListener> = LinkedHashSet()

    /**
     * 默认开启状态栏透明
     */
    private var mEnabledStatusBarTranslucent = true

    private var mIsBeingDragged = false

    private var mCurrentSmoothScrollRunnable: SmoothScrollRunnable? = null
    private var mScrollAnimationInterpolator: Interpolator? = null

    /**
     * The state-mapping listener is added through post, so it joins mListeners on a later
     * message-loop pass, after any listener added earlier in the same pass; scrollTo only notifies
     * while mEnabledDrag is true, so disabling drag also stops state callbacks.
     */
    init {
        orientation = VERTICAL
        mToolBarHeight = DisplayUtil.dip2px(context, 48f)
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
        post {
            addOnHeaderScrollListener(object : OnHeaderScrollListener {
                override fun onHeaderScroll(scrollY: Int) {
                    // For example, with maximumPullScroll 384, scrollY 0 gives CLOSED, -384 gives
                    // EXPENDED, and -200 gives INTERMEDIATE.
                    val state = when {
                        scrollY == 0 -> State.CLOSED
                        -scrollY == maximumPullScroll -> State.EXPENDED
                        else -> State.INTERMEDIATE
                    }
                    for (item in mStateListeners) {
                        item.onStateChanged(state)
                    }
                }
            })
        }
        mEnabledDrag = true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        mHeader = getChildAt(0) as CarouselViewPager
        mPinnedView = getChildAt(1)
        mScrollView = getChildAt(2) as RecyclerView

        // Compute the top padding now if already laid out, otherwise after the next layout
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            val statusBarHeight =
                if (mEnabledStatusBarTranslucent) SystemUiUtil.getStatusBarHeight(context) else 0
            mHeaderHeight = mHeader.height
            mPaddingTop = -(mHeaderHeight - DisplayUtil.dip2px(context, 48f) - statusBarHeight)
            setPadding(0, mPaddingTop, 0, 0)
            return
        }
        // The listener removes itself first, so the padding is computed once, from the first
        // layout that gives the header a height.
        addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                val statusBarHeight =
                    if (mEnabledStatusBarTranslucent) SystemUiUtil.getStatusBarHeight(context) else 0
                mHeaderHeight = mHeader.height
                mPaddingTop = -(mHeaderHeight - DisplayUtil.dip2px(context, 48f) - statusBarHeight)
                setPadding(0, mPaddingTop, 0, 0)
            }
        })
    }

    /**
     * Height of the header strip that stays visible when closed: 48dp, plus the status bar height
     * only when the status bar is treated as translucent.
     */
    val exposeHeight: Int get() = mToolBarHeight + if (mEnabledStatusBarTranslucent) SystemUiUtil.getStatusBarHeight(context) else 0

    val header: CarouselViewPager
        get() = mHeader

    val scrollView: RecyclerView
        get() = mScrollView

    fun isHeaderScrolling(): Boolean {
        return mHeaderScrolling
    }

    fun isEnableDrag(): Boolean {
        return mEnabledDrag
    }

    fun enableDrag(enabled: Boolean) {
        mEnabledDrag = enabled
    }

    /**
     * Steals the gesture from the list only on a MOVE that starts a pull; DOWN records the start
     * point without intercepting, so taps and list scrolls still reach the children.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!mEnabledDrag) {
            return super.onInterceptTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                if (mIsBeingDragged) {
                    return true
                }
                if (isHeaderScrolling()) {
                    return true
                }
                if (isReadyForPull()) {
                    val y = event.y
                    val x = event.x
                    val diff: Float
                    val oppositeDiff: Float
                    val absDiff: Float
                    diff = y - mLastMotionY
                    oppositeDiff = x - mLastMotionX
                    absDiff = Math.abs(diff)
                    // The move must exceed the touch slop and be more vertical than horizontal. A
                    // downward drag always starts a pull, while an upward drag does so only if the
                    // header is already partly open (scrollY < 0), so closing works but a closed
                    // header never takes upward list scrolls.
                    if (absDiff > mTouchSlop && absDiff > Math.abs(oppositeDiff)) {
                        if (diff >= 1f) {
                            mLastMotionY = y
                            mLastMotionX = x
                            mIsBeingDragged = true
                        } else if (diff < -1f && scrollY < 0) {
                            mLastMotionY = y
                            mLastMotionX = x
                            mIsBeingDragged = true
                        }
                    }
                }
            }

            MotionEvent.ACTION_DOWN -> {
                if (isReadyForPull()) {
                    mLastMotionY = event.y
                    mInitialMotionY = mLastMotionY
                    mLastMotionX = event.x
                    mInitialMotionX = mLastMotionX
                    mIsBeingDragged = false
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mIsBeingDragged = false
                return false
            }

            else -> {
                if (mIsBeingDragged) {
                    return true
                }
            }
        }
        return mIsBeingDragged
    }


    /**
     * Once interception has set mIsBeingDragged, this receives the rest of the gesture: MOVE pulls
     * the header, and UP or CANCEL snaps it open or shut.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!mEnabledDrag) {
            return super.onTouchEvent(event)
        }
        if (isHeaderScrolling()) {
            return true
        }
        if (event.action == MotionEvent.ACTION_DOWN) {
            // A DOWN that begins on a screen edge is refused, so the gesture is never owned by
            // this view.
            if (event.edgeFlags != 0) {
                return false
            }
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isReadyForPull()) {
                    mLastMotionY = event.y
                    mInitialMotionY = mLastMotionY
                    mLastMotionX = event.x
                    mInitialMotionX = mLastMotionX
                    return true
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> if (mIsBeingDragged) {
                mIsBeingDragged = false
                // Snaps to the nearer end; e.g. with maximumPullScroll 384, a release at scrollY
                // -200 gives 200 > 192 and animates to -384, while -150 animates back to 0.
                if (Math.abs(scrollY) > maximumPullScroll / 2) {
                    smoothScrollTo(-maximumPullScroll, 200)
                } else {
                    smoothScrollTo(0, 200)
                }
                return true
            }

            MotionEvent.ACTION_MOVE -> if (mIsBeingDragged) {
                mLastMotionY = event.y
                mLastMotionX = event.x
                pullEvent()
                return true
            }
        }
        return false
    }

    private fun smoothScrollTo(scrollValue: Int, duration: Long) {
        smoothScrollTo(scrollValue, duration, 0L)
    }

    /**
     * Any running animation is stopped first so two runnables never fight over scrollY; nothing is
     * posted when scrollY already equals the target.
     */
    private fun smoothScrollTo(newScrollValue: Int, duration: Long, delayMillis: Long) {
        if (null != mCurrentSmoothScrollRunnable) {
            mCurrentSmoothScrollRunnable?.stop()
        }
        val oldScrollValue = scrollY
        if (oldScrollValue != newScrollValue) {
            // The interpolator must exist before the runnable is built, because the runnable
            // copies it in its constructor.
            if (null == mScrollAnimationInterpolator) {
                // Default interpolator is a Decelerate Interpolator
                mScrollAnimationInterpolator = DecelerateInterpolator()
            }
            mCurrentSmoothScrollRunnable =
                SmoothScrollRunnable(oldScrollValue, newScrollValue, duration)
            if (delayMillis > 0) {
                postDelayed(mCurrentSmoothScrollRunnable, delayMillis)
            } else {
                post(mCurrentSmoothScrollRunnable)
            }
        }
    }

    /**
     * Applies only the movement since the previous MOVE: mInitialMotionY is reset to the last
     * point each time. E.g. the finger going down 30px gives a delta of -30, moving scrollY 30px
     * further negative and revealing more header.
     */
    fun pullEvent() {
        setHeaderScroll((mInitialMotionY - mLastMotionY).toInt())
        mInitialMotionY = mLastMotionY
    }

    /**
     * Clamps the result to the range [-maximumPullScroll, 0], so the header can neither open past
     * its full height nor scroll the layout upward past its resting position.
     */
    private fun setHeaderScroll(scrollValue: Int) {
        var newScrollValue = scrollY + scrollValue
        if (newScrollValue < -maximumPullScroll) {
            newScrollValue = -maximumPullScroll
        }
        if (newScrollValue > 0) {
            newScrollValue = 0
        }
        scrollTo(0, newScrollValue)
    }

    fun addOnHeaderScrollListener(listener: OnHeaderScrollListener) {
        mListeners.add(listener)
    }

    internal val mStateListeners = LinkedHashSet<OnStateChangedListener>()

    fun addOnStateChangedListener(listener: OnStateChangedListener) {
        mStateListeners.add(listener)
    }

    /**
     * Distance the header can be pulled open, equal to the magnitude of the negative top padding;
     * with the example numbers it is 600 - (144 + 72) = 384.
     */
    val maximumPullScroll: Int
        get() {
            val statusBarHeight =
                if (mEnabledStatusBarTranslucent) SystemUiUtil.getStatusBarHeight(context) else 0
            return mHeaderHeight - (DisplayUtil.dip2px(context, 48f) + statusBarHeight)
        }

    private fun isReadyForPull(): Boolean {
        return isReadyForPullStart()
    }

    /**
     * Decides whether the list is at its top so that a pull may begin; it throws if the
     * RecyclerView has no layout manager, and returns false for any layout manager that is neither
     * staggered nor linear (GridLayoutManager counts as linear).
     */
    protected fun isReadyForPullStart(): Boolean {
        val layoutManager = scrollView.layoutManager!!
        if (layoutManager is StaggeredGridLayoutManager) {
            val staggeredGridLayoutManager = layoutManager
            val spanCount = staggeredGridLayoutManager.spanCount
            val firstVisibleItemPosition = IntArray(spanCount)
            staggeredGridLayoutManager.findFirstVisibleItemPositions(firstVisibleItemPosition)
            // Each span reports its own first visible position; positions within the last
            // spanCount items are skipped, and any remaining span whose first child starts at or
            // below the list's top edge allows the pull.
            for (position in firstVisibleItemPosition) {
                if (staggeredGridLayoutManager.itemCount >= spanCount && position > staggeredGridLayoutManager.itemCount - spanCount) {
                    continue
                }
                if (null != staggeredGridLayoutManager.findViewByPosition(position)) {
                    val child = staggeredGridLayoutManager.findViewByPosition(position)!!
                    if (child.top >= 0) {
                        return true
                    }
                }
            }
        } else if (layoutManager is LinearLayoutManager) {
            val linearLayoutManager = layoutManager
            // Ready only when item 0 is visible and its top has not gone above the list's top
            // minus the exposed header strip and the pinned view's height.
            if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                val firstVisibleChild =
                    layoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition())
                return firstVisibleChild!!.top >= scrollView.top - exposeHeight - mPinnedView.measuredHeight
            }
        }
        return false
    }

    /**
     * Jumps straight to fully open with no animation; listeners still get the new scrollY through
     * scrollTo.
     */
    fun expand() {
        scrollTo(0, -maximumPullScroll)
    }

    /**
     * A duration of zero or less closes instantly; otherwise the close is animated over that many
     * milliseconds.
     */
    fun shrink(duration: Long) {
        if (duration > 0) {
            smoothScrollTo(0, duration)
        } else {
            scrollTo(0, 0)
        }
    }

    fun isExpanded(): Boolean {
        return scrollY == -maximumPullScroll
    }

    /**
     * Every scroll path, whether dragging, animation, expand or shrink, goes through here, which
     * keeps header scroll and state listeners in step with scrollY.
     */
    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(x, y)
        if (mEnabledDrag) {
            for (listener in mListeners) {
                listener.onHeaderScroll(y)
            }
        }
    }

    /**
     * Animates scrollY frame by frame from mScrollFromY to mScrollToY, rescheduling itself on each
     * animation frame until it reaches the target or stop() is called.
     */
    inner class SmoothScrollRunnable(
        private val mScrollFromY: Int,
        private val mScrollToY: Int,
        private val mDuration: Long,
        private val mListener: OnSmoothScrollFinishedListener? = null
    ) : Runnable {
        private var mStartTime = -1L
        private var mCurrentY = -1
        private val mInterpolator: Interpolator? = mScrollAnimationInterpolator
        private var mContinueRunning = true

        override fun run() {
            /**
             * Only set mStartTime if this is the first time we're starting,
             * else actually calculate the Y delta
             */
            if (mStartTime == -1L) {
                mStartTime = System.currentTimeMillis()
            } else {
                /**
                 * We do do all calculations in long to reduce software float
                 * calculations. We use 1000 as it gives us good accuracy and
                 * small rounding errors
                 */
                val normalizedTime =
                    1000 * (System.currentTimeMillis() - mStartTime) / mDuration
                // Clamping to 0..1000 lets the last frame land exactly on the target even when it
                // fires after the duration has passed.
                val scale = Math.max(Math.min(normalizedTime, 1000L), 0L)
                val deltaY = Math.round((mScrollFromY - mScrollToY) * mInterpolator!!.getInterpolation(scale / 1000f))
                mCurrentY = mScrollFromY - deltaY
                scrollTo(0, mCurrentY)
            }

            // If we're not at the target Y, keep going...
            if (mContinueRunning && mScrollToY != mCurrentY) {
                ViewCompat.postOnAnimation(this@EffectLayout, this)
            } else {
                mListener?.onSmoothScrollFinished()
            }
        }

        /**
         * Besides halting the loop, this drops any post still queued, so a replaced animation
         * leaves no pending frame.
         */
        fun stop() {
            mContinueRunning = false
            removeCallbacks(this)
        }
    }

    interface OnSmoothScrollFinishedListener {
        fun onSmoothScrollFinished()
    }
}
