/*
 * Draws its text either plainly or blurred and faded toward the edges, using a blur mask filter
 * and a radial gradient shader on the text paint. onSizeChanged rebuilds the gradient for each new
 * size, setBlur and the two-argument setText switch the mode, and onDraw sets up or clears the
 * paint effects before each draw.
 */
package com.peltaza.base.custom.ui.widget

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class BlurryTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    /**
     * Null until the view is sized with a positive width, and onDraw takes the plain path while it
     * is null.
     */
    private var radialGradient: RadialGradient? = null
    private val blurMaskFilter = BlurMaskFilter(15f, BlurMaskFilter.Blur.NORMAL)
    private var blur = true

    fun setBlur(blur: Boolean, invalidate: Boolean = true) {
        this.blur = blur
        if (invalidate) invalidate()
    }

    /**
     * The flag is set before the text, so any redraw caused by the new text already uses the new
     * mode.
     */
    fun setText(text: CharSequence?, blur: Boolean) {
        this.blur = blur
        super.setText(text)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient is centered with radius half the width. A 200x80 view gives center (100,
        // 40) and radius 100. It fades from the text color at the time of this call to
        // transparent.
        radialGradient = if (w > 0) {
            RadialGradient(
                w / 2f, h / 2f, w / 2f, currentTextColor, Color.TRANSPARENT,
                Shader.TileMode.CLAMP
            )
        } else {
            null
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (radialGradient == null || !blur) {
            // Both effects are cleared because the paint still holds them from an earlier blurred
            // draw.
            paint.maskFilter = null
            paint.shader = null
            super.onDraw(canvas)
        } else {
            canvas.save()
            paint.maskFilter = blurMaskFilter
            paint.shader = radialGradient
            super.onDraw(canvas)
            canvas.restore()
        }
    }

}
