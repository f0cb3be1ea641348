/*
 * Lays a draggable drawer over a main view inside a FrameLayout. As the drawer is dragged, its
 * content, its background and the main view move at different rates, and a dim layer between them
 * fades. The first two inflated children become the main view and the drawer, and a ViewDragHelper
 * moves the drawer vertically. Each position change goes through handlePositionChanged, which sets
 * every translation and the dim colour, while settled positions are saved in mXOffset and mYOffset
 * so onLayout can restore them. enableDragAnyWhere must come before setMarginTop, and setMarginTop
 * before the drawer is used; autoLift replays a synthetic drag through dispatchTouchEvent.
 */
package com.selmetix.base.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.customview.widget.ViewDragHelper

import com.selmetix.base.R
import com.selmetix.base.Scrollable
import com.selmetix.base.utils.AppUtil
import com.selmetix.base.utils.DisplayUtil

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 视差+抽屉效果
 */
class ParallaxDrawer @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * First inflated child; it is only translated, never dragged.
     */
    private var mMainView: View? = null
    /**
     * Second inflated child; in drag-anywhere mode it is moved into mDrawerAny below a
     * placeholder.
     */
    private lateinit var mDrawerView: View

    // 抽屉布局滑动辅助类
    private var mDragHelper: ViewDragHelper

    /**
     * Full-size view whose background alpha follows how far the drawer is open.
     */
    private lateinit var mDimLayer: View

    // 始终监听手指偏移位置
    private var mXOffset = 0
    /**
     * Last known drawer top, in the range chosen by clampViewPositionVertical; onLayout adds it
     * back together with mXOffset.
     */
    private var mYOffset = 0
    /**
     * Set by show, hide and forceHide; toggle listeners are called only when this flag actually
     * changes.
     */
    private var mOpened = false
    /**
     * Distance the drawer travels between closed and open; it stays zero until setMarginTop, which
     * is also what enableDragAnyWhere checks.
     */
    private var mMaxMarginTop = 0

    /**
     * When true, the drawer top runs from 0 (closed) to -mMaxMarginTop (open) instead of from
     * mMaxMarginTop to 0.
     */
    private var mDragAnyWhere = false

    /**
     * Created only by setMarginTop in drag-anywhere mode; reading it through getDrawerView before
     * then throws, because it is lateinit.
     */
    private lateinit var mDrawerAny: LinearLayout

    // 抽屉全部内容高度
    private var mDrawerContentHeight = 0

    // 抽屉实际内容
    private var mDrawerContent: View? = null

    /**
     * While it reports it can scroll down, touches are left to it instead of the drawer.
     */
    private var mScrollable: Scrollable? = null

    // 视差背景
    private var mDrawerBgView: View? = null

    /**
     * Called from show, hide and forceHide with the new open state.
     */
    private var mListeners = mutableListOf<((open: Boolean) -> Unit)>()
    /**
     * Told true when autoLift starts and false when its synthetic gesture ends.
     */
    private var mScrollListeners = mutableListOf<((isScrolling: Boolean) -> Unit)>()

    private var mCanDrag = true

    /**
     * Initialised false here but set true in init, so translation and dimming are on by default.
     */
    private var mEnabledTranslation = false

    /**
     * Turns the drawer top into an open fraction and derives three translations and the dim alpha
     * from it. Normal-mode example with mMaxMarginTop 900 and top 450: the fraction is 0.5, the
     * content shifts 30dp, alpha is 127, the main view moves (450-900)/3 = -150 px and the
     * background stays at 0.
     */
    private fun handlePositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
        mYOffset = top
        mXOffset = left
        val trY: Float
        val trY2: Float
        val alpha: Float
        val trY3: Float
        // Here top runs from 0 to -mMaxMarginTop, so -top/mMaxMarginTop is the open fraction; the
        // background starts 60dp down and rises as the content shifts down.
        if (mDragAnyWhere) {
            trY = top / 3f
            trY2 = -top / mMaxMarginTop.toFloat() * DisplayUtil.dip2px(context, 60f)
            alpha = -top / mMaxMarginTop.toFloat() * 255f
            trY3 = DisplayUtil.dip2px(context, 60f) - trY2
        } else {
            trY3 = 0f
            trY2 = DisplayUtil.dip2px(context, 60f) * ((mMaxMarginTop - top).toFloat() / mMaxMarginTop)
            alpha = ((mMaxMarginTop - top).toFloat() / mMaxMarginTop * 255f)
            trY = (top - mMaxMarginTop) / 3f
        }
        // With translation off, the main view keeps its place and the dim layer stays transparent.
        if (mEnabledTranslation) {
            // 主体内容滑动
            mMainView?.translationY = trY
        }
        // 抽屉内容滑动
        mDrawerContent?.translationY = trY2

        // 背景视差
        mDrawerBgView?.translationY = trY3

        // 灰色区域渐变消失
        val colorValue = if (mEnabledTranslation) {
            // Black whose alpha runs from 0 when closed to 255 when fully open.
            Color.argb(alpha.toInt(), Color.red(Color.BLACK), Color.green(Color.BLACK), Color.blue(Color.BLACK))
        } else {
            0
        }
        mDimLayer.setBackgroundColor(colorValue)
    }

    /**
     * Keeps the drawer between the left padding and the same inset from the right edge; a drawer
     * as wide as this layout, with no padding, is pinned at 0.
     */
    private fun clampLeft(child: View, left: Int, dx: Int): Int {
        val leftBound = paddingLeft
        val rightBound = width - getDrawerView().width - leftBound
        return min(max(left, leftBound), rightBound)
    }

    /**
     * Only the drawer, and only while it is visible, can be picked up by the drag helper.
     */
    private fun canCapture(child: View, pointerId: Int): Boolean {
        return child == getDrawerView() && getDrawerView().visibility == View.VISIBLE
    }

    /**
     * A vertical fling of at least 500 px/s is decided by direction, with upward opening; slower
     * releases open only past the halfway point.
     */
    private fun handleViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
        mCanDrag = false
        if (abs(yvel) >= 500) {
            if (yvel < 0) {
                show()
            } else {
                hide()
            }
            return
        }
        // Example with mMaxMarginTop 900: normal mode opens for a top below 450, drag-anywhere
        // mode for a top below -450.
        val needOpen = if (mDragAnyWhere) {
            releasedChild.top < -mMaxMarginTop / 2
        } else {
            releasedChild.top < mMaxMarginTop / 2
        }
        if (needOpen) {
            show()
        } else {
            hide()
        }
    }

    /**
     * In drag-anywhere mode this returns the wrapper, which is the view that is captured, clamped
     * and offset.
     */
    fun getDrawerView(): View {
        return if (mDragAnyWhere) {
            mDrawerAny
        } else {
            mDrawerView
        }
    }

    /**
     * Stores the travel distance and content height; normal mode sets mYOffset so the next
     * onLayout puts the drawer at its closed top.
     */
    fun setMarginTop(marginTop: Int, drawerContentHeight: Int) {
        mMaxMarginTop = marginTop
        mDrawerContentHeight = drawerContentHeight
        if (mDragAnyWhere) {
            doSetMarginTopWhenDragAnyWhere()
        } else {
            doSetMarginTopWhenNormal()
        }
    }

    fun enableMainViewTranslation(enabled: Boolean) {
        mEnabledTranslation = enabled
    }

    private fun doSetMarginTopWhenNormal() {
        mYOffset = mMaxMarginTop
    }

    private fun doSetMarginTopWhenDragAnyWhere() {
        mDrawerAny = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
        // The drawer is removed at once but re-added inside the wrapper in a posted task, so the
        // wrapper appears on a later pass, on top of the dim layer.
        removeView(mDrawerView)
        post {
            // 顶部占位，高度为 mMaxMarginTop
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mMaxMarginTop)
            val placeholderView = View(context)
            mDrawerAny.addView(placeholderView, params)
            mDrawerAny.addView(mDrawerView)
            // The wrapper height is placeholder plus content; at offset 0 the drawer starts
            // mMaxMarginTop down, and lifting the wrapper by mMaxMarginTop brings it to the top.
            val fullParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mMaxMarginTop + mDrawerContentHeight)
            addView(mDrawerAny, fullParams)
        }
    }

    /**
     * 立即关闭
     */
    fun forceHide() {
        // No animation runs here. The stored offset is what the requested onLayout applies.
        mYOffset = if (mDragAnyWhere) 0 else mMaxMarginTop
        requestLayout()
        // Main view and dim layer are reset directly because no drag callback fires on this path.
        mMainView?.translationY = 0f
        mDimLayer.setBackgroundColor(0x00000000)
        if (mOpened) {
            mListeners.forEach {
                it.invoke(false)
            }
            mOpened = false
        }
    }

    /**
     * Starts the settle animation toward the closed top, and invalidate makes computeScroll drive
     * it. Listeners are told at once, before the slide ends, and only when the state changes.
     */
    fun hide() {
        if (mDragAnyWhere) {
            mDragHelper.smoothSlideViewTo(getDrawerView(), 0, 0)
        } else {
            mDragHelper.smoothSlideViewTo(getDrawerView(), 0, mMaxMarginTop)
        }
        invalidate()
        if (mOpened) {
            mListeners.forEach {
                it.invoke(false)
            }
            mOpened = false
        }
    }

    /**
     * Mirrors hide toward the open top: 0 in normal mode, -mMaxMarginTop in drag-anywhere mode.
     */
    fun show() {
        if (mDragAnyWhere) {
            mDragHelper.smoothSlideViewTo(getDrawerView(), 0, -mMaxMarginTop)
        } else {
            mDragHelper.smoothSlideViewTo(getDrawerView(), 0, 0)
        }
        invalidate()
        if (!mOpened) {
            mListeners.forEach {
                it.invoke(true)
            }
            mOpened = true
        }
    }

    fun isOpened(): Boolean {
        return mOpened
    }

    fun enableDragAnyWhere(dragAnyWhere: Boolean) {
        // A positive mMaxMarginTop means setMarginTop already built the layout for the current
        // mode, so switching now is refused.
        if (mMaxMarginTop > 0) {
            throw IllegalStateException("you should first call enableDragAnyWhere()")
        }
        mDragAnyWhere = dragAnyWhere
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout must supply at least two children: the main view first and the drawer second.
        mMainView = getChildAt(0)
        mDrawerView = getChildAt(1)
        mDimLayer = View(context).apply {
            setBackgroundColor(Color.TRANSPARENT)
        }
        // Index 1 puts the dim layer above the main view and below the drawer.
        addView(mDimLayer, 1)
        mDrawerContent = mDrawerView.findViewById<View>(R.id.parallax_drawer_content)
        mDrawerBgView = mDrawerView.findViewById<View>(R.id.parallax_drawer_bg)
        post {
            // This starting background offset equals the closed-state value of the drag-anywhere
            // formula, 60dp minus zero.
            mDrawerBgView?.translationY = DisplayUtil.dip2px(context, 60f).toFloat()
        }
    }

    /**
     * Retries the lookups that onFinishInflate may have missed, for drawer content added later;
     * each lookup runs only while its field is still null.
     */
    fun findDrawerChildren() {
        if (mDrawerContent == null) {
            mDrawerContent = mDrawerView.findViewById<View>(R.id.parallax_drawer_content)
        }
        if (mDrawerBgView == null) {
            mDrawerBgView = mDrawerView.findViewById<View>(R.id.parallax_drawer_bg)
            post {
                mDrawerBgView?.translationY = DisplayUtil.dip2px(context, 60f).toFloat()
            }
        }
    }

    // 抽屉实际位置
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // FrameLayout lays children at their natural places, which drops drag offsets, so the
        // stored offsets are added back; when both are zero the natural place is already right.
        super.onLayout(changed, left, top, right, bottom)
        if (mXOffset != 0 || mYOffset != 0) {
            getDrawerView().offsetLeftAndRight(mXOffset)
            getDrawerView().offsetTopAndBottom(mYOffset)
        }
    }

    ///////////// Draw drawerView animation begin /////////////////
    override fun computeScroll() {
        // Each frame advances the settle animation; once it stops, the drawer position is saved so
        // the next layout keeps it there.
        if (mDragHelper.continueSettling(true)) {
            invalidate()
            mCanDrag = false
        } else {
            mXOffset = getDrawerView().left
            mYOffset = getDrawerView().top
            mCanDrag = true
        }
    }

    ///////////// Draw drawerView animation end /////////////////

    fun setScrollable(scrollable: Scrollable) {
        this.mScrollable = scrollable
    }

    ///////////// Touch events begin /////////////////
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While the inner content can still scroll down, the gesture is left to it.
        if (mScrollable?.canScrollDown() == true) {
            return false
        }
        return mDragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Exceptions from the drag helper are printed and swallowed; returning true keeps the rest
        // of the gesture coming to this view.
        try {
            mDragHelper.processTouchEvent(event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    ///////////// Touch events end /////////////////

    fun addOnToggleListener(listener: ((open: Boolean) -> Unit)) {
        mListeners.add(listener)
    }

    fun addOnScrollListener(listener: ((isScrolling: Boolean) -> Unit)) {
        mScrollListeners.add(listener)
    }

    init {
        // A sensitivity of 1.0 keeps the helper's default touch slop.
        mDragHelper = ViewDragHelper.create(this, 1.0f, object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                return canCapture(child, pointerId)
            }

            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                return clampLeft(child, left, dx)
            }

            override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
                handlePositionChanged(changedView, left, top, dx, dy)
            }

            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                if (mDragAnyWhere) {
                    // Drag-anywhere mode clamps the top to -mMaxMarginTop..0.
                    return if (top < -mMaxMarginTop) {
                        -mMaxMarginTop
                    } else if (top > 0) {
                        0
                    } else {
                        top
                    }
                }
                // Normal mode clamps the top to 0..mMaxMarginTop.
                return max(min(mMaxMarginTop, top), 0)
            }

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                handleViewReleased(releasedChild, xvel, yvel)
            }

            // A nonzero range lets the helper check vertical movement against its touch slop when
            // deciding to intercept, so drags that start on clickable drawer children can still
            // capture it.
            override fun getViewVerticalDragRange(child: View): Int {
                return 1
            }
        })
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_BOTTOM)
        mEnabledTranslation = true
    }

    private var mScrolling = false

    fun isScrolling(): Boolean {
        return mScrolling
    }

    // distanceY: 上滑传负值，下滑传正值
    fun autoLift(distanceY: Int) {
        mScrolling = true
        mScrollListeners.forEach {
            it.invoke(true)
        }
        // The main dispatcher keeps dispatchTouchEvent on the UI thread, and delay suspends
        // without blocking it.
        GlobalScope.launch(Dispatchers.Main) {
            val downTime = SystemClock.uptimeMillis()
            val width = AppUtil.getScreenWidth(context as Activity).toFloat()
            val height = AppUtil.getScreenHeight(context as Activity).toFloat()
            val total = 300
            var x = width / 2
            var y = height / 2
            // Integer division makes this 0, so x never changes.
            val distanceXStep = 0 / total
            val distanceYStep = distanceY.toFloat() / total
            var eventTime = downTime
            println("start dispatchDownTouchEvent")
            val downEvent = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0)
            dispatchTouchEvent(downEvent)
            println("after dispatchDownTouchEvent")
            downEvent.recycle()
            val events = mutableListOf<MotionEvent>()
            repeat(total) {
                if (it > 0) {
                    // Event times are spaced 20 ms apart while the real pauses are 1 ms; the drag
                    // helper sees only these timestamps.
                    eventTime = downTime + it * 20
                    x += distanceXStep.toFloat()
                    y += distanceYStep
                    val moveEvent = getMoveEvent(downTime, eventTime, x, y)
                    events.add(moveEvent)
                    dispatchTouchEvent(moveEvent)
                    delay(1)
                }
            }
            delay(600)
            val upEvent = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_UP, x, y, 0)
            println("start dispatchUpTouchEvent")
            dispatchTouchEvent(upEvent)
            println("after dispatchUpTouchEvent")
            // Move events are kept until after the up event and only then recycled.
            events.forEach {
                it.recycle()
            }
            upEvent.recycle()
            mScrolling = false
            mScrollListeners.forEach {
                it.invoke(false)
            }
        }
    }

    private fun getMoveEvent(downTime: Long, eventTime: Long, x: Float, y: Float): MotionEvent {
        return MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_MOVE, x, y, 0)
    }

    private fun repeatMoveEvent(count: Int, downTime: Long, dy: Int) {
        val width = AppUtil.getScreenWidth(context as Activity).toFloat()
        val height = AppUtil.getScreenHeight(context as Activity).toFloat()
        val eventTime = SystemClock.uptimeMillis()
        val x = width / 2
        val y = height / 2 + dy * 1f * count
        val moveEvent = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_MOVE, x, y, 0)
        dispatchTouchEvent(moveEvent)
        moveEvent.recycle()
        if (count < 10) {
            repeatMoveEvent(count + 1, downTime, dy)
        } else {
            MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, height / 2 + dy * 10f, 0).recycle()
        }
    }
}
