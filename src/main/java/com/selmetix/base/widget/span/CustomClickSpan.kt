/*
 * An abstract clickable span for subclasses that supply onClick. It removes the underline, applies
 * textSize only when it is positive, and chooses the draw color from textColor.
 */
package com.selmetix.base.widget.span

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class CustomClickSpan @JvmOverloads constructor(
    val textColor: Int = 0,
    val textSize: Float = 0f
) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        // -1 keeps the paint's current color
        if (textColor != -1) {
            // A textColor of 0, which is the default, falls back to the fixed color.
            if (textColor != 0) {
                ds.color = textColor
            } else {
                ds.color = Color.parseColor("#FF4D65")
            }
        }

        ds.isUnderlineText = false
        if(textSize > 0) {
            ds.textSize = textSize
        }
    }
}
