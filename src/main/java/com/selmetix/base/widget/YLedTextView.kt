/*
 * Paints the text through a horizontal three-stop gradient shader and slides that shader sideways
 * on each frame, so a band moves across the text. onSizeChanged builds the gradient and a step
 * size for the current width. onDraw shifts the gradient's local matrix by that step and schedules
 * the next frame. The loop therefore needs onSizeChanged to have run first.
 */
package com.selmetix.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class YLedTextView : AppCompatTextView {

    private var mLinearGradient: LinearGradient? = null
    private var mGradientMatrix: Matrix? = null
    private var mTranslate = 0f
    private var mWidth = 0
    private var mAnimating = true
    private var oneRate = 20.0f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun showAnimating(anim: Boolean) {
        if (anim && !mAnimating) invalidate()
        mAnimating = anim
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (mAnimating && measuredWidth > 0 && mWidth != measuredWidth) {
            mWidth = measuredWidth
            // The gradient moves a tenth of the width per frame, e.g. 20 px for width 200.
            oneRate = mWidth / 10.0f
            mTranslate = 0f
            mLinearGradient = LinearGradient(
                0f, 0f, measuredWidth.toFloat(), 0f,
                intArrayOf(-0x23369, -0x1, -0x23369), floatArrayOf(0f, 0.5f, 1f),
                Shader.TileMode.CLAMP
            )
            paint?.shader = mLinearGradient
            if (mGradientMatrix == null) {
                mGradientMatrix = Matrix()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mAnimating && measuredWidth > 0 && mGradientMatrix != null) {
            mTranslate += oneRate
            var delay: Long = 20
            // With width 200 the offset passes 400, restarts at -200 and pauses 500 ms before the
            // next sweep.
            if (mTranslate > measuredWidth.toFloat() * 2) {
                delay = 500
                mTranslate = -measuredWidth.toFloat()
            }
            mGradientMatrix!!.setTranslate(mTranslate, 0f)
            mLinearGradient!!.setLocalMatrix(mGradientMatrix)
            // This self-scheduled redraw keeps the loop running. showAnimating(false) ends it at
            // the next draw, and showAnimating(true) starts it again.
            postInvalidateDelayed(delay)
        }
    }
}
