/*
 * Draws an image span centred vertically on the line's text, rather than on its baseline, by
 * translating the canvas by the computed offset before drawing the drawable.
 */
package com.selmetix.component.trends.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterAlignImageSpan extends ImageSpan {
    public CenterAlignImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CenterAlignImageSpan(Bitmap bitmap) {
        super(bitmap);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The text's centre is the baseline plus half of ascent plus descent, from which half the
        // drawable bottom is subtracted; with y=100, ascent=-40, descent=10 and bottom=20,
        // (200-30)/2=85 and transY=75.
        int transY = ((y + y + fm.descent + fm.ascent) / 2 - drawable.getBounds().bottom / 2);
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
