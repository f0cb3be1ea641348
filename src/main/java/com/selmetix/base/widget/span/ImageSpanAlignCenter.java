/*
 * Image span that scales its drawable to the paint's line spacing and draws it from the text's
 * ascent line. The scaled drawable is cached weakly and rebuilt once collected. getSize reports
 * the image width plus a padding and copies the paint's font metrics, so the line keeps the text's
 * height. start and end are stored by setRange for callers and are separate from the range Android
 * passes to getSize and draw.
 */
package com.selmetix.base.widget.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

/**
 * use img Text align center
 */
public class ImageSpanAlignCenter extends ImageSpan {

	/**
	 * Pixels added after the image in the reported width; draw does not use it, so it appears as a
	 * gap to the right.
	 */
	private int drawablePadding;
	private int start;
	private int end;

	public ImageSpanAlignCenter(Drawable b) {
		this(b, 0);
	}

	public ImageSpanAlignCenter(Drawable b, int drawablePadding) {
		super(b);
		this.drawablePadding = drawablePadding;
	}

	public ImageSpanAlignCenter(Context context, int resourceId) {
		this(context, resourceId, 0);
	}

	public ImageSpanAlignCenter(Context context, int resourceId, int drawablePadding) {
		super(context, resourceId);
		this.drawablePadding = drawablePadding;
	}

	/**
	 * Stored only for getStart and getEnd; getSize and draw never read it.
	 */
	public void setRange(int start, int end) {
		this.start = start;
		this.end = end;
	}

	public int getStart() {
		return start;
	}

	public int getEnd() {
		return end;
	}

	@Override
	public int getSize(Paint paint, CharSequence text,
	                   int start, int end,
	                   Paint.FontMetricsInt fm) {
		Drawable drawable = getCachedDrawable(paint);
		Rect rect = drawable.getBounds();
		// Copying the paint's metrics instead of the image height stops the image from growing the
		// line.
		if (fm != null) {
			Paint.FontMetricsInt fmPaint = new Paint.FontMetricsInt();
			paint.getFontMetricsInt(fmPaint);
			fm.ascent = fmPaint.ascent;
			fm.descent = fmPaint.descent;
			fm.top = fmPaint.top;
			fm.bottom = fmPaint.bottom;
		}

		// The width comes from the bounds set in getCachedDrawable; for example, width 80 and
		// padding 8 report 88.
		return rect.right + drawablePadding;
	}

	@Override
	public void draw(Canvas canvas, CharSequence text,
	                 int start, int end, float x,
	                 int top, int y, int bottom, Paint paint) {
		Drawable drawable = getCachedDrawable(paint);
		canvas.save();

		Paint.FontMetricsInt fmPaint = new Paint.FontMetricsInt();
		paint.getFontMetricsInt(fmPaint);
		// The ascent is negative, so the origin moves from the baseline up to the top of the
		// ascent, and the image, one line spacing tall, covers ascent, descent and leading.
		int transY = y + fmPaint.ascent;
		canvas.translate(x, transY);
		drawable.draw(canvas);

		canvas.restore();
	}

	private Drawable getCachedDrawable(Paint paint) {
		WeakReference<Drawable> wr = mDrawableRef;
		Drawable d = null;

		if (wr != null)
			d = wr.get();

		if (d == null) {
			d = getDrawable();
			// With a null argument this returns the recommended line spacing in pixels; the width
			// keeps the aspect ratio, so spacing 40 and an intrinsic 60 × 30 give bounds 80 × 40.
			float fontScale = paint.getFontMetricsInt(null);
			float fontScaleRatio = 1f * fontScale;
			float drawableWeight = fontScaleRatio * d.getIntrinsicWidth() / d.getIntrinsicHeight();
			d.setBounds(new Rect(0, 0, (int) drawableWeight, (int) fontScaleRatio));
			mDrawableRef = new WeakReference<Drawable>(d);
		}

		return d;
	}

	private WeakReference<Drawable> mDrawableRef;
}
