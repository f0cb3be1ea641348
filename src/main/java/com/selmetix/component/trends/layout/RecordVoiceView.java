/*
 * A circular tap-to-record button drawn from a three-value status and a progress angle. Touches
 * move the status from normal to recording to recorded and notify the OnRecordListener at each
 * step, while setStatus changes it without notifying and setCurrentProgress feeds the arc drawn
 * while recording. onSizeChanged must run before a recording-state draw, since it fixes the centre
 * and the arc bounds that onDraw uses.
 */
package com.selmetix.component.trends.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.selmetix.view.DisplayUtil;

/**
 * TODO 录制音频
 */
public class RecordVoiceView extends View {

    private int mCenterX;
    private int mCenterY;
    private float mDegree;
    private int mSmallCircleRadius;
    private int mWhiteCircleRadius;
    private Paint mPaint;
    private RectF mArcRectF;
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_RECORDING = 1;
    public static final int STATUS_RECORDED = 2;

    /**
     * Holds one of the STATUS_ constants and starts at STATUS_NORMAL, because int fields default
     * to 0.
     */
    private int status;

    public RecordVoiceView(Context context) {
        this(context, null);
    }

    public RecordVoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        // Radii are given in dp and turned into pixels once here: 10 dp for the inner dot and 32
        // dp for the middle circle.
        mSmallCircleRadius = DisplayUtil.dip2px(getContext(), 10);
        mWhiteCircleRadius = DisplayUtil.dip2px(getContext(), 32);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCenterX = w / 2;
        mCenterY = h / 2;
        // The arc bounds are the square around the middle circle, so the progress ring traces that
        // circle's edge.
        mArcRectF = new RectF(mCenterX - mWhiteCircleRadius, mCenterY - mWhiteCircleRadius, mCenterX + mWhiteCircleRadius, mCenterY + mWhiteCircleRadius);
    }

    public void setStatus(int status) {
        this.status = status;
        invalidate();
    }

    public int getStatus() {
        return status;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The style is reset on each draw because the recording branch switches the shared paint
        // to STROKE for the arc.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#FEF6F0"));
        canvas.drawCircle(mCenterX, mCenterY, getMeasuredWidth() / 2, mPaint);//画背景
        switch (status) {
            case STATUS_NORMAL:
                System.out.println("STATUS_NORMARL");
                mPaint.setColor(Color.parseColor("#F1DAC3"));
                canvas.drawCircle(mCenterX, mCenterY, mWhiteCircleRadius, mPaint);//画白色的圆
                break;
            case STATUS_RECORDING:
                System.out.println("STATUS_RECORDING:"+mDegree);
                mPaint.setColor(Color.parseColor("#ffffff"));
                canvas.drawCircle(mCenterX, mCenterY, mWhiteCircleRadius, mPaint);//画白色的圆
                //画圆环
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(DisplayUtil.dip2px(getContext(), 4));
                mPaint.setColor(Color.parseColor("#ECD6BF"));
                //drawArc()	参照于3点钟方向作为起始点和0度
                canvas.drawArc(mArcRectF, -90, mDegree, false, mPaint);//画圆弧
                //画小圆
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(Color.parseColor("#CCA885"));
                canvas.drawCircle(mCenterX, mCenterY, mSmallCircleRadius, mPaint);//画小圆
                break;
            case STATUS_RECORDED:
                System.out.println("STATUS_RECORDED");
                mPaint.setColor(Color.parseColor("#F1DAC3"));
                canvas.drawCircle(mCenterX, mCenterY, mWhiteCircleRadius, mPaint);//画白色的圆
                break;
        }
    }

    public interface OnRecordListener {

        public void onRecordStart();

        public void onRecordEnd();

    }

    private OnRecordListener mOnRecordListener;

    public void setOnRecordListener(OnRecordListener onRecordListener) {
        mOnRecordListener = onRecordListener;
    }

    /**
     * Maps a fraction to degrees of sweep, so 0.25 gives 90, a quarter ring clockwise from the
     * top, and 1 gives a full ring; values are not clamped.
     */
    public void setCurrentProgress(float progress) {
        mDegree = 360 * progress;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN advances the status, and in STATUS_RECORDED further taps change nothing
        // but still redraw. A listener must be set before the first tap, since it is called
        // without a null check.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (status == STATUS_NORMAL) {
                status = STATUS_RECORDING;
                mOnRecordListener.onRecordStart();
            } else if (status == STATUS_RECORDING) {
                status = STATUS_RECORDED;
                mOnRecordListener.onRecordEnd();
            }
            invalidate();
        }
        // Returning true for every action keeps this view as the target of the rest of the
        // gesture.
        return true;
    }

}
