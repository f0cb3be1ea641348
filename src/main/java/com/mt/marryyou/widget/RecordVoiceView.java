/*
 * Draws a round record button and turns taps into a three-step status. A tap in STATUS_NORMARL
 * moves to STATUS_RECORDING and calls onRecordStart, and a tap while recording moves to
 * STATUS_RECORDED and calls onRecordEnd. Taps in STATUS_RECORDED do nothing until setStatus
 * changes the status. onSizeChanged fixes the center and the arc bounds, setCurrentProgress turns
 * a 0 to 1 fraction into the arc's sweep, and onDraw paints according to status.
 */
package com.mt.marryyou.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.rockerhieu.emojicon.DisplayUtil;

public class RecordVoiceView extends View {
    public static final int STATUS_NORMARL = 0;
    public static final int STATUS_RECORDING = 1;
    public static final int STATUS_RECORDED = 2;

    private Paint mPaint;
    private int mSmallCircleRadius;
    private int mWhiteCircleRadius;

    private int mCenterX;
    private int mCenterY;
    /**
     * A square around the center with the inner circle's radius, so the progress arc follows that
     * circle's edge.
     */
    private RectF mArcRectF;
    private float mDegree;

    private int status;
    private OnRecordListener mOnRecordListener;

    public RecordVoiceView(Context context) {
        this(context, null);
    }

    public RecordVoiceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordVoiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mSmallCircleRadius = DisplayUtil.dip2px(getContext(), 10f);
        mWhiteCircleRadius = DisplayUtil.dip2px(getContext(), 32f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With an inner radius of 64 px, a 200 by 200 view gives center 100,100 and arc bounds
        // 36,36 to 164,164.
        mCenterX = w / 2;
        mCenterY = h / 2;
        float t = mCenterY - mWhiteCircleRadius;
        float l = mCenterX - mWhiteCircleRadius;
        float r = mCenterX + mWhiteCircleRadius;
        float b = mCenterY + mWhiteCircleRadius;
        mArcRectF = new RectF(l, t, r, b);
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
        // The style is reset on each frame because the recording branch switches the shared paint
        // to STROKE partway through.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#FEF6F0"));
        // The outer disk's radius is half the measured width, so it spans the view's width.
        canvas.drawCircle(mCenterX, mCenterY, getMeasuredWidth() / 2, mPaint);
        switch (status) {
            case STATUS_NORMARL:
                System.out.println("STATUS_NORMARL");
                mPaint.setColor(Color.parseColor("#F1DAC3"));
                canvas.drawCircle(mCenterX, mCenterY, mWhiteCircleRadius, mPaint);
                break;
            case STATUS_RECORDING:
                System.out.println("STATUS_RECORDING:" + mDegree);
                mPaint.setColor(Color.WHITE);
                canvas.drawCircle(mCenterX, mCenterY, mWhiteCircleRadius, mPaint);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(com.selmetix.baselib.utils.DisplayUtil.dip2px(getContext(), 4f));
                mPaint.setColor(Color.parseColor("#ECD6BF"));
                // Starting at -90 degrees begins the arc at the top and sweeps it clockwise by
                // mDegree. The stroke is centered on the inner circle's edge.
                canvas.drawArc(mArcRectF, -90, mDegree, false, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(Color.parseColor("#CCA885"));
                canvas.drawCircle(mCenterX, mCenterY, mSmallCircleRadius, mPaint);
                break;
            case STATUS_RECORDED:
                System.out.println("STATUS_RECORDED");
                mPaint.setColor(Color.parseColor("#F1DAC3"));
                canvas.drawCircle(mCenterX, mCenterY, mWhiteCircleRadius, mPaint);
                break;
        }
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.mOnRecordListener = listener;
    }

    public void setCurrentProgress(float percent) {
        // A fraction of 0.5, which RecordLayout sends at tick 600 of 1200, sweeps 180 degrees.
        mDegree = 360 * percent;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The status changes here without invalidate(); the redraw comes from the listener
                // calling setCurrentProgress or setStatus. mOnRecordListener must be set before
                // the first tap.
                if (status == STATUS_NORMARL) {
                    status = STATUS_RECORDING;
                    mOnRecordListener.onRecordStart();
                } else if (status == STATUS_RECORDING) {
                    status = STATUS_RECORDED;
                    mOnRecordListener.onRecordEnd();
                }
                break;
        }
        // Returning true for every event keeps the whole gesture in this view; only ACTION_DOWN
        // changes state.
        return true;
    }

    public interface OnRecordListener {
        void onRecordStart();

        void onRecordEnd();
    }
}
