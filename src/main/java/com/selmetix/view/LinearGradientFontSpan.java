/*
 * Replaces its text range with the same glyphs drawn through a vertical gradient shader, keeping
 * the measured width and the paint's line metrics.
 */
package com.selmetix.view;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws its text filled with a vertical gradient from startColor (top) to endColor (bottom).
 */
public class LinearGradientFontSpan extends ReplacementSpan {
    private final int mStartColor;
    private final int mEndColor;

    public LinearGradientFontSpan(int startColor, int endColor) {
        mStartColor = startColor;
        mEndColor = endColor;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Filling fm with the paint's own metrics keeps the line as tall as plain text.
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return (int) Math.ceil(paint.measureText(text, start, end));
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Shader old = paint.getShader();
        // The gradient runs over the line's full height, top to bottom, not just over the glyphs.
        paint.setShader(new LinearGradient(0, top, 0, bottom, mStartColor, mEndColor, Shader.TileMode.CLAMP));
        canvas.drawText(text, start, end, x, y, paint);
        // The paint is shared with the rest of the text, so its shader is put back.
        paint.setShader(old);
    }
}
