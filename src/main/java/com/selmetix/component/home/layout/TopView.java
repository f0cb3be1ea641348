/*
 * Draws a ring of 24 round-capped arcs, one every 15 degrees, shaded by a two-color sweep gradient
 * around the view's center. An endless ValueAnimator going 0 → 1 → 0 over 3000 ms changes the arcs
 * only while mReverse is true. Each repeat flips mReverse and records the start angle, so still
 * cycles alternate with moving ones. The animator starts on attach and is cancelled on detach, and
 * start, pause, resume and stop control it by hand.
 */
package com.selmetix.component.home.layout;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

public class TopView extends View {
    private Paint mPaint;
    private int mDuration = 3000;
    private SweepGradient mColorShader;
    public static final int[] SWEEP_GRADIENT_COLORS = new int[]{0xFFE9C090, 0xFFFDE2BF};
    private float mStrokeWidth = 6f;
    private ValueAnimator mValueAnimator;
    private float startAngle;
    private float curStartAngle;
    private float sweepAngle;
    private int mMaxSweepAngle =15;
    private boolean mAutoStart = true;

    public TopView(Context context) {
        this(context, null);
    }

    public TopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(0xFFFF0000);

        // A sweep of -1 draws each arc one degree counter-clockwise, which looks like a dot. -90
        // is the top of the circle, because Canvas angles start at 3 o'clock and grow clockwise.
        sweepAngle = -1;
        startAngle =-90;
        curStartAngle=-90;

        mValueAnimator = ValueAnimator.ofFloat(0f, 1f,0f).setDuration(mDuration);
        mValueAnimator.setRepeatMode(ValueAnimator.RESTART);
        mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mValueAnimator.addUpdateListener((ValueAnimator valueAnimator) -> {
            float animatedFraction = valueAnimator.getAnimatedFraction();
            float animatedValue = (float) valueAnimator.getAnimatedValue();
            // In a moving cycle after curStartAngle = -90, startAngle goes from -75 at fraction 0
            // to -90 at fraction 1, and sweepAngle goes from -1 to -16 at the midpoint and back to
            // -1. Because the arcs repeat every 15 degrees, a start of -75 looks the same as -90.
            if(mReverse){
                //correct to  will progress start point
                startAngle = curStartAngle+15*(1-animatedFraction);
                //enlarge or reduce to will progress sweep angle
                sweepAngle= -1-mMaxSweepAngle*animatedValue;

                postInvalidate();
            }

        });
        mValueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                //record last start point
                curStartAngle=startAngle;
                mReverse=!mReverse;
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();
        mColorShader = new SweepGradient(viewWidth/2, viewHeight/2, SWEEP_GRADIENT_COLORS, null);
        mPaint.setShader(mColorShader);
        // The stroke is centered on the oval, so the square is inset by the stroke width: 6 + 0.5
        // truncates to 6, and a 100 × 80 view gives a 74 px square at left 13, top 3.
        int sizeWidth = Math.min(viewWidth, viewHeight) -(int) (mStrokeWidth + 0.5f);
        float left = (viewWidth - sizeWidth) / 2f;
        float top = (viewHeight - sizeWidth) / 2f;
        float right = left + sizeWidth;
        float bottom = top + sizeWidth;
        for (int i = 0; i < 24; i++) {
            canvas.drawArc(left, top, right, bottom, startAngle +i* 15, sweepAngle, false, mPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // mAutoStart never changes in this class, so attaching always starts the animator and
        // detaching always cancels it.
        if (mAutoStart && mValueAnimator.isRunning()) {
            mValueAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        if (mAutoStart && !mValueAnimator.isRunning()) {
            mValueAnimator.start();
        }
        super.onAttachedToWindow();
    }

    public void start() {
        if(!mValueAnimator.isStarted()){
            mValueAnimator.start();
        }
    }

    public void pause() {
        if(mValueAnimator.isRunning()) {
            mValueAnimator.pause();
        }
    }

    public void resume() {
        if(mValueAnimator.isPaused()) {
            mValueAnimator.resume();
        }
    }

    public void stop() {
        // Clearing mReverse makes the next start begin with a still cycle, as on first launch.
        if(mValueAnimator.isStarted()){
            mReverse=false;
            mValueAnimator.end();
        }
    }
    private boolean mReverse =false;
}
