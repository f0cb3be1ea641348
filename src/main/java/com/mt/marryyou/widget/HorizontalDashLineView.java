/*
 * Draws one grey dashed horizontal line, 4 px thick, along the top edge of the view across its
 * measured width.
 */
package com.mt.marryyou.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class HorizontalDashLineView extends View {

	Paint mPaint;
	public HorizontalDashLineView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		mPaint = new Paint();
		mPaint.setColor(Color.parseColor("#dbdbdb"));
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(4f);
		// 15 px dash, then a 10 px gap, repeated; the second pair repeats the first, so the rhythm
		// stays even.
		float[] intervals = new float[]{15.0f, 10.0f,15.0f,10.0f};
		DashPathEffect pathEffect = new DashPathEffect(intervals, 0);
		mPaint.setPathEffect(pathEffect);
	}

	public HorizontalDashLineView(Context context) {
		super(context);
		init();
	}

	public HorizontalDashLineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}


	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The line runs along y = 0, and the 4 px stroke is centred on that line.
		canvas.drawLine(0, 0, getMeasuredWidth(), 0, mPaint);
	}
}
