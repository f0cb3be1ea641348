/*
 * Frame layout whose height follows its width: it takes the width the parent allows and forces the
 * height to that width times a ratio, read from the RatioLayout ratio attribute or set through
 * setmRatio.
 */
package com.selmetix.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.selmetix.base.R;

public class WidthRatioFrameLayout extends FrameLayout {

	private float mRatio = 1;

	public WidthRatioFrameLayout(Context context) {
		// This constructor skips init, so the ratio stays at its default of 1.
		super(context);
	}

	public WidthRatioFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public WidthRatioFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}

	public void setmRatio(float ratio)
	{
		mRatio=ratio;
		requestLayout();
	}

	private void init(AttributeSet attrs) {
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RatioLayout);
		// Falls back to 1 when the attribute is absent, giving a square.
		mRatio = a.getFloat(R.styleable.RatioLayout_ratio, 1);
		a.recycle();
	}

	@SuppressWarnings("SuspiciousNameCombination")
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// getDefaultSize with 0 yields 0 for an UNSPECIFIED width, which then makes the height 0
		// as well.
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
				getDefaultSize(0, heightMeasureSpec));

		int childWidthSize = getMeasuredWidth();
		widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
		// Both sizes are passed as EXACTLY, so children measure against the fixed box; for
		// example, width 300 and ratio 0.75 give height 225.
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(childWidthSize * mRatio),
				MeasureSpec.EXACTLY);

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
