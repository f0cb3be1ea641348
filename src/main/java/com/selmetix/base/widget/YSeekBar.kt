/*
 * A hand-drawn horizontal seek bar. It paints a background track, a filled part from the track
 * start to the thumb center, and a rounded thumb with an optional border. progressValue holds the
 * value, and Int.MAX_VALUE means cleared: then only the track is drawn and the first touch places
 * the thumb. mThumbRect is state shared by layout, drawing and touch. onSizeChanged places it from
 * the value; touch moves it, and getValue turns its left edge back into a value. valueChanged is
 * the common path that clamps to mMin..mMax, stores the value and notifies the listener.
 * setProgress, setRange and clear are the programmatic entry points.
 */
package com.selmetix.base.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.selmetix.base.R
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * XML参数见 declare-styleable
 *
 * [attrs] 自定义属性参见 R.styleable.YSeekBar
 */
open class YSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Read by the property initializers that follow, in declaration order, and recycled in the
     * init block. Later initializers also depend on thumbHalfSize being set first, so the order of
     * these properties matters.
     */
    private val styledAttributes = attrs?.let {
        context.obtainStyledAttributes(
            it, R.styleable.YSeekBar
        )
    }
    private var mMax = styledAttributes?.getInt(
        R.styleable.YSeekBar_android_max, 100
    ) ?: 100
    private var mMin = styledAttributes?.getInt(
        R.styleable.YSeekBar_android_min, 0
    ) ?: 0

    /**
     * The default is the cleared marker. Without android:progress, the bar starts with no fill and
     * no thumb.
     */
    private var progressValue = styledAttributes?.getInt(
        R.styleable.YSeekBar_android_progress, SeekBarConstants.DEFAULT_VALUE
    ) ?: SeekBarConstants.DEFAULT_VALUE

    /**
     * 进度条高度
     */
    private var progressSize: Float =
        styledAttributes?.getDimension(R.styleable.YSeekBar_progressSize, 6f)
            ?: 6f

    /**
     * 触摸时进度条缩放比例，最小为1
     */
    private var progressTouchScale: Float =
        (styledAttributes?.getFloat(R.styleable.YSeekBar_progressTouchScale, 1f)
            ?.takeIf { it >= 1 }
            ?: 1f)

    /**
     * 滑块尺寸的一半
     */
    private var thumbHalfSize: Float =
        ((styledAttributes?.getDimension(R.styleable.YSeekBar_thumbSize, 12f)
            ?.div(2f)) ?: 6f)
            .takeIf { it > 0 }
            ?: 6f

    /**
     * 额外的触摸高度
     * 不会影响布局，只会影响触发点击
     */
    private val touchHalfHeight =
        (styledAttributes?.getDimension(R.styleable.YSeekBar_touchHeight, 0f)
            ?.div(2f) ?: 0f).takeIf { it >= thumbHalfSize } ?: thumbHalfSize

    /**
     * 进度条两端的边距，progressConflict 为 true 时为0
     */
    private var progressMarginEdge =
        if (styledAttributes?.getBoolean(
            R.styleable.YSeekBar_progressConflict, false
        ) == true
    ) 0f else thumbHalfSize


    private var mThumbPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        // The border width is kept only if it is no larger than the thumb radius; otherwise it
        // becomes 0, which turns off the border branch in drawThumb. For example, with thumbSize
        // 12 (radius 6), a border of 8 is dropped.
        strokeWidth = (styledAttributes?.getDimension(R.styleable.YSeekBar_thumbBorderSize, 0f)
            ?.takeIf { it <= thumbHalfSize } ?: 0f)
    }

    private var mProgressPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = (styledAttributes?.getColor(
            R.styleable.YSeekBar_progressDefaultColor, -0x666667
        ) ?: -0x666667)
    }

    private var thumbColor: ColorStateList =
        styledAttributes?.getColorStateList(R.styleable.YSeekBar_thumbColor)
            ?: ColorStateList.valueOf(-0x1000000)
    private var thumbBorderColor: ColorStateList? =
        styledAttributes?.getColorStateList(R.styleable.YSeekBar_thumbBorderColor);
    /**
     * Falls back to thumbColor, so the filled part matches the thumb unless it is set separately.
     */
    private var progressColor: ColorStateList =
        styledAttributes?.getColorStateList(R.styleable.YSeekBar_progressColor) ?: thumbColor


    private var mProgressRect = RectF()
    private val mThumbRect = RectF()


    /**
     * Widens the thumb's hit area in checkDrag by thumbHalfSize * 2 * (2 - 1) on each side. A
     * radius of 6 gives an extra 12 px on both sides.
     */
    private val thumbTouchScale = 2F

    /**
     * 滑块纵向半高
     */
    // Set while the view is built, when no drag is going on (dragType is still DRAG_TYPE_NONE).
    private var thumbHalfHeight = thumbHalfSize

    init {
        // Read before the recycle on the next line, because the typed array cannot be used after
        // it.
        isEnabled = styledAttributes?.getBoolean(
            R.styleable.YSeekBar_android_enabled, true
        ) ?: true
        styledAttributes?.recycle()
    }

    /**
     * 测量：宽度至少容纳两个滑块，高度取滑块与进度条缩放后的较大值
     *
     * -- Measure SeekBar
     *
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getMyMeasureWidth(widthMeasureSpec), getMyMeasureHeight(heightMeasureSpec)
        )
    }

    private fun getMyMeasureHeight(heightMeasureSpec: Int): Int {
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // The height is the larger of the thumb diameter plus the track's touch growth and the
        // scaled track. For example, radius 6, progressSize 6 and scale 2 give max(12 + 6, 12) =
        // 18 plus padding. This matches the thumb half height of 9 that touchScale sets while
        // pressed.
        val calcHeight = ceil(
            paddingTop + paddingBottom +
                    max(
                        (thumbHalfSize * 2) + (progressSize * (progressTouchScale - 1)),
                        progressSize * progressTouchScale
                    )
        ).toInt()

        // EXACTLY keeps whichever is larger, the given size or the needed size. AT_MOST and
        // UNSPECIFIED ignore the offered size and use the calculated one.
        return if (mode == MeasureSpec.EXACTLY) max(height, calcHeight) else calcHeight
    }

    private fun getMyMeasureWidth(widthMeasureSpec: Int): Int {
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)

        // The width is the padding plus two thumb diameters.
        val calcWidth = ceil(
            paddingLeft + paddingRight + thumbHalfSize * 4
        ).toInt()

        return if (mode == MeasureSpec.EXACTLY) max(width, calcWidth) else calcWidth
    }

    /**
     * -- Init SeekBar When Size Changed
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This is the vertical center of the content area, paddingTop + (h - paddingTop -
        // paddingBottom) / 2. For example, h = 40, paddingTop 4 and paddingBottom 0 give 22.
        val offsetY = (h + paddingTop - paddingBottom) / 2f
        // The track is inset by progressMarginEdge on both sides. By default this equals the
        // radius, so the thumb center at mMin lies on the track's left end.
        mProgressRect.set(
            progressMarginEdge + paddingLeft,
            offsetY - (progressSize / 2),
            w - progressMarginEdge - paddingRight,
            offsetY + (progressSize / 2)
        )
        // Only the vertical placement is final here; the horizontal position is set by the
        // valueChanged call below.
        mThumbRect.set(
            0f, mProgressRect.centerY() - thumbHalfHeight,
            thumbHalfSize * 2, mProgressRect.centerY() + thumbHalfHeight
        )

        // Puts the thumb where the current value falls for the new width. While cleared, this call
        // reports onClear to the listener instead and leaves the thumb at x 0.
        valueChanged(progressValue, offsetRect = true)
    }

    /**
     * 绘制进度条与滑块
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Half the configured track height, which gives fully rounded ends.
        val radius = progressSize / 2F

        // 背景进度条
        canvas.drawRoundRect(
            mProgressRect, radius, radius, mProgressPaint
        )

        // A cleared value draws only the background track.
        if (!isInvalidValue(progressValue)) {
            // 滑动计数条
            val colorForState = progressColor.getColorForState(drawableState, 0)
            // mThumbPaint is shared by the filled part and the thumb. drawThumb sets its color
            // again before each shape. Its style is FILL, so the stroke width does not change
            // these shapes.
            mThumbPaint.color = colorForState

            // The drawRoundRect overload with float edges exists only from API 21. Older versions
            // copy the track into a temporary RectF instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                canvas.drawRoundRect(
                    mProgressRect.left,
                    mProgressRect.top,
                    mThumbRect.centerX(),
                    mProgressRect.bottom,
                    radius,
                    radius,
                    mThumbPaint
                )
            } else {
                // 低版本使用临时矩形绘制
                val tempIngRect = RectF()
                tempIngRect.set(mProgressRect)
                tempIngRect.right = mThumbRect.centerX()
                canvas.drawRoundRect(
                    tempIngRect, radius, radius, mThumbPaint
                )
            }
            // 滑块
            drawThumb(canvas, mThumbRect)
        }
    }

    /**
     * 绘制滑块和边框
     */
    private fun drawThumb(canvas: Canvas, rect: RectF) {
        // An empty rect, for example before the first onSizeChanged, draws nothing.
        if (rect.isEmpty) return
        val thumbColor = thumbColor.getColorForState(drawableState, 0)
        thumbBorderColor?.also {
            // The border is drawn as the full thumb in the border color. The stroke width is then
            // used as an inset for a smaller thumb-colored rect on top. For example, a 12 px thumb
            // with border 2 leaves an 8 x 8 center.
            if (mThumbPaint.strokeWidth > 0) {
                // Border
                val colorForState = it.getColorForState(drawableState, 0)

                mThumbPaint.color = colorForState
                canvas.drawRoundRect(rect, thumbHalfSize, thumbHalfSize, mThumbPaint)

                // Center
                mThumbPaint.color = thumbColor
                val strokeWidth = mThumbPaint.strokeWidth
                canvas.drawRoundRect(
                    rect.let {
                        if (rect.isEmpty || it.width() < 2 * strokeWidth
                            || it.height() < 2 * strokeWidth
                        ) null
                        else RectF(
                            it.left + strokeWidth, rect.top + strokeWidth,
                            rect.right - strokeWidth, rect.bottom - strokeWidth
                        )
                    }!!,
                    thumbHalfSize, thumbHalfSize, mThumbPaint
                )
                // Skips the borderless draw below.
                return
            }
        }
        mThumbPaint.color = thumbColor
        canvas.drawRoundRect(
            rect, thumbHalfSize, thumbHalfSize, mThumbPaint
        )
    }


    /**
     * 拖动类型：移动、拖动滑块
     */
    private var dragType: Int = SeekBarConstants.DRAG_TYPE_NONE
    /**
     * This is the previous pointer x. MOVE uses the difference from it, so the thumb follows the
     * finger relative to where it was rather than jumping under it.
     */
    private var lastX = 0f


    /**
     * Returning false on ACTION_DOWN declines the gesture, so the view gets no more events from
     * it. Every handled branch ends by returning true.
     */
    override fun onTouchEvent(rawEvent: MotionEvent): Boolean {
        // A drag that began while enabled still receives its UP/CANCEL so it can finish.
        if (!isEnabled && (dragType == SeekBarConstants.DRAG_TYPE_NONE || rawEvent.action == MotionEvent.ACTION_MOVE)) {
            return false
        }

        when (val event: Int = rawEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = rawEvent.x
                // 判断点击在滑动块上或者进度条上或者全部不在
                dragType = checkDrag(lastX, rawEvent.y)
                if (dragType == SeekBarConstants.DRAG_TYPE_NONE) {
                    return false
                }

                // Stops a scrolling parent from intercepting, so the drag is not taken over
                // partway.
                parent?.requestDisallowInterceptTouchEvent(true)
                changeListener?.onStartDrag(this)

                // 单纯点击
                if (dragType == SeekBarConstants.DRAG_TYPE_DOWN) {
                    // A tap away from the thumb moves the thumb so it is centered on the touch
                    // point.
                    addThumb(lastX)
                }

                // Grows the track and thumb while pressed; the UP/CANCEL branch calls
                // touchScale(false) to undo it.
                touchScale(true)
                postInvalidate()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // onStopDrag pairs with the onStartDrag sent on DOWN, so it is sent only when a
                // drag type was recorded.
                if (dragType != SeekBarConstants.DRAG_TYPE_NONE) {
                    changeListener?.onStopDrag(this)
                }

                dragType = SeekBarConstants.DRAG_TYPE_NONE
                touchScale(false)

                postInvalidate()
            }

            MotionEvent.ACTION_MOVE -> {
                // 无效值时不处理拖动
                if (isInvalidValue(progressValue)) return true

                // A drag that started as a tap turns into a TOUCH drag once x changes; an
                // unchanged x keeps it a tap.
                val changedMoveX = rawEvent.x

                if (dragType == SeekBarConstants.DRAG_TYPE_DOWN) {
                    if (changedMoveX == lastX) {
                        // 未移动时保持点击状态
                        return true
                    }
                    dragType = SeekBarConstants.DRAG_TYPE_TOUCH
                }

                val dx = changedMoveX - lastX
                lastX = changedMoveX
                // 限制滑动位置
                var left = mThumbRect.left + dx
                var right = mThumbRect.right + dx

                // These bounds are the track extended by its margins. For example, width 200, no
                // padding and margin 6 give a track from 6 to 194, bounds 0 to 200, and a thumb
                // left clamped to 0..188.
                val progressLeft = mProgressRect.left - progressMarginEdge
                val progressRight = mProgressRect.right + progressMarginEdge

                if (left < progressLeft) {
                    left = progressLeft
                } else if (right > progressRight) {
                    left = progressRight - mThumbRect.width()
                }

                mThumbRect.offset(left - mThumbRect.left, 0f)

                // The thumb is already in place, so only the value is derived from its left edge
                // and reported with fromUser true.
                valueChanged(
                    getValue(mThumbRect.left),
                    fromUser = true,
                    invalidate = true
                )
            }
        }
        return true
    }

    /**
     * [progressTouchScale]
     * [thumbTouchScale]
     *
     * 判定拖动类型
     *
     * #SeekBarConstants.DRAG_TYPE_NONE 未命中
     * #SeekBarConstants.DRAG_TYPE_DOWN 点击
     * #SeekBarConstants.DRAG_TYPE_TOUCH 滑动
     */
    private fun checkDrag(touchX: Float, touchY: Float): Int {

        // The hit area spans the content width and extends touchHalfHeight above and below the
        // track center. It is never less than the thumb radius.
        val progressLeft = mProgressRect.left - progressMarginEdge
        val progressRight = mProgressRect.right + progressMarginEdge
        val minHeight = mProgressRect.centerY() - touchHalfHeight
        val maxHeight = mProgressRect.centerY() + touchHalfHeight
        if (touchX < progressLeft || touchX > progressRight || touchY < minHeight || touchY > maxHeight) {
            return SeekBarConstants.DRAG_TYPE_NONE
        }

        // While cleared, any hit counts as a tap, so addThumb places the first value.
        if (isInvalidValue(progressValue)) {
            return SeekBarConstants.DRAG_TYPE_DOWN
        }

        val thumbTouchOffset = thumbHalfSize * 2 * (thumbTouchScale - 1)

        // Touches within the thumb's span, widened by thumbTouchOffset, grab the thumb. Other hits
        // on the bar jump it.
        return if (touchX >= mThumbRect.left - thumbTouchOffset && touchX < mThumbRect.right + thumbTouchOffset) {
            SeekBarConstants.DRAG_TYPE_TOUCH
        } else {
            SeekBarConstants.DRAG_TYPE_DOWN
        }
    }


    /**
     * 触摸时缩放进度条和滑块
     *
     * [progressTouchScale]
     * [dragUp]
     * [checkDrag]
     * [thumbHalfHeight]
     * [mProgressRect]
     */
    private fun touchScale(dragUp: Boolean) {
        // progressTouchScale is forced to at least 1, so this returns only when scaling is off.
        if (progressTouchScale <= 1f) return
        val progressHalfHeight = progressSize / 2

        val verticalCenter = mProgressRect.centerY()
        val progressMinHeight = progressHalfHeight
        val thumbHalfH = thumbHalfSize

        // These are half heights. With progressSize 6 and scale 2, pressing gives a track half of
        // 6 and a thumb half of 3 * 1 + 6 = 9. Releasing restores 3 and 6.
        val progressHeight = progressMinHeight * if (dragUp) progressTouchScale else 1f
        val thumbHeight =
            if (dragUp) progressHalfHeight * (progressTouchScale - 1) + thumbHalfH else thumbHalfH

        mProgressRect.also {
            it.top = verticalCenter - progressHeight
            it.bottom = verticalCenter + progressHeight
        }
        mThumbRect.also {
            it.top = verticalCenter - thumbHeight
            it.bottom = verticalCenter + thumbHeight
        }
    }

    private fun getTargetLeft(value: Int): Float {
        // Maps mMin..mMax linearly onto the thumb's left edge. With width 200, no padding,
        // thumbHalfSize 6 and range 0..100, the value 50 gives 0.5 * 188 = 94.
        // An empty range (min == max) keeps the thumb at the start.
        if (mMax == mMin) return paddingLeft.toFloat()
        return paddingLeft + (value - mMin) * 1f / (mMax - mMin) * (width - paddingLeft - paddingRight - thumbHalfSize * 2.0f)
    }

    /**
     * 设置数值范围
     *
     */
    fun setRange(min: Int, max: Int) {
        // min == max is allowed; getTargetLeft then keeps the thumb at the start.
        if (min > max) throw RuntimeException("Range inError.")
        this.mMin = min
        this.mMax = max
        // A cleared value stays cleared. Otherwise the value is clamped into the new range and the
        // thumb moved, without calling the listener.
        if (!isInvalidValue(progressValue)) {
            if (progressValue < min) {
                progressValue = min
            }
            if (progressValue > max) {
                progressValue = max
            }
            mThumbRect.offsetTo(getTargetLeft(progressValue), mThumbRect.top)
        }
        postInvalidate()
    }

    /**
     * 根据滑块左边位置计算进度值
     */
    private fun getValue(thumbLeft: Float): Int {
        // thumbLeftMax is the thumb's travel distance, making this the inverse of getTargetLeft.
        // With width 200, no padding and radius 6, it is 188; a left edge of 94 over range 0..100
        // gives 0.5 * 100 = 50.
        val thumbLeftMax = width - paddingLeft -
                paddingRight - thumbHalfSize * 2.0f

        val thumbMoveSize = thumbLeft - paddingLeft

        val moveOffset = thumbMoveSize / thumbLeftMax

        // roundToInt picks the nearest integer value.
        return (moveOffset * (mMax - mMin) + mMin).roundToInt()
    }


    /**
     * 当前进度值
     */
    fun getProgress(): Int = progressValue

    /**
     * 设置进度，拖动中忽略
     */
    fun setProgress(progress: Int) {
        // Ignored while a finger is dragging, so programmatic updates do not fight the touch.
        if (dragType != SeekBarConstants.DRAG_TYPE_NONE) return
        valueChanged(
            progress,
            offsetRect = true,
            fromUser = false,
            invalidate = true
        )
    }

    /**
     * [progressValue]
     *
     * 清除SeekBar值
     */
    fun clear() {
        // Stores the cleared marker. The thumb rect is left where it is, and onDraw hides it.
        valueChanged(
            SeekBarConstants.DEFAULT_VALUE,
            invalidate = true,
            fromUser = false,
            offsetRect = false
        )
    }

    private fun valueChanged(
        value: Int,
        offsetRect: Boolean = false,
        fromUser: Boolean = false,
        invalidate: Boolean = false
    ) {
        var changeValue = value
        // The cleared marker skips clamping and is stored as is.
        if (isInvalidValue(changeValue)) {
            changeListener?.onClear(this)
        } else {
            // The value is clamped into range; for example, 150 over 0..100 becomes 100.
            if (changeValue < mMin || isInvalidValue(changeValue)) {
                changeValue = mMin
            } else if (changeValue > mMax) {
                changeValue = mMax
            }

            if (offsetRect) {
                mThumbRect.offsetTo(
                    getTargetLeft(changeValue), mThumbRect.top
                )
            }
            // The listener hears only real changes, so repeated values such as those from
            // onSizeChanged stay silent.
            if (progressValue != changeValue) {
                changeListener?.onSeekChanged(this@YSeekBar, changeValue, fromUser)
            }
        }
        progressValue = changeValue
        if (invalidate) {
            postInvalidate()
        }
    }

    private var changeListener: OnSeekBarChangeListener? = null
    fun setOnSeekBarChangeListener(changeListener: OnSeekBarChangeListener?) {
        this.changeListener = changeListener
    }

    /**
     * Centers the thumb on the touch while keeping it inside the content area. With width 200, no
     * padding and radius 6, a touch at 3 gives 0, at 198 gives 188, and at 100 gives 94, which is
     * the value 50.
     */
    private fun addThumb(touchX: Float) {
        // 点击左边距
        val left = when {
            touchX - thumbHalfSize < paddingLeft -> {
                paddingLeft.toFloat()
            }

            touchX + thumbHalfSize > width - paddingRight -> {
                val singleMaxOffset = width - paddingRight
                singleMaxOffset - thumbHalfSize * 2
            }

            else -> {
                touchX - thumbHalfSize
            }
        }

        mThumbRect.offsetTo(left, mThumbRect.top)

        // offsetRect is false because the thumb was just placed. invalidate is false because the
        // DOWN branch posts its own invalidate after touchScale.
        valueChanged(
            getValue(left),
            invalidate = false,
            fromUser = true,
            offsetRect = false
        )
    }

    /**
     * [value]
     *
     * [SeekBarConstants.DEFAULT_VALUE]
     */
    private fun isInvalidValue(value: Int): Boolean {
        // Int.MAX_VALUE is reserved, so setProgress(Int.MAX_VALUE) acts like clear().
        return value == SeekBarConstants.DEFAULT_VALUE
    }

    /**
     * NONE means no gesture or a miss, DOWN a tap on the bar, and TOUCH a drag of the thumb.
     */
    private object SeekBarConstants {
        /** Int默认值 */
        const val DEFAULT_VALUE = Int.MAX_VALUE

        const val DRAG_TYPE_NONE = 0
        const val DRAG_TYPE_DOWN = 1
        const val DRAG_TYPE_TOUCH = 2
    }

    /**
     * onSeekChanged comes from valueChanged with the fromUser flag. onStartDrag and onStopDrag
     * bracket a gesture, and onClear reports the cleared marker.
     */
    interface OnSeekBarChangeListener {
        fun onSeekChanged(
            seekBar: YSeekBar,
            progress: Int,
            fromUser: Boolean
        )

        fun onStartDrag(seekBar: YSeekBar)
        fun onStopDrag(seekBar: YSeekBar)
        fun onClear(seekBar: YSeekBar)
    }


    /**
     * 默认空实现的监听器
     */
    open class SimpleOnSeekChangeListener : OnSeekBarChangeListener {
        /**
         * Every callback is a no-op, so subclasses override only what they need.
         */
        override fun onSeekChanged(
            seekBar: YSeekBar,
            progress: Int,
            fromUser: Boolean
        ) {
        }

        override fun onStartDrag(seekBar: YSeekBar) {
        }

        override fun onStopDrag(seekBar: YSeekBar) {
        }

        override fun onClear(seekBar: YSeekBar) {
        }

    }
}
