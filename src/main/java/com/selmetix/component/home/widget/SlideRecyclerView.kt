/*
 * Shows the first adapter items as a centered stack of at most two cards and lets the user fling
 * the top card left or right, tilting it as it moves. SlideLayoutManager stacks the cards and
 * starts an ItemTouchHelper swipe when the top card is touched. SlideItemTouchCallback turns each
 * drag offset into a ratio through slide and reports it, and the final side, to the OnCallback.
 * dispatchTouchEvent decides once per gesture whether horizontal moves may reach the helper.
 * animBack, animRemove and animGuide move the top card by code, use the same slide math and set
 * isInAnimation while they run.
 */
package com.selmetix.component.home.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.LinearInterpolator
import androidx.core.view.MotionEventCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SlideRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    /**
     * onSliding gets the tilt ratio in -1..1 and a side, onSlided gets the side once a card has
     * left, with handByUser true after a user swipe and false after animRemove, and canSlide is
     * asked at most once per gesture, at its first horizontal move past the touch slop.
     */
    interface OnCallback {
        fun onSliding(holder: ViewHolder, ratio: Float, direction: Direction)
        fun onSlided(holder: ViewHolder, direction: Direction, handByUser: Boolean)
        fun canSlide(): Boolean
    }

    companion object {
        const val DEFAULT_VISIBLE_ITEM = 2 // 最多同时显示几个
        const val DEFAULT_ROTATE_DEGREE = -15f // 滑动时的旋转角度
        const val SLIDE_THRESHOLD = .5f //滑动比例的计算基准，横向滑动距离达到控件宽度的该比例时滑动比例为1
    }

    /**
     * NONE is sent when the ratio is exactly zero, END by clearView after a swipe has completed,
     * and LEFT or RIGHT follow the sign of the ratio.
     */
    enum class Direction {
        NONE, LEFT, RIGHT, END
    }

    private val mTouchSlop: Int
    private var touchX: Float = 0f
    private var touchY: Float = 0f

    private val touchCallback: SlideItemTouchCallback
    private val touchHelper: ItemTouchHelper
    /**
     * Verdict for the current gesture: -1 not decided yet, 0 horizontal moves are swallowed, 1
     * they pass on to the swipe helper; reset on every ACTION_DOWN.
     */
    private var checkCanSlide = -1
    /**
     * True while animBack, animRemove or animGuide runs; a gesture that turns horizontal during
     * that time is refused.
     */
    private var isInAnimation = false
    private var callback: OnCallback? = null

    init {
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
        touchCallback = SlideItemTouchCallback()
        touchHelper = ItemTouchHelper(touchCallback)

        layoutManager = SlideLayoutManager()
        touchHelper.attachToRecyclerView(this)
        isFocusable = false
        isFocusableInTouchMode = false
        // With no item animator, adapter changes redraw the stack at once instead of running
        // default item animations.
        itemAnimator = null
    }

    fun setCallback(callback: OnCallback) {
        this.callback = callback
    }

    /**
     * Moves that are mostly vertical go straight to super, as do events other than down and move.
     * A mostly horizontal move within the touch slop is dropped; past the slop, the first such
     * move decides for the whole gesture. Example: slop 8, dx 12 and dy 5, no animation running
     * and canSlide true set checkCanSlide to 1, so this and later moves reach the helper.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            checkCanSlide = -1
            touchX = ev.x
            touchY = ev.y
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val mDX = ev.x - touchX
            val mDY = ev.y - touchY
            if (Math.abs(mDX) > Math.abs(mDY)) {
                if (Math.abs(mDX) > mTouchSlop) {
                    when (checkCanSlide) {
                        -1 -> {
                            if (isInAnimation) {
                                checkCanSlide = 0
                                // Returning false without calling super keeps the move from the
                                // RecyclerView and its ItemTouchHelper, so the card does not
                                // follow the finger.
                                return false
                            }
                            callback?.let {
                                if (it.canSlide()) {
                                    checkCanSlide = 1
                                } else {
                                    checkCanSlide = 0
                                    return false
                                }
                            } ?: run {
                                checkCanSlide = 0
                                return false
                            }
                        }
                        0 -> return false
                    }
                } else {
                    // Horizontal jitter inside the slop is dropped rather than dispatched.
                    return false
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Maps a horizontal offset to a ratio clamped to -1..1, positive when the card moves left, and
     * tilts the view by up to 15 degrees with it. Example: width 1000 and dX -250 give 250 / 500 =
     * 0.5 and rotation 360 + 7.5 = 367.5; dX -800 gives 1.6, clamped to 1, rotation 375.
     */
    fun slide(childAt: View, dX: Float): Float {
        var flag = -dX / (width * SLIDE_THRESHOLD)
        if (flag > 1) {
            flag = 1f
        } else if (flag < -1) {
            flag = -1f
        }
        childAt.rotation = 360 - DEFAULT_ROTATE_DEGREE * flag
        return flag
    }

    /**
     * Detaching and reattaching the helper ends any swipe it was tracking; the remove and back
     * animations call this as they start.
     */
    fun resetTouchHelper() {
        touchHelper.attachToRecyclerView(null)
        touchHelper.attachToRecyclerView(this)
    }

    /**
     * Returns the card to its resting place in 100 ms, re-deriving tilt and ratio from
     * translationX on each frame; the reported side turns to NONE once the ratio reaches zero.
     * block runs after isInAnimation is cleared, and a null holder does nothing.
     */
    fun animBack(holder: ViewHolder?, direction: Direction, block: (() -> Unit)? = null) {
        val container = holder?.itemView ?: return
        container.animate()
            .translationX(0f)
            .translationY(0f)
            .setDuration(100L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    isInAnimation = false
                    block?.invoke()
                }

                override fun onAnimationStart(animation: Animator) {
                    isInAnimation = true
                    resetTouchHelper()
                }
            }).setUpdateListener {
                val flag = slide(container, container.translationX)
                notifySliding(holder, flag, if (flag == 0f) Direction.NONE else direction)
            }
            .start()
    }

    /**
     * Throws the top card off by 1.5 times its width over 750 ms; directions other than LEFT and
     * RIGHT are ignored. Example: width 1000 and LEFT target -1500, so the ratio reaches 1 at -500
     * and stays clamped. At the end onSlided is called with handByUser false, then the view is set
     * upright and back in place.
     */
    fun animRemove(direction: Direction) {
        if (direction == Direction.LEFT || direction == Direction.RIGHT) {
            // Adapter position 0 is the card SlideLayoutManager draws on top.
            val holder = findViewHolderForAdapterPosition(0) ?: return
            val container = holder.itemView ?: return
            container.animate()
                .translationX((if (direction == Direction.LEFT) -1f else 1f) * 1.5f * container.width)
                .translationY(0f)
                .setDuration(750L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        callback?.onSlided(holder, direction, false)

                        container.rotation = 0f
                        container.translationX = 0f
                        isInAnimation = false
                    }

                    override fun onAnimationStart(animation: Animator) {
                        isInAnimation = true
                        resetTouchHelper()
                    }
                }).setUpdateListener {
                    val flag = slide(container, container.translationX)
                    notifySliding(holder, flag,if (flag == 0f) Direction.NONE else direction)
                }.start()
        }
    }

    /**
     * Swings the top card right by half its width, back, left, and back over 3000 ms with a linear
     * pace, so each of the four legs takes 750 ms. Moving right makes the ratio negative, reported
     * as RIGHT. It sets isInAnimation but, unlike the other two animations, does not reset the
     * touch helper.
     */
    fun animGuide() {
        val holder = findViewHolderForAdapterPosition(0) ?: return
        val container = holder.itemView ?: return
        val distance = container.width * 0.5f
        lateinit var animator: ValueAnimator
        animator = ValueAnimator.ofFloat(0f, distance, 0f, -distance, 0f)
        animator.addUpdateListener {
            val flag = it.animatedValue as Float
            container.translationX = flag

            val ratio = slide(container, flag)
            val direction = when {
                ratio > 0f -> Direction.LEFT
                ratio == 0f -> Direction.NONE
                else -> Direction.RIGHT
            }
            notifySliding(holder, ratio, direction)
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                isInAnimation = true
            }

            override fun onAnimationEnd(animation: Animator) {
                animator.cancel()
                isInAnimation = false
            }
        })
        animator.duration = 3000
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    /**
     * Exceptions from the listener are printed and swallowed, so the animation frame or draw pass
     * that called this carries on.
     */
    private fun notifySliding(holder: ViewHolder, flag: Float, direction: Direction) {
        try {
            callback?.onSliding(holder, flag,direction)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Lays out at most DEFAULT_VISIBLE_ITEM items centered over each other, with no scrolling in
     * either axis.
     */
    private inner class SlideLayoutManager : LayoutManager() {
        /**
         * Starts a swipe on the touched card as soon as the finger goes down; returning false
         * leaves the event to normal handling.
         */
        private val mOnTouchListener = View.OnTouchListener { v, event ->
            if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                val holder = getChildViewHolder(v)
                touchHelper.startSwipe(holder)
            }
            false
        }

        override fun generateDefaultLayoutParams(): LayoutParams {
            // Used for children without their own params, so by default each card fills the view.
            return LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }

        override fun isAutoMeasureEnabled(): Boolean {
            return true
        }

        override fun canScrollHorizontally(): Boolean {
            return false
        }

        override fun canScrollVertically(): Boolean {
            return false
        }

        /**
         * Rebuilds the stack from scratch on every pass. addView at index 0 puts each later item
         * beneath the earlier ones, so position 0 is drawn on top. Example: five items show
         * positions 0 and 1 with 1 underneath; one item shows only itself.
         */
        override fun onLayoutChildren(recycler: Recycler, state: State) {
            detachAndScrapAttachedViews(recycler)
            if (itemCount <= 0) {
                return
            }
            val visible = Math.min(DEFAULT_VISIBLE_ITEM, itemCount)

            for (i in 0 until visible) {
                val v = recycler.getViewForPosition(i)
                addView(v, 0)
                measureChildWithMargins(v, 0, 0)
                val width = getDecoratedMeasuredWidth(v)
                val height = getDecoratedMeasuredHeight(v)
                val leftOffset = (getWidth() - width) / 2
                val topOffset = (getHeight() - height) / 2
                layoutDecoratedWithMargins(v, leftOffset, topOffset, leftOffset + width, topOffset + height)

                // Only the top card starts swipes; clearing the listener keeps a reused view that
                // was once on top from doing so at a lower position.
                if (i == 0) {
                    v.setOnTouchListener(mOnTouchListener)
                } else {
                    v.setOnTouchListener(null)
                }
            }
        }
    }

    private inner class SlideItemTouchCallback : ItemTouchHelper.Callback() {
        /**
         * Latest offsets from onChildDraw, read by getSwipeThreshold and onSwiped and zeroed in
         * clearView.
         */
        private var mDX: Float = 0F
        private var mDY: Float = 0F
        /**
         * Set in onSwiped and read by clearView to report END instead of NONE.
         */
        private var isSlided = false

        override fun isLongPressDragEnabled(): Boolean {
            return false
        }

        override fun isItemViewSwipeEnabled(): Boolean {
            return true
        }

        /**
         * Only horizontal swipes; no drag moves.
         */
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
            return ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder): Boolean {
            return false
        }

        /**
         * The threshold is a fraction of the view size. A mostly vertical motion whose horizontal
         * part is at most half the width gets 10, which such an offset cannot reach; any other
         * motion counts as a swipe at a tenth of the width. Example: width 1000, dX 120 and dY 40
         * pass the 100 px mark.
         */
        override fun getSwipeThreshold(viewHolder: ViewHolder): Float {
            return if (Math.abs(mDY) > Math.abs(mDX) && Math.abs(mDX) <= width * 0.5f) 10f else 0.1f
        }

        /**
         * Doubling the default means a fling must be twice as fast to count as a swipe.
         */
        override fun getSwipeVelocityThreshold(defaultValue: Float): Float {
            return defaultValue * 2
        }

        /**
         * super moves the view by dX and dY. Offsets are stored on every call, also while the
         * helper animates the card after release, but tilt and onSliding are updated only while
         * the finger drives the swipe.
         */
        override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            mDX = dX
            mDY = dY

            if (!isCurrentlyActive) {
                return
            }
            when (actionState) {
                ItemTouchHelper.ACTION_STATE_SWIPE -> {
                    val container = viewHolder.itemView
                    val ratio = (recyclerView as SlideRecyclerView).slide(container, dX)
                    val direction = when {
                        ratio > 0f -> Direction.LEFT
                        ratio == 0f -> Direction.NONE
                        else -> Direction.RIGHT
                    }
                    notifySliding(viewHolder, ratio, direction)
                }
            }
        }

        /**
         * Removes the leaving card's touch listener so touching it cannot start another swipe,
         * then maps the helper's direction to Direction; for UP or DOWN the side comes from the
         * sign of the last horizontal offset.
         */
        override fun onSwiped(holder: ViewHolder, direction: Int) {
            isSlided = true
            holder.itemView.setOnTouchListener(null)
            val dir = when (direction) {
                ItemTouchHelper.DOWN -> if (mDX < 0) Direction.LEFT else Direction.RIGHT
                ItemTouchHelper.UP -> if (mDX < 0) Direction.LEFT else Direction.RIGHT
                ItemTouchHelper.RIGHT -> Direction.RIGHT
                ItemTouchHelper.LEFT -> Direction.LEFT
                else -> Direction.NONE
            }
            callback?.onSlided(holder, dir, true)
        }


        /**
         * Runs when the helper is done with the card: offsets and tilt are reset, then a zero
         * ratio is reported with END if the card was swiped away or NONE if it came back, and
         * isSlided is cleared only after that report.
         */
        override fun clearView(recyclerView: RecyclerView, holder: ViewHolder) {
            super.clearView(recyclerView, holder)
            mDX = 0f
            mDY = 0f
            holder.itemView.rotation = 0f
            notifySliding(holder, 0f,  if (isSlided) Direction.END else Direction.NONE)
            isSlided = false
        }

        /**
         * Scales the helper's animations to the horizontal distance left, 300 ms for a full width.
         * Example: 500 px left on a 1000 px view gives 150 ms; no distance gives 0 ms.
         */
        override fun getAnimationDuration(recyclerView: RecyclerView, animationType: Int, animateDx: Float, animateDy: Float): Long {
            val fraction = Math.abs(animateDx) / recyclerView.measuredWidth
            return (fraction * 300).toLong()
        }
    }
}
