/*
 * Circular frame that sweeps a scan-line strip from top to bottom in a loop. The line is added in
 * the constructor as child 0, and start and stop address it by that index, so it stays first as
 * long as later children are appended after it.
 */
package com.selmetix.component.login.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import com.selmetix.component.login.R
import kotlin.math.min

class ScanLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val lineHeight: Float
    private var animation: TranslateAnimation? = null

    init {
        // Clip the view to a circle centered in its bounds
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Largest centered circle: a 300x200 view gives size 200, left 50, top 0, and an
                // oval from 50,0 to 250,200.
                val size = min(view.width, view.height)
                val left = (view.width - size) / 2
                val top = (view.height - size) / 2
                outline.setOval(left, top, left + size, top + size)
            }
        }
        clipToOutline = true

        val line = View(context).apply {
            setBackgroundResource(R.drawable.lg_line_scan)
        }
        lineHeight = context.resources.getDimension(R.dimen.qb_px_40)
        line.visibility = GONE
        addView(line, LayoutParams(LayoutParams.MATCH_PARENT, lineHeight.toInt()))
    }

    fun start() {
        // A sweep that is already running is left alone; the animation object is created once and
        // reused.
        if (animation?.let { it.hasStarted() && !it.hasEnded() } == true) return
        if (animation == null) {
            // Y runs from -0.1 to 1.1 of this view's height, so the line enters from just above
            // and leaves just below; repeatCount -1 repeats it without end, 4 seconds per pass.
            animation = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                0f,
                Animation.RELATIVE_TO_PARENT,
                0f,
                Animation.RELATIVE_TO_PARENT,
                -0.1f,
                Animation.RELATIVE_TO_PARENT,
                1.1f
            ).apply {
                interpolator = LinearInterpolator()
                duration = 4000
                repeatCount = -1
            }
        }
        getChildAt(0).visibility = VISIBLE
        getChildAt(0).startAnimation(animation)
    }

    fun stop() {
        getChildAt(0).visibility = GONE
        animation?.cancel()
    }
}
