/*
 * Draws one grey dashed horizontal line along the top edge of the view, across its measured width,
 * with a 4 px stroke of 15 px dashes separated by 10 px gaps.
 */
package com.mt.marryyou.widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class HorizontalDashLineView extends View {

    Paint mPaint;

    public HorizontalDashLineView(Context context) {
        super(context);
        init();
    }

    public HorizontalDashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HorizontalDashLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#dbdbdb"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
        // The pattern alternates on and off lengths; because the stroke is centered on y 0, only
        // the lower half of its 4 px width falls inside the view.
        float[] intervals = new float[]{15.0f, 10.0f, 15.0f, 10.0f};
        DashPathEffect pathEffect = new DashPathEffect(intervals, 0);
        mPaint.setPathEffect(pathEffect);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLine(0, 0, getMeasuredWidth(), 0, mPaint);
    }
}
