/*
 * Draws a horizontal progress strip: a translucent white rounded bar spans the view inside an 8 dp
 * inset on each side, and a solid white bar over it is drawn from the left inset for the fraction
 * given to setPercent.
 */
package com.selmetix.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.selmetix.view.DisplayUtil;

public class StripPercentView extends View {

	private Paint mPaint;
	private float percent;
	private int padding;

	public StripPercentView(Context context) {
		this(context, null);
	}

	public StripPercentView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public StripPercentView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeCap(Paint.Cap.ROUND);

		padding = DisplayUtil.dip2px(getContext(), 8);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The stroke width equals the view height, so each line fills the height, and its round
		// caps reach half the height past each end point.
		mPaint.setStrokeWidth(getHeight());
		mPaint.setColor(Color.parseColor("#80ffffff"));
		canvas.drawLine(padding, getHeight() / 2, getWidth() - padding, getHeight() / 2, mPaint);

		// Fractions at or below 0.01 draw only the track; for example, width 200, padding 16 and
		// percent 0.5 give endX = 16 + 168 * 0.5 = 100.
		if (percent > 0.01) {
			mPaint.setColor(Color.WHITE);
			float endX = padding + (getWidth() - padding * 2) * percent;
			canvas.drawLine(padding, getHeight() / 2, endX, getHeight() / 2, mPaint);
		}
	}

	public void setPercent(float percent) {
		this.percent = percent;
		this.invalidate();
	}
}
