/*
 * A FrameLayout whose second child becomes a drawer that the user drags up over the first child,
 * with parallax on both and a black dim layer that darkens as the drawer opens. setMarginTop must
 * run after inflation: it wraps the drawer view in a LinearLayout under a transparent spacer, and
 * only that wrapper is ever captured by the ViewDragHelper. Each drag position change updates the
 * translations and the dim colour. Releases and show/hide settle the wrapper open or closed
 * through computeScroll, which stores the final offset so onLayout can reapply it.
 */
package com.selmetix.component.home.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.customview.widget.ViewDragHelper
import com.selmetix.base.utils.DisplayUtil
import com.selmetix.component.home.R

/**
 * 下拉抽屉（下拉一层模拟代码区域）
 */
class ParallaxDrawer3 @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * 自定义ViewDragHelper.Callback
     */
    private var mDragHelper: ViewDragHelper = ViewDragHelper.create(this, 1.0f, object : ViewDragHelper.Callback() {

        // Only the wrapper built in setMarginTop can be captured, and only while it is visible.
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return onTryCaptureView(child,pointerId)
        }

        /**
         * @param child   对应的view
         * @param left    要移动到的坐标
         * @param dx      水平移动的距离
         * @return 移动到正确的位置
         */
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            // Keeps the wrapper's left between paddingLeft and the width left over beside it; with
            // no padding and a full-width wrapper, both bounds are 0, so no sideways movement
            // happens.
            return onClampViewPositionHorizontal(child, left, dx)
        }

        override fun onViewPositionChanged(changedView: View, left: Int,top: Int, dx: Int, dy: Int) {
            handlePositionChanged(changedView, left, top, dx, dy)
        }

        // Top is kept between -mMaxMarginTop (fully open) and 0 (closed); with mMaxMarginTop =
        // 600, a drag to -700 stops at -600 and a drag to 40 stops at 0.
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            return when {
                top < -mMaxMarginTop -> -mMaxMarginTop
                top > 0 -> 0
                else -> top
            }
        }

        // onOnViewReleased calls show or hide from here, while the helper still holds the released
        // view.
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            onOnViewReleased(releasedChild, xvel, yvel)
        }

        /** 纵向可拖拽的范围 */
        override fun getViewVerticalDragRange(child: View): Int {
            // Any value above 0 lets the helper treat vertical moves past the touch slop as a drag
            // of this child.
            return 1//子view可以拖拽的范围(1)
        }
    })
    /**
     * Also the height of the spacer above the drawer view, so at top 0 the drawer view starts this
     * far down.
     */
    private var mMaxMarginTop: Int = 0 //完全关闭时
    private lateinit var mDrawerView: View //第二个孩子，抽屉本身(抽屉隐藏时，露出来的一部分)
    private lateinit var mMainView: View  //第一个view
    private lateinit var mDimLayer: View //蒙版
    private lateinit var mDrawerContent: View //抽屉内容

    init {
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_BOTTOM)
    }

    /**
     * Holds the spacer and the drawer view; replaced on every setMarginTop call.
     */
    private lateinit var mRealDrawer: LinearLayout

    /**
     * Recorded by computeScroll and reapplied in onLayout, so a new layout pass does not return
     * the drawer to its original position.
     */
    private var mXOffset: Int = 0 //x轴的偏移量
    private var mYOffset: Int = 0 //y轴的偏移量

    /**
     * 抽屉切换的监听类(抽屉开启或者关闭)
     */
    interface OnToggleListener {
        fun onToggle(show: Boolean)
    }

    /**
     * Listeners are only notified when this flag actually changes, so repeated show or hide calls
     * fire once.
     */
    private var mOpened: Boolean = false//抽屉是否显示的标记位
    private val mListeners = ArrayList<OnToggleListener>()

    /**
     * distance is how far the drawer is pulled up; with mMaxMarginTop = 600 and top = -300, the
     * main view moves up by 100 px, the content shifts down by half of 60dp, and the dim alpha is
     * 127.
     */
    private fun handlePositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
        mMainView.translationY = top / 3.0f  //视差
        val distance = -top.toFloat()
        mDrawerContent.translationY = distance / mMaxMarginTop * DisplayUtil.dip2px(getContext(),60f)//内容视差
        val color = Color.argb((distance / mMaxMarginTop * 255).toInt(), Color.red(Color.BLACK), Color.green(Color.BLACK), Color.blue(Color.BLACK)) //根据滑动的距离改变蒙版的透明度
        mDimLayer.setBackgroundColor(color)
    }

    private fun onClampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
        val paddingLeft = paddingLeft
        val width = width
        val i = width - mRealDrawer.width - paddingLeft
        val leftBound = Math.min(Math.max(left, paddingLeft), i).toFloat()
        return leftBound.toInt()
    }

    /**
     * Any other child, or the wrapper while it is hidden, is never dragged.
     */
    private fun onTryCaptureView(child: View, pointerId: Int): Boolean {
        if (mRealDrawer.visibility == View.VISIBLE) {
            if (child == mRealDrawer) return true
        }
        return false//让指定的child拖动
    }

    /**
     * Fast flings decide by direction alone (negative yvel is upward, so it opens); slower
     * releases decide by position.
     */
    private fun onOnViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
        if (Math.abs(yvel) >= 500)
        //当松开手指的速度大于 500的时候关闭或者打开抽屉(回弹)
        {
            if (yvel < 0) {//调动前进或后退的方法，让它移动
                show()
            } else {
                hide()
            }
        } else
        //如果松手时拉了一半以上，就自动展开
        {
            // With mMaxMarginTop = 600, releasing at top -350 opens the drawer, and releasing at
            // -300 closes it.
            if (releasedChild.top < -mMaxMarginTop / 2) {
                show()
            } else {
                hide()
            }
        }
    }

    /**
     * 获取抽屉view
     */
    fun getDrawerView(): View {
        return mRealDrawer
    }

    /**
     * 设置抽屉的最大顶部边距，并重新组装抽屉布局
     *
     * @param marginTop 最大顶部边距
     */
    fun setMarginTop(marginTop: Int) {
        mMaxMarginTop = marginTop
        println("ParallaxDrawer setMarginTop:$mYOffset")
        // Drops the previous wrapper so repeated calls do not stack drawers.
        if (::mRealDrawer.isInitialized) removeView(mRealDrawer)
        mRealDrawer = LinearLayout(context)
        mRealDrawer.setOrientation(LinearLayout.VERTICAL)
        (mDrawerView.parent as? ViewGroup)?.removeView(mDrawerView)
        // The spacer, the drawer view and the wrapper are attached in a later pass of the main
        // thread, not during this call; the wrapper is 800dp taller than the margin.
        post {
            val iv = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mMaxMarginTop)
            val v = View(context)
            mRealDrawer.addView(v, iv)
            mRealDrawer.addView(mDrawerView)
            val lp: ViewGroup.LayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mMaxMarginTop + DisplayUtil.dip2px(getContext(),800f))
            addView(mRealDrawer, lp)
            println("ParallaxDrawer3${childCount}")
        }
    }

/////////////上拉逻辑///////////////////
    /**
     * 直接隐藏(视觉待定)
     */
    fun forceHide() {
        if (::mRealDrawer.isInitialized) {
            mDragHelper.abort()
            // Moves the wrapper by minus its current top, which puts it back at top 0 without
            // animation.
            mRealDrawer.offsetTopAndBottom(-mRealDrawer.top)//回到关闭位置
            // Cleared so onLayout does not push the drawer back to its old offset.
            mYOffset = 0
            mDrawerContent.translationY = 0f
        }
        mMainView.translationY = 0f//将其设置为0，即可取消反弹的平移
        mDimLayer.setBackgroundColor(Color.TRANSPARENT)//将其仍设置为原样
        if (mOpened) {
            for (listener in mListeners) {
                listener.onToggle(false)
            }
            mOpened = false
        }
    }


    /**
     * 通过ViewDragHelper平滑移动将它隐藏
     */
    fun hide() {
        // Settles the captured view back to top 0; the animation frames come from computeScroll
        // after this invalidate.
        mDragHelper.settleCapturedViewAt(0, 0)//调动前进或后退的方法，让它移动
        invalidate()
        if (mOpened) {
            println("ParallaxDrawer hide")
            for (listener in mListeners) {
                listener.onToggle(false)
            }
            mOpened = false
        }
    }

    /**
     * 通过ViewDragHelper平滑移动将它显示
     */
    fun show() {
        // Settles to -mMaxMarginTop, the fully open position allowed by the vertical clamp.
        mDragHelper.settleCapturedViewAt(0, -mMaxMarginTop)//调动前进或后退的方法，让它移动
        invalidate()
        if (!mOpened) {
            println("ParallaxDrawer show")
            for (listener in mListeners) {
                listener.onToggle(true)
            }
            mOpened = true

        }
    }

    val isOpened: Boolean
        get() = mOpened

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout must declare the main view first and the drawer view second.
        mMainView = getChildAt(0)
        mDrawerView = getChildAt(1)

        mDimLayer = View(context)
        mDimLayer.setBackgroundColor(Color.TRANSPARENT)
        // Inserting at index 1 places the dim layer above the main view and below the drawer view.
        // The drawer view must contain a view with id ll_content.
        addView(mDimLayer, 1)
        mDrawerContent = mDrawerView.findViewById(R.id.ll_content)

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (mXOffset != 0 || mYOffset != 0) {
            mRealDrawer.offsetLeftAndRight(mXOffset)//X轴上偏移
            mRealDrawer.offsetTopAndBottom(mYOffset)//Y轴上偏移
        }
    }

    /**
     * 持续平滑动画，根据滑动的时间，每小段更新view的位置
     * 先判断动画的状态(true)，如果正在执行，就调用invalidate方法，否则记录抽屉当前的位置
     */
    override fun computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            invalidate() //会导致 computeScroll反复调用，直到动画执行完毕
        } else//动画完成
        {
            // When no settle is running, the wrapper's current position is saved on every draw.
            mXOffset = mRealDrawer.left
            mYOffset = mRealDrawer.top
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return mDragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        mDragHelper.processTouchEvent(event)
        // Always consuming the event keeps the rest of the gesture coming to the drag helper.
        return true
    }

    fun addOnToggleListener(listener: OnToggleListener) {
        // Duplicates are not filtered, so a listener added twice is notified twice.
        mListeners.add(listener)
    }

}
