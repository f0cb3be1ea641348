/*
 * Draws and drives a horizontal seek bar with two thumbs that select a "from"/"to" range between a
 * configurable min and max, or no range at all. Values and pixel positions are linked by
 * getTargetLeft (value to thumb left) and getValue (thumb left to value). Every change of value
 * goes through valueChanged, which clamps the values, moves the thumb rects when asked and
 * notifies the OnRangeChangeListener. onSizeChanged must run before positions are meaningful,
 * because the track and thumb rects are laid out from the view's size. Touch handling picks a
 * thumb on ACTION_DOWN, may delay the choice until the first move, and enlarges the track while
 * pressed. DragListener is a ready-made listener that keeps two label views centred over the
 * thumbs during user drags.
 */
package com.selmetix.base.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.selmetix.base.R
import kotlin.math.roundToInt

open class YRangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Range bounds; both ends are inclusive, and setRange keeps min not greater than max.
     */
    private var mMax: Int
    private var mMin: Int
    /**
     * Read only inside init and recycled at its end, so nothing outside construction may read it.
     */
    private val styledAttributes: TypedArray? = if (attrs != null) {
        context.obtainStyledAttributes(attrs, R.styleable.YRangeSeekBar)
    } else null

    /**
     * The selected ends; both equal to DEFAULT_VALUE means no selection, and the thumbs and fill
     * are then not drawn.
     */
    private var valueFrom: Int
    private var valueTo: Int
    private var progressSize: Float
    private var progressTouchScale: Float
    /**
     * Half the thumb edge length in pixels, also used as the corner radius, which makes a square
     * thumb look round.
     */
    private var thumbHalfSize: Float
    /**
     * Half the height of the band around the track centre that accepts an ACTION_DOWN; it is never
     * smaller than thumbHalfSize.
     */
    private val touchHalfHeight: Float
    /**
     * Horizontal inset of the track from the padding; with it the track starts and ends under the
     * thumb centres at min and max, and at zero it runs under the thumbs to the padding edge.
     */
    private var progressMarginEdge: Float
    /**
     * X of the previous touch event, used to turn ACTION_MOVE positions into deltas.
     */
    private var lastX: Float = 0f

    private lateinit var mThumbPaint: Paint
    private lateinit var mProgressPaint: Paint

    private lateinit var thumbColor: ColorStateList
    private var thumbBorderColor: ColorStateList? = null
    private lateinit var progressColor: ColorStateList

    private val mProgressRect = RectF()
    private val mFromRect = RectF()
    private val mToRect = RectF()

    /**
     * A thumb can be grabbed this many thumb widths wide, counted past each of its edges; see
     * checkDrag.
     */
    private val thumbTouchScale = 2.0f

    /**
     * Which thumb the current gesture moves: one of the companion DRAG_TYPE constants.
     */
    private var dragType: Int = DRAG_TYPE_NONE
    /**
     * Half the thumb rect height, which also covers the extra track height added while pressed.
     */
    private var thumbHalfHeight: Float

    init {

        mMax = styledAttributes?.getInt(R.styleable.YRangeSeekBar_android_max, 100) ?: 100
        mMin = styledAttributes?.getInt(R.styleable.YRangeSeekBar_android_min, 0) ?: 0
        valueFrom = styledAttributes?.getInt(R.styleable.YRangeSeekBar_valueFrom, DEFAULT_VALUE)
            ?: DEFAULT_VALUE
        valueTo = styledAttributes?.getInt(R.styleable.YRangeSeekBar_valueTo, DEFAULT_VALUE)
            ?: DEFAULT_VALUE
        progressSize = styledAttributes?.getDimension(
            R.styleable.YRangeSeekBar_progressSize,
            6f
        ) ?: 6f
        progressTouchScale = styledAttributes?.getFloat(
            R.styleable.YRangeSeekBar_progressTouchScale,
            1.0f
        ) ?: 1.0f
        // Scales below 1 would shrink the track on touch, so they are raised to 1, which turns the
        // effect off.
        progressTouchScale = if (progressTouchScale < 1.0f) 1.0f else progressTouchScale
        // The attribute holds the full size and is halved here; sizes of zero or below fall back
        // to 6.
        thumbHalfSize = styledAttributes?.getDimension(R.styleable.YRangeSeekBar_thumbSize, 12f)
            ?.div(
                2
            ) ?: 6f
        thumbHalfSize = if (thumbHalfSize <= 0) 6f else thumbHalfSize
        // Example: touchHeight 8 with thumbHalfSize 6 gives 4, raised to 6, so touches always
        // count within the thumb's own height.
        touchHalfHeight = (styledAttributes?.getDimension(
            R.styleable.YRangeSeekBar_touchHeight,
            0f
        ) ?: 0f).div(2)
            .let { if (it < thumbHalfSize) thumbHalfSize else it }

        // progressConflict true lets the track reach the padding edges under the thumbs; false
        // insets it by half a thumb.
        progressMarginEdge = if (styledAttributes?.getBoolean(
                R.styleable.YRangeSeekBar_progressConflict,
                false
            ) == true
        ) {
            0f
        } else {
            thumbHalfSize
        }
        mThumbPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            // Used as a border width rather than a stroke, because drawThumb fills an outer and an
            // inset rect; a border wider than half the thumb is turned into 0, which draws no
            // border.
            strokeWidth = (styledAttributes?.getDimension(
                R.styleable.YRangeSeekBar_thumbBorderSize,
                0f
            ) ?: 0f).let { if (it > thumbHalfSize) 0f else it }
        }
        mProgressPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = styledAttributes?.getColor(
                R.styleable.YRangeSeekBar_progressDefaultColor,
                0xFF999999.toInt()
            ) ?: 0xFF999999.toInt()
        }
        thumbColor = styledAttributes?.getColorStateList(R.styleable.YRangeSeekBar_thumbColor)
            ?: ColorStateList.valueOf(Color.BLACK)
        thumbBorderColor = styledAttributes?.getColorStateList(R.styleable.YRangeSeekBar_thumbBorderColor)
        // Without its own colour the fill between the thumbs uses the thumb colour.
        progressColor =
            styledAttributes?.getColorStateList(R.styleable.YRangeSeekBar_progressColor)
                ?: thumbColor

        setEnabled(styledAttributes?.getBoolean(R.styleable.YRangeSeekBar_android_enabled, true)
            ?: true)
        styledAttributes?.recycle()
        // dragType is DRAG_TYPE_NONE during construction, so this takes the first branch and
        // equals thumbHalfSize.
        thumbHalfHeight = if (dragType == DRAG_TYPE_NONE) thumbHalfSize else
            thumbHalfSize + progressSize * (progressTouchScale - 1) / 2

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getMyMeasureWidth(widthMeasureSpec), getMyMeasureHeight(heightMeasureSpec))
    }

    private fun getMyMeasureHeight(heightMeasureSpec: Int): Int {
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        // Room for a thumb grown by the pressed track, or for the pressed track alone. Example:
        // thumbHalfSize 6, progressSize 6, scale 2 gives max(12 + 6, 12) = 18 plus padding.
        val desiredHeight = paddingTop + paddingBottom + maxOf(
            thumbHalfSize * 2 + progressSize * (progressTouchScale - 1),
            progressSize * progressTouchScale
        ).let { Math.ceil(it.toDouble()).toFloat() }.toInt()
        return when (heightSpecMode) {
            MeasureSpec.UNSPECIFIED -> return desiredHeight
            MeasureSpec.AT_MOST -> return desiredHeight
            // An exact size smaller than the needed height is overridden by the needed height.
            MeasureSpec.EXACTLY -> return Math.max(heightSpecSize, desiredHeight)
            else -> {
                return desiredHeight
            }
        }
    }


    private fun getMyMeasureWidth(widthMeasureSpec: Int): Int {

        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        // Room for both thumbs side by side, plus padding.
        val desiredWidth = paddingLeft + paddingRight + (thumbHalfSize * 4).let {
            Math.ceil(it.toDouble()).toFloat()
        }.toInt()
        return when (widthSpecMode) {
            MeasureSpec.AT_MOST -> return desiredWidth
            MeasureSpec.EXACTLY -> return Math.max(widthSpecSize, desiredWidth)
            MeasureSpec.UNSPECIFIED -> return desiredWidth
            else -> {
                return desiredWidth
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Centre of the content area. Example: h 40, paddingTop 10, paddingBottom 0 gives 25, the
        // middle of 10..40.
        val centerY = (h + paddingTop - paddingBottom) / 2f
        mProgressRect.set(
            progressMarginEdge + paddingLeft,
            centerY - progressSize / 2,
            w - progressMarginEdge - paddingRight,
            centerY + progressSize / 2
        )
        // Only the vertical placement matters here; valueChanged with offsetRect true then moves
        // both thumbs to the x of their stored values.
        mFromRect.set(0f, mProgressRect.centerY() - thumbHalfHeight, thumbHalfSize * 2,
            mProgressRect.centerY() + thumbHalfHeight)
        mToRect.set(mFromRect)
        // Any listener hears onDragChanged here with fromUser false, and onRangeChanged only if
        // clamping changed a stored value.
        valueChanged(valueFrom, valueTo, false, fromUser = false, offsetRect = true)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(
            mProgressRect,
            progressSize / 2,
            progressSize / 2,
            mProgressPaint
        )
        // The fill spans from the centre of one thumb to the centre of the other, so equal values
        // draw no width.
        if (!isInvalidValue(valueFrom, valueTo)) {
            mThumbPaint.color = progressColor.getColorForState(drawableState, 0)
            canvas.drawRect(mFromRect.centerX(), mProgressRect.top, mToRect.centerX(),
                mProgressRect.bottom, mThumbPaint)
            drawThumb(canvas, mFromRect)
            // Thumbs at the same spot are drawn once.
            if (mFromRect.left != mToRect.left || mFromRect.right != mToRect.right) {
                drawThumb(canvas, mToRect)
            }
        }
    }

    private fun drawThumb(canvas: Canvas, rect: RectF) {
        // Skips rects that have no area.
        if (rect.isEmpty) return
        val color = thumbColor.getColorForState(drawableState, 0)
        // The border is drawn by filling the whole rect in the border colour, then filling a rect
        // inset by the border width in the thumb colour.
        if (thumbBorderColor != null && mThumbPaint.strokeWidth > 0) {
            mThumbPaint.color =
                thumbBorderColor!!.getColorForState(drawableState, 0)
            canvas.drawRoundRect(rect, thumbHalfSize, thumbHalfSize, mThumbPaint)
            mThumbPaint.color = color
            val borderWidth = mThumbPaint.strokeWidth
            val rectF = if (rect.isEmpty || rect.width() < 2 * borderWidth
                || rect.height() < 2 * borderWidth
            ) null else RectF(rect.left + borderWidth, rect.top + borderWidth,
                rect.right - borderWidth, rect.bottom - borderWidth)
            canvas.drawRoundRect(rectF!!, thumbHalfSize, thumbHalfSize, mThumbPaint)
        } else {
            mThumbPaint.color = color
            canvas.drawRoundRect(rect, thumbHalfSize, thumbHalfSize, mThumbPaint)
        }
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A drag that began while enabled still receives its UP/CANCEL so it can finish.
        if (!isEnabled && (dragType == DRAG_TYPE_NONE || event.action == MotionEvent.ACTION_MOVE)) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                val y = event.y
                dragType = checkDrag(lastX, y)
                if (dragType == DRAG_TYPE_NONE) return false
                // Keeps parent scrolling containers from taking over the gesture while a thumb is
                // dragged.
                parent?.requestDisallowInterceptTouchEvent(true)
                changeListener?.onStartDrag(this)
                // With no range selected, a press on the track drops both thumbs at the touch
                // point; the first move then decides which end grows.
                if (dragType == DRAG_TYPE_DOWN && isInvalidValue(valueFrom, valueTo))
                    addThumb(lastX)

                touchScale(true)
                postInvalidate()

            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (dragType != DRAG_TYPE_NONE) changeListener?.onStopDrag(this)
                dragType = DRAG_TYPE_NONE
                touchScale(false)
                postInvalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                // Moves do nothing while no range exists.
                if (isInvalidValue(valueFrom, valueTo)) return true
                val x = event.x
                // the thumb to drag is decided by the direction of the first move
                if (dragType == DRAG_TYPE_DOWN) {
                    if (x == lastX) return true
                    dragType = if (x < lastX) {
                        DRAG_TYPE_FROM
                    } else {
                        DRAG_TYPE_TO
                    }
                }
                // Thumbs move by the finger's delta, not to the finger's position, so grabbing a
                // thumb off-centre does not make it jump.
                val dx = x - lastX
                lastX = x

                if (dragType == DRAG_TYPE_FROM) {
                    var next = mFromRect.left + dx
                    // The from thumb stays between the left padding edge and the to thumb's left,
                    // so the thumbs can meet but never cross.
                    if (next > mToRect.left) {
                        next = mToRect.left
                    } else if (next < mProgressRect.left - progressMarginEdge) {
                        next = mProgressRect.left - progressMarginEdge
                    }
                    mFromRect.offset(next - mFromRect.left, 0f)
                    valueChanged(
                        value = getValue(mFromRect.left),
                        valueTo = valueTo,
                        invalidate = true,
                        fromUser = true,
                        offsetRect = false
                    )
                } else {
                    // The to thumb is clamped by its right edge, between the from thumb's right
                    // and the right padding edge; its value is still read from its left edge.
                    var next = mToRect.right + dx
                    if (next < mFromRect.right) {
                        next = mFromRect.right
                    } else if (next > mProgressRect.right + progressMarginEdge) {
                        next = mProgressRect.right + progressMarginEdge
                    }
                    mToRect.offset(next - mToRect.right, 0f)
                    valueChanged(
                        value = valueFrom,
                        valueTo = getValue(mToRect.left),
                        invalidate = true,
                        fromUser = true,
                        offsetRect = false
                    )
                }
            }
        }
        return true
    }

    /**
     * Decides what an ACTION_DOWN at (x, y) grabs. Touches outside the track's horizontal extent
     * or the touchHalfHeight band grab nothing.
     */
    private fun checkDrag(x: Float, y: Float): Int {
        if (x < mProgressRect.left - progressMarginEdge || x > mProgressRect.right + progressMarginEdge
            || y < mProgressRect.centerY() - touchHalfHeight || y > mProgressRect.centerY()
            + touchHalfHeight
        ) {
            return DRAG_TYPE_NONE
        }
        // Anywhere on the track counts when no range exists, and addThumb then creates it.
        if (isInvalidValue(valueFrom, valueTo)) {
            return DRAG_TYPE_DOWN
        }
        // Example: thumbHalfSize 6 and scale 2 give a 12 pixel margin, so a 12 pixel thumb is
        // grabbable over 36 pixels.
        val touchMargin = (thumbHalfSize * 2) * (thumbTouchScale - 1)
        val dragFrom = x >= mFromRect.left - touchMargin && x < mFromRect.right + touchMargin
        val dragTo = x >= mToRect.left - touchMargin && x < mToRect.right + touchMargin
        // When both reach zones hold the touch, the side of the thumb centres decides; touches
        // between the centres, or on stacked thumbs, wait for the move direction.
        if (dragFrom && dragTo) {
            return if (mFromRect.centerX() == mToRect.centerX()) {
                DRAG_TYPE_DOWN
            } else {
                if (x < mFromRect.centerX()) {
                    DRAG_TYPE_FROM
                } else if (x > mToRect.centerX()) {
                    DRAG_TYPE_TO
                } else {

                    DRAG_TYPE_DOWN
                }

            }
        } else return if (dragFrom) {
            DRAG_TYPE_FROM
        } else if (dragTo) {
            DRAG_TYPE_TO
        } else {
            DRAG_TYPE_NONE
        }
    }

    /**
     * Grows the track and thumbs vertically about their centre while pressed and restores them on
     * release. Example: progressSize 6, scale 2 gives a 12 pixel track and a thumb half height of
     * 6 + 3 = 9.
     */
    private fun touchScale(touch: Boolean) {
        val scale = progressTouchScale
        if (scale <= 1.0f) return
        val centerY = mProgressRect.centerY()
        val progressHalf = progressSize / 2f * (if (touch) scale else 1f)
        val halfThumbMargin = if (touch)
            thumbHalfSize + (progressSize / 2f * (scale - 1f)) else thumbHalfSize
        mProgressRect.top = centerY - progressHalf
        mProgressRect.bottom = centerY + progressHalf
        mFromRect.top = centerY - halfThumbMargin
        mToRect.top = mFromRect.top
        mFromRect.bottom = centerY + halfThumbMargin
        mToRect.bottom = mFromRect.bottom
    }

    /**
     * Maps a value to a thumb left edge across the track span of width minus padding minus one
     * thumb. Example: width 212, no padding, thumbHalfSize 6, range 0..100, value 25 gives 25 /
     * 100 * 200 = 50.
     */
    private fun getTargetLeft(value: Int): Float {
        return paddingLeft + (value - mMin) * 1f / (if (mMax == mMin) 1 else mMax - mMin) * (width - paddingLeft -
            paddingRight - thumbHalfSize * 2f)
    }

    /**
     * Changes the bounds and clamps an existing selection into them; with no selection the bounds
     * alone change. Listeners are not notified.
     */
    fun setRange(min: Int, max: Int) {
        if (min > max) {
            throw RuntimeException("Range inError.")
        }
        mMin = min
        mMax = max
        if (!isInvalidValue(valueFrom, valueTo)) {
            if (valueFrom < mMin || valueFrom == DEFAULT_VALUE) {
                valueFrom = mMin
            } else if (valueFrom > mMax) {
                valueFrom = mMax
            }
            if (valueTo > mMax || valueTo == DEFAULT_VALUE) {
                valueTo = mMax
            } else if (valueTo < mMin) {
                valueTo = mMin
            }
            mFromRect.offsetTo(getTargetLeft(valueFrom), mFromRect.top)
            mToRect.offsetTo(getTargetLeft(valueTo), mToRect.top)
        }
        postInvalidate()
    }

    /**
     * Inverse of getTargetLeft, rounded to the nearest value: with the example there, a left of 50
     * gives 0.25 * 100 = 25.
     */
    private fun getValue(thumbLeft: Float): Int {
        val percent = (thumbLeft - paddingLeft) / (width - paddingLeft -
            paddingRight - thumbHalfSize * 2f)
        return (percent * (mMax - mMin) + mMin).roundToInt()
    }

    val fromCenterX: Float
        get() = mFromRect.centerX()
    val toCenterX: Float
        get() = mToRect.centerX()

    /**
     * Returns one of the DRAG_TYPE constants; DragListener uses it to tell a thumb drag from a
     * press not yet resolved.
     */
    fun getDragType(): Int = dragType

    val progressFrom: Int
        get() = valueFrom

    val progressTo: Int
        get() = valueTo

    fun setProgress(from: Int, to: Int) {
        // Calls made while the user is dragging are dropped, so code cannot pull a thumb from
        // under the finger.
        if (dragType != DRAG_TYPE_NONE) return
        valueChanged(from, to, invalidate = true, fromUser = false, offsetRect = true)
    }

    /**
     * Removes the selection: listeners get onClear, the stored values become DEFAULT_VALUE and
     * onDraw then skips the thumbs.
     */
    fun clear() {
        valueChanged(DEFAULT_VALUE, DEFAULT_VALUE, invalidate = true, fromUser = false,
            offsetRect = false)
    }

    /**
     * Single path for every value change: clamps, optionally moves both thumb rects to the clamped
     * values, notifies and stores. Touch code passes offsetRect false because it has already moved
     * the rect.
     */
    private fun valueChanged(
        value: Int,
        valueTo: Int,
        invalidate: Boolean,
        fromUser: Boolean,
        offsetRect: Boolean
    ) {
        var from = value
        var to = valueTo
        // Both ends DEFAULT_VALUE store the empty state without clamping.
        if (isInvalidValue(from, to)) {
            changeListener?.onClear(this)
        } else {
            // A single DEFAULT_VALUE end is filled in: from becomes min and to becomes max.
            if (from < mMin || from == DEFAULT_VALUE) {
                from = mMin
            } else if (from > mMax) {
                from = mMax
            }
            if (to > mMax || to == DEFAULT_VALUE) {
                to = mMax
            } else if (to < mMin) {
                to = mMin
            }
            if (offsetRect) {
                mFromRect.offsetTo(getTargetLeft(from), mFromRect.top)
            }
            if (offsetRect) {
                mToRect.offsetTo(getTargetLeft(to), mToRect.top)
            }
            // Fired on every valid call, even when the values are unchanged, so listeners can
            // follow thumb pixels during a drag.
            changeListener?.onDragChanged(this, fromCenterX, toCenterX, fromUser)
            // Compared against the stored values before they are replaced just below.
            if (this.valueFrom != from || this.valueTo != to) {
                changeListener?.onRangeChanged(this, from, to, fromUser)
            }
        }
        this.valueFrom = from
        this.valueTo = to
        if (invalidate) {
            postInvalidate()
        }
    }

    private var changeListener: OnRangeChangeListener? = null

    fun setOnRangeChangeListener(changeListener: OnRangeChangeListener?) {
        this.changeListener = changeListener
    }

    /**
     * Puts both thumbs centred on the touch, held inside the padding, and stores the matching
     * value as both ends.
     */
    private fun addThumb(eventX: Float) {
        val x = if (eventX - thumbHalfSize < paddingLeft) {
            paddingLeft.toFloat()
        } else if (eventX + thumbHalfSize > width - paddingRight) {
            (width - paddingRight) - thumbHalfSize * 2
        } else {
            eventX - thumbHalfSize
        }
        mFromRect.offsetTo(x, mFromRect.top)
        mToRect.set(mFromRect)
        val value = getValue(x)
        // Fires onDragChanged and onRangeChanged with fromUser true; no redraw here, because
        // onTouchEvent invalidates afterwards.
        valueChanged(value, value, false, fromUser = true, offsetRect = false)
    }

    // both ends at DEFAULT_VALUE means no range is selected
    private fun isInvalidValue(from: Int, to: Int) = from == to && to == DEFAULT_VALUE

    companion object {
        const val DRAG_TYPE_DOWN = -1
        const val DRAG_TYPE_NONE = 0
        const val DRAG_TYPE_FROM = 1
        const val DRAG_TYPE_TO = 2
        /**
         * Sentinel that cannot be a real value; both ends equal to it means no selection.
         */
        const val DEFAULT_VALUE = Int.MAX_VALUE
    }

    /**
     * Callbacks for drag start and stop, clearing, every position update and actual value changes;
     * fromUser tells touch changes from calls made in code.
     */
    interface OnRangeChangeListener {
        fun onRangeChanged(
            seekBar: YRangeSeekBar,
            from: Int,
            to: Int,
            fromUser: Boolean
        )

        fun onStartDrag(seekBar: YRangeSeekBar)
        fun onStopDrag(seekBar: YRangeSeekBar)
        fun onClear(seekBar: YRangeSeekBar)
        fun onDragChanged(
            seekBar: YRangeSeekBar,
            fromCenterX: Float,
            toCenterY: Float,
            fromUser: Boolean
        )
    }


    /**
     * No-op implementation, so subclasses override only the callbacks they need.
     */
    open class SimpleOnRangeChangeListener : OnRangeChangeListener {
        override fun onRangeChanged(
            seekBar: YRangeSeekBar,
            from: Int,
            to: Int,
            fromUser: Boolean
        ) {
        }

        override fun onStartDrag(seekBar: YRangeSeekBar) {}
        override fun onStopDrag(seekBar: YRangeSeekBar) {}
        override fun onClear(seekBar: YRangeSeekBar) {}
        override fun onDragChanged(
            seekBar: YRangeSeekBar,
            fromCenterX: Float,
            toCenterY: Float,
            fromUser: Boolean
        ) {
        }
    }

    /**
     * Fades the two container views out when a drag stops or the range is cleared, and while the
     * user drags a thumb keeps them shown and centred over the thumbs, shifted by offset.
     */
    open class DragListener(
        private val startContainerView: View,
        private val endContainerView: View,
        private val offset: Float = 0f
    ) : SimpleOnRangeChangeListener() {
        override fun onClear(seekBar: YRangeSeekBar) {
            alphaOut(startContainerView)
            alphaOut(endContainerView)
        }

        override fun onStopDrag(seekBar: YRangeSeekBar) {
            alphaOut(startContainerView)
            alphaOut(endContainerView)
        }

        override fun onDragChanged(
            seekBar: YRangeSeekBar,
            fromCenterX: Float,
            toCenterY: Float,
            fromUser: Boolean
        ) {
            // Updates from setProgress or layout carry fromUser false and leave the views alone.
            if (fromUser) onSeekbarDragValueChanged(seekBar, startContainerView, endContainerView)
        }


        private fun onSeekbarDragValueChanged(
            seekBar: YRangeSeekBar,
            startContainerView: View,
            endContainerView: View
        ) {
            val type = seekBar.getDragType()
            if (type == DRAG_TYPE_FROM || type == DRAG_TYPE_TO) {
                if (startContainerView.visibility != View.VISIBLE) {
                    startContainerView.visibility = View.VISIBLE
                    alphaIn(startContainerView)
                }
                // Centres the view on the thumb. Example: thumb centre 56 and width 40 give 36 +
                // offset.
                startContainerView.translationX =
                    seekBar.fromCenterX - startContainerView.width / 2 + offset
                if (endContainerView.visibility != View.VISIBLE) {
                    endContainerView.visibility = View.VISIBLE
                    alphaIn(endContainerView)
                }
                endContainerView.translationX =
                    seekBar.toCenterX - endContainerView.width / 2 + offset
            }
        }

        private fun alphaOut(view: View) {
            view.animate()
                .alpha(0f)
                .setDuration(100)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = View.INVISIBLE
                        // Clears the shared animator listener so later animations on this view do
                        // not hide it.
                        view.animate().setListener(null)
                    }
                })
                .start()
        }

        private fun alphaIn(view: View) {
            view.alpha = 0f
            // Starts from transparent and clears any listener left by alphaOut, so a fade-out that
            // was interrupted does not set the view INVISIBLE afterwards.
            view.animate()
                .alpha(1f)
                .setDuration(100)
                .setListener(null)
                .start()
        }

    }
}
