/*
 * Draws three white bars along the bottom edge whose heights pulse from full height to half height
 * and back. Each bar has its own endlessly repeating ValueAnimator. The animator writes the bar's
 * scale into the shared heights array and invalidates, and onDraw reads that array. Every size
 * change rebuilds and starts the animators, and detaching from the window cancels them.
 */
package com.selmetix.component.trends.v

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

class DotsLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply { color = Color.WHITE; isAntiAlias = true }
    private val dotCount = 3
    /**
     * Scale per bar, as a fraction of view height; stays 0, so the bar is not drawn, until that
     * bar's animator first updates.
     */
    private val heights = FloatArray(dotCount) { 0f }
    private var animators = createAnimators()

    private fun createAnimators(): List<ValueAnimator> {
        return (0 until dotCount).map { i ->
            ValueAnimator.ofFloat(1f, 0.5f, 1f).apply {
                duration = 1200L
                repeatCount = ValueAnimator.INFINITE
                // Delays of 0, 400 and 800 ms are each a third of the 1200 ms cycle, so the bars
                // pulse out of phase; startDelay holds only for the first start, so the offset
                // persists through repeats.
                startDelay = i * 400L
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener {
                    heights[i] = it.animatedValue as Float
                    invalidate()
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Starting here ensures the animation runs only once the view has a size to scale bars
        // against.
        restartAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animators.forEach {
            it.cancel()
        }
    }

    fun restartAnimation() {
        animators.forEach {
            it.cancel()
        }
        // The old animators are cancelled first so their listeners stop writing heights and
        // invalidating alongside the new set.
        animators = createAnimators()
        animators.forEach {
            it.start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val spacing = width / 6f
        // Example for width 600: spacing is 100 and each bar is (600 - 400) / 3 ≈ 66.7 wide,
        // placed at x = 0, 166.7 and 333.3.
        val w = (width - spacing * (dotCount + 1)) / dotCount
        val h = height.toFloat()

        // Bars are laid out from the left edge, each scaled by its animated height
        for (i in 0 until dotCount) {
            val dotHeight = heights[i] * h
            val x = (w + spacing) * i
            canvas.drawRect(x, h - dotHeight, x + w, h, paint)
        }
    }
}
