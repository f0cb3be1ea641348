/*
 * Draws one vertical dashed grey line down the left edge of the view, from top to bottom. Each
 * constructor calls init, which builds the single Paint that onDraw then reuses on every frame.
 */
package com.mt.marryyou.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class VerticalDashLineView extends View {
    Paint mPaint;



    public VerticalDashLineView(Context context) {
        super(context);
        init();
    }

    public VerticalDashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalDashLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#cccccc"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2);
        // The intervals alternate drawn and gap lengths in pixels, so the line is 15 on, 10 off,
        // repeated. DashPathEffect needs an even count of at least two.
        float[] intervals = new float[]{15.0f, 10.0f, 15.0f, 10.0f};
        DashPathEffect pathEffect = new DashPathEffect(intervals, 0);
        mPaint.setPathEffect(pathEffect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float startY = 0;
        // The height comes from the last measure pass, so the line spans the whole view height.
        float stopY = getMeasuredHeight();
        //绘制直线
        canvas.drawLine(0, startY, 0, stopY, mPaint);
    }

}
