/*
 * Draws a pull-to-refresh header made of a filled dark oval, an icon that turns between 0 and 180
 * degrees, and a line of grey text above the icon. The owner calls update with the current pull
 * height to place all three against the view's bottom edge, and calls releaseToRefresh or
 * pullToRefresh to turn the icon. Those two methods share the angle field, and each cancels the
 * other's 150 ms animator before starting its own, so only one turns the icon at a time. The
 * running flags, set by the animators' listeners, keep an animator from being restarted while it
 * runs. Every animator frame writes angle and invalidates, and onDraw reads it.
 */
package com.mt.marryyou.widget.widget;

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

public class HeaderView extends View {

    Paint mPaint;
    Paint mTextPaint;
    RectF mRectF;
    Drawable mDrawable;
    float textX;
    float textY;
    String text;
    private Matrix matrix;
    /**
     * Current icon rotation in degrees; it starts at 0, is written by both animators' update
     * listeners and is read in onDraw.
     */
    private Integer angle;
    private boolean runningPullToRefreshAnimation;
    private boolean runningReleaseToRefreshAnimation;
    ValueAnimator releaseToRefreshAnimator;
    ValueAnimator pullToRefreshAnimator;
    private Handler handler;

    public HeaderView(Context context) {
        super(context);
        init();
    }

    private void init() {
        matrix = new Matrix();
        angle = 0;
        initAnimation();
        handler = new Handler(Looper.getMainLooper());
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置填充样式
        mPaint.setStyle(Paint.Style.FILL);
        //设置画笔颜色
        mPaint.setColor(Color.parseColor("#313038"));


        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置填充样式
        mTextPaint.setStyle(Paint.Style.STROKE);
        //设置画笔颜色
        mTextPaint.setColor(Color.parseColor("#6d6c70"));
        mTextPaint.setTextSize(36);
        mRectF = new RectF(0, 0, 0, 0);
        // The drawable keeps its default bounds until update sets them, and onDraw rotates around
        // the center of whatever bounds it has.
        mDrawable = getResources().getDrawable(R.drawable.explore_loading_icon);


        // Initial text position, used only until update recomputes it from the view size.
        textX = 50;
        textY = 50;
        text = "- 找对的人结婚 -";


    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawOval(mRectF, mPaint);
        canvas.save();
        // Rotates about the center of the icon's bounds so the icon spins in place; save and
        // restore keep the rotation from also turning the text drawn after it.
        canvas.rotate(angle, mDrawable.getBounds().centerX(), mDrawable.getBounds().centerY());
        mDrawable.draw(canvas);
        canvas.restore();
        canvas.drawText("- 找对的人结婚 -", textX, textY, mTextPaint);
    }

    public float getTextWidth(String text) {
        float textWidth = mTextPaint.measureText(text);
        return textWidth;
    }

    /**
     * The oval spans the full width from rectHeight above the bottom down to 50 px above it, the
     * icon is centered with its bottom 100 px above the view's bottom, and the text baseline sits
     * 100 px above the icon's top. Example: a 1000x600 view with rectHeight 200 and a 60x60 icon
     * gives an oval from 0,400 to 1000,550, icon bounds 470,440 to 530,500 and textY 340. A
     * rectHeight under 50 puts the oval's top below its bottom.
     */
    public void update(int rectHeight) {
        mRectF.left = 0;
        mRectF.top = getHeight() - rectHeight;
        mRectF.right = getWidth();
        mRectF.bottom = getHeight() - 50;
        int left = (getWidth() - mDrawable.getIntrinsicWidth()) / 2;
        int bottom = getHeight() - 100;
        int top = bottom - mDrawable.getIntrinsicHeight();
        int right = (getWidth() + mDrawable.getIntrinsicWidth()) / 2;

        mDrawable.setBounds(new Rect(left, top, right, bottom));

        float textWidth = getTextWidth(text);
        // Centers the text horizontally using its width measured at the 36 px text size.
        textX = (getWidth() - textWidth) / 2;
        textY = top - 100;

        // Set the view to update itself
        invalidate();
    }

    /**
     * Stops any turn back toward 0 first, which also clears that animator's running flag through
     * its cancel listener, then starts the 0 to 180 turn unless that animator is already running.
     */
    public void releaseToRefresh() {
        pullToRefreshAnimator.cancel();

        if (!runningReleaseToRefreshAnimation) {
            if (angle != 180) {
                releaseToRefreshAnimator.start();
            }
        }
    }

    /**
     * Mirror of releaseToRefresh: stops the turn toward 180 and starts the 180 to 0 turn only when
     * that animator is not running and the icon is not already at 0.
     */
    public void pullToRefresh() {
        releaseToRefreshAnimator.cancel();
        if (!runningPullToRefreshAnimation) {
            if (angle != 0) {
                pullToRefreshAnimator.start();
            }
        }
    }

    private void initAnimation() {
        releaseToRefreshAnimator = ValueAnimator.ofInt(0, 180);
        releaseToRefreshAnimator.setDuration(150);
        releaseToRefreshAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt yields a boxed Integer per frame; storing it and invalidating makes onDraw
                // redraw the icon at that frame's angle.
                angle = (Integer) animation.getAnimatedValue();
                LogUtils.e("HeaderView", "releaseToRefreshAnimatorangle:" + String.valueOf(angle));
                invalidate();
            }
        });

        releaseToRefreshAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The flag is set on start and cleared on both end and cancel, so a cancel from
                // pullToRefresh leaves it false and a later releaseToRefresh can start again.
                runningReleaseToRefreshAnimation = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                runningReleaseToRefreshAnimation = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                runningReleaseToRefreshAnimation = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        pullToRefreshAnimator = ValueAnimator.ofInt(180, 0);
        pullToRefreshAnimator.setDuration(150);
        pullToRefreshAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (Integer) animation.getAnimatedValue();
                LogUtils.e("HeaderView", "pullToRefreshAnimatorangle:" + String.valueOf(angle));
                invalidate();
            }
        });

        pullToRefreshAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                runningPullToRefreshAnimation = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                runningPullToRefreshAnimation = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                runningPullToRefreshAnimation = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }


}
