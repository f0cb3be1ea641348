package com.selmetix.component.user.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one grey dashed vertical line, 2 pixels wide, down the view's left edge. The paint and its
 * dash effect are built once in init, which every constructor calls, so onDraw only strokes the
 * line.
 */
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

        // 15-pixel dashes alternate with 10-pixel gaps. The array repeats the same pair, so the
        // pattern repeats every 25 pixels.
        float[] dashesStyle = {15, 10, 15, 10};
        //虚线的样式
        DashPathEffect dashPathEffect = new DashPathEffect(dashesStyle, 0);
        mPaint.setPathEffect(dashPathEffect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on x = 0, the left edge, and it spans the measured height instead
        // of getHeight().
        canvas.drawLine(0, 0, 0, getMeasuredHeight(), mPaint);

    }
}
