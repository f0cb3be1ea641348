/*
 * A custom-drawn pull-to-refresh header with a dark filled oval, a loading icon turned by angle,
 * and a fixed caption. update() places all three from the current view size and the pulled height.
 * releaseToRefresh and pullToRefresh animate the icon's angle between 0 and 180 degrees, and each
 * cancels the other first. Until update() is called, the oval is empty and the text sits at (50,
 * 50).
 */
package com.mt.marryyou.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.peltaza.R;
import com.selmetix.baselib.utils.LogUtils;

public class HeaderView extends View{

	/**
	 * 下拉中显示的widget
	 */
	Paint mPaint;
	Paint mTextPaint;
	ValueAnimator releaseToRefreshAnimator;
	ValueAnimator pullToRefreshAnimator;
	/**
	 * Set when an animation starts and cleared when it ends or is cancelled, so the public
	 * triggers know whether that animation is running.
	 */
	private boolean runningReleaseToRefreshAnimation;
	private boolean runningPullToRefreshAnimation;
	RectF mRectF;

	Drawable mDrawable;
	String text;
	float textX;
	float textY;

	/**
	 * The icon is rotated about the centre of its own bounds; save and restore keep the rotation
	 * off the caption drawn after it.
	 */
	@Override protected void onDraw(Canvas canvas) {
		canvas.drawOval(mRectF,mPaint);
		canvas.save();
		canvas.rotate(angle,mDrawable.getBounds().centerX(),mDrawable.getBounds().centerY());
		mDrawable.draw(canvas);
		canvas.restore();
		canvas.drawText("- 找对的人结婚 -",textX,textY,mTextPaint);
	}

	public float getTextWidth(String text){
		return mTextPaint.measureText(text);
	}

	/**
	 * Lays out from the bottom up: the oval runs from rectHeight above the bottom to 50 px above
	 * it, the icon is centred with its bottom 100 px above the bottom, and the caption baseline
	 * sits 100 px above the icon top. For a 1080×600 view, rectHeight 300 and a 48×48 icon: oval
	 * 300–550, icon x 516–564 and y 452–500, caption y 352.
	 */
	public void update(int rectHeight){
		mRectF.left = 0;
		mRectF.top = getHeight() - rectHeight;
		mRectF.right = getWidth();
		mRectF.bottom = getHeight() - 50;
		int left = (getWidth() - mDrawable.getIntrinsicWidth()) / 2;
		int bottom =  getHeight() - 100;
		int top = bottom - mDrawable.getIntrinsicHeight();
		int right = (getWidth() + mDrawable.getIntrinsicWidth()) / 2;
		mDrawable.setBounds(new Rect(left, top, right, bottom));
		// Centres using the width of the text field, which init sets to the same string onDraw
		// draws.
		float textWidth = getTextWidth(text);
		textX = (getWidth() - textWidth)/2;
		textY = top - 100;
		invalidate();
	}
	public void releaseToRefresh(){
		pullToRefreshAnimator.cancel();
		// Skips the start if this animation is already running or the icon already points at 180.
		if (!runningReleaseToRefreshAnimation && angle != 180){
			releaseToRefreshAnimator.start();
		}
	}
	public void pullToRefresh(){
		releaseToRefreshAnimator.cancel();
		if (!runningPullToRefreshAnimation && angle != 0){
			pullToRefreshAnimator.start();
		}
	}
	/**
	 * Current icon rotation in degrees, written only by init and the two animators' update
	 * listeners.
	 */
	private Integer angle;
	private void initAnimation(){
		// Counts from 0 to 180 over 150 ms; each frame stores the value and redraws.
		releaseToRefreshAnimator = ValueAnimator.ofInt(0, 180);
		releaseToRefreshAnimator.setDuration(150);
		releaseToRefreshAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override public void onAnimationUpdate(ValueAnimator animation) {
				angle = (Integer) animation.getAnimatedValue();
				LogUtils.e("HeaderView","releaseToRefreshAnimatorangle:"+angle);
				invalidate();
			}
		});
		releaseToRefreshAnimator.addListener(new Animator.AnimatorListener() {
			@Override public void onAnimationStart(Animator animation) {
				runningReleaseToRefreshAnimation = true;
			}

			@Override public void onAnimationEnd(Animator animation) {
				runningReleaseToRefreshAnimation = false;
			}

			@Override public void onAnimationCancel(Animator animation) {
				runningReleaseToRefreshAnimation = false;
			}

			@Override public void onAnimationRepeat(Animator animation) {

			}
		});

		// Mirror of the release animation, taking the icon from 180 back to 0.
		pullToRefreshAnimator = ValueAnimator.ofInt(180, 0);
		pullToRefreshAnimator.setDuration(150);
		pullToRefreshAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override public void onAnimationUpdate(ValueAnimator animation) {
				angle = (Integer) animation.getAnimatedValue();
				LogUtils.e("HeaderView","pullToRefreshAnimatorangle:"+angle);
				invalidate();
			}
		});
		pullToRefreshAnimator.addListener(new Animator.AnimatorListener() {
			@Override public void onAnimationStart(Animator animation) {
				runningPullToRefreshAnimation = true;
			}

			@Override public void onAnimationEnd(Animator animation) {
				runningPullToRefreshAnimation = false;
			}

			@Override public void onAnimationCancel(Animator animation) {
				runningPullToRefreshAnimation = false;
			}

			@Override public void onAnimationRepeat(Animator animation) {

			}
		});
	}

	private Handler handler;
	private Matrix matrix;
	public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		matrix = new Matrix();
		angle = 0;
		initAnimation();
		handler = new Handler(Looper.getMainLooper());
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setColor(Color.parseColor("#313038"));
		mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mTextPaint.setStyle(Paint.Style.STROKE);
		mTextPaint.setColor(Color.parseColor("#6d6c70"));
		// The size is in raw pixels; STROKE style draws the caption as outlined glyphs.
		mTextPaint.setTextSize(36);
		mRectF = new RectF(0,0,0,0);
		mDrawable = getResources().getDrawable(R.drawable.explore_loading_icon);
		textX = 50;
		textY = 50;
		text = "- 找对的人结婚 -";
	}

	public HeaderView(Context context) {
		super(context);
		init();
	}

	public HeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
}
