package com.mt.marryyou.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.selmetix.baselib.utils.DisplayUtil;

/**
 * Rounded percent strip: a translucent track with a solid white fill.
 */
public class StripPercentView extends View {

    private Paint mPaint;
    private float percent;
    private int padding;

    public StripPercentView(Context context) {
        this(context,null);
    }

    public StripPercentView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public StripPercentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // The round caps stick out half the stroke width past each end, so both ends are inset by
        // 8dp.
        padding = DisplayUtil.dip2px(getContext(),8);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setStrokeWidth(getHeight());
        // 底线
        mPaint.setColor(Color.parseColor("#80ffffff"));
        // getHeight() / 2 is integer division, so an odd height centers half a pixel high.
        canvas.drawLine(padding, getHeight() / 2, getWidth() - padding, getHeight() / 2, mPaint);

        // Percent at or below 0.01 draws no fill; width 300, padding 24, percent 0.5 ends at 150.
        if (percent > 0.01) {
            mPaint.setColor(Color.WHITE);
            float length = padding + (getWidth() - padding * 2) * percent;
            canvas.drawLine(padding, getHeight() / 2, length, getHeight() / 2, mPaint);
        }
    }

    public void setPercent(float percent) {
        this.percent = percent;
        // 重画
        invalidate();
    }
}
