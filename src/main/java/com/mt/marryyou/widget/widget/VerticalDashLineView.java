/*
 * Draws a single light-gray dashed vertical line down the view's left edge, from the top to the
 * measured height. All constructors share one paint that init() configures, so every inflation
 * path draws the same way.
 */
package com.mt.marryyou.widget.widget;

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
        // The pattern alternates a 15-pixel dash and a 10-pixel gap, so it repeats every 25
        // pixels. DashPathEffect needs an even-length array.
        float[] intervals = new float[] { 15.0f, 10.0f, 15.0f, 10.0f};
        DashPathEffect p = new DashPathEffect(intervals, 0);
        mPaint.setPathEffect(p);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centered on x = 0, so only about half of its 2-pixel width falls inside
        // the view.
        canvas.drawLine(0, 0, 0, getMeasuredHeight(), mPaint);
    }


}
