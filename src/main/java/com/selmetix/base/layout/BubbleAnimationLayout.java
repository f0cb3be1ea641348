/*
 * Draws one white outlined circle in the centre of the view and animates it as an expanding,
 * fading ring. startBubble builds an AnimatorSet that grows mRadius from 10dp to 120dp while it
 * fades the whole view's alpha from 0.8 to 0.1 over 2.5 seconds. The two update listeners write
 * the shared radius field and the view alpha, and onDraw reads the radius after each invalidate.
 * When the set ends, it resets radius and alpha and starts again unless stopBubble has set mStop,
 * so the ring pulses in a loop.
 */
package com.selmetix.base.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.selmetix.base.utils.DisplayUtil;

public class BubbleAnimationLayout extends View {

    private Paint mPaint;

    private float mMinRadius;
    private float mMaxRadius;
    /**
     * Current ring radius in pixels. The radius animator and the end listener write it, and onDraw
     * reads it. It is 0 until the first start, so the ring has no size before then.
     */
    private float mRadius;

    private ValueAnimator mRadiusAnimator;
    private ValueAnimator mAlphaAnimator;

    private AnimatorSet mAnimatorSet;

    /**
     * Set by stopBubble. The end listener checks it to decide whether to run another cycle.
     */
    private boolean mStop;

    public BubbleAnimationLayout(Context context) {
        this(context, null);
    }

    public BubbleAnimationLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleAnimationLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The paint only strokes, so the circle is drawn as a ring whose line is 0.4dp wide,
        // converted to pixels.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(DisplayUtil.dip2px(getContext(), 0.4f));
        mMinRadius = DisplayUtil.dip2px(getContext(), 10f);
        mMaxRadius = DisplayUtil.dip2px(getContext(), 120f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The centre uses integer division, so an odd width such as 301 puts the centre at 150.
        canvas.drawCircle(width / 2, height / 2, mRadius, mPaint);
    }

    private ValueAnimator.AnimatorUpdateListener mRadiusUpdateListener = new ValueAnimator.AnimatorUpdateListener() {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float value = (float) animation.getAnimatedValue();
            mRadius = value;
            invalidate();
        }
    };

    private ValueAnimator.AnimatorUpdateListener mAlphaUpdateListener = new ValueAnimator.AnimatorUpdateListener() {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float value = (float) animation.getAnimatedValue();
            // Alpha applies to the whole view, not just the paint, so the end listener has to set
            // it back to 0.8 before the next cycle.
            setAlpha(value);
        }
    };

    /**
     * Counts the startBubble calls that get past the cap and is never reset. Calls 1 to 501 run,
     * and from the 502nd on startBubble returns at once, which ends the loop.
     */
    private int count = 0;

    public void startBubble() {
        if (count > 500) {
            return;
        }
        count++;
        mStop = false;
        // Listeners are removed before cancel because cancel also fires onAnimationEnd, and that
        // callback would otherwise restart the loop.
        if (mAnimatorSet != null) {
            mAnimatorSet.removeAllListeners();
            if (mAnimatorSet.isRunning()) {
                mAnimatorSet.cancel();
            }
        }
        // The shared update listeners are detached from the old animators, so a leftover animator
        // cannot keep writing the radius or the alpha.
        if (mRadiusAnimator != null) {
            mRadiusAnimator.removeAllUpdateListeners();
        }
        mRadiusAnimator = ValueAnimator.ofFloat(mMinRadius, mMaxRadius);
        mRadiusAnimator.addUpdateListener(mRadiusUpdateListener);
        if (mAlphaAnimator != null) {
            mAlphaAnimator.removeAllUpdateListeners();
        }
        mAlphaAnimator = ValueAnimator.ofFloat(0.8f, 0.1f);
        mAlphaAnimator.addUpdateListener(mAlphaUpdateListener);

        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(mRadiusAnimator, mAlphaAnimator);
        // The duration on the set applies to both child animators, so radius and alpha move in
        // step.
        mAnimatorSet.setDuration(2500);
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                System.out.println("BubbleAnimation onAnimationEnd");
                mRadius = mMinRadius;
                setAlpha(0.8f);
                invalidate();
                mAnimatorSet.removeAllListeners();
                // mStop is cleared by startBubble, so the loop runs until stopBubble is called.
                if (!mStop) {
                    startBubble();
                }
            }
        });
        mAnimatorSet.start();
    }

    public void stopBubble() {
        // The flag blocks any restart. Removing the listeners before cancel also keeps the end
        // callback from running at all.
        mStop = true;
        System.out.println("BubbleAnimation stopBubble()");
        if (mAnimatorSet != null) {
            mAnimatorSet.removeAllListeners();
            if (mAnimatorSet.isRunning()) {
                mAnimatorSet.cancel();
            }
        }
    }
}
