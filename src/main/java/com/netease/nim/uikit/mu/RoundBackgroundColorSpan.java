/*
 * Draws a span's text over a rounded, filled background, with its own background and text colours.
 * getSize reserves the text width plus 16dp, and draw fills a round rect of that width from x,
 * shifting the text 8dp right so the padding is even on both sides. The size uses dp values
 * converted through the application context.
 */
package com.netease.nim.uikit.mu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.utils.DisplayUtil;

public class RoundBackgroundColorSpan extends ReplacementSpan {
    private int bgColor;
    private int textColor;


    public RoundBackgroundColorSpan(int bgColor, int textColor) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // 8dp of padding on each side; fm is left untouched, so the line height does not change.
        return (int) paint.measureText(text,start,end) + dip2px(16);
    }

    public static int dip2px(int dpValue) {
        return DisplayUtil.dip2px(BaseApplication.getContext(), dpValue);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        paint.setColor(bgColor);

        // The background reaches 3dp above top and 3dp below bottom, so it can overlap
        // neighbouring lines.
        RectF rectBg = new RectF(x, top - dip2px(3), (int) paint.measureText(text, start, end) + dip2px(16) + x, bottom + dip2px(3));
        canvas.drawRoundRect(rectBg, dip2px(16), dip2px(16), paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + dip2px(8), y, paint);
        // Restores the caller's colour, because the same Paint is reused for the rest of the text.
        paint.setColor(color);
    }
}
