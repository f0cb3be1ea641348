/*
 * Draws a horizontal progress bar as two round-capped lines through the view's vertical center.
 * The first is a white track inset 8dp from each side; the second is a tan fill from the left
 * inset whose length follows progress. setProgress stores the fraction and requests a redraw.
 */
package com.mt.marryyou.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.selmetix.baselib.utils.DisplayUtil;

public class StripExpBar extends View {

    private float progress;
    private Paint mPaint;
    private int padding;

    public StripExpBar(@NonNull Context context) {
        this(context, null);
    }

    public StripExpBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StripExpBar(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // Round caps reach half the stroke width past each line end, into this 8dp inset.
        padding = DisplayUtil.dip2px(getContext(), 8);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 底线和进度条线
        mPaint.setColor(Color.WHITE);
        // The stroke is as thick as the view, so the track fills the full height.
        mPaint.setStrokeWidth(getHeight());
        float centerY = getHeight() / 2f;
        canvas.drawLine(padding,centerY,getWidth() - padding,centerY,mPaint);
        mPaint.setColor(Color.parseColor("#E8D3BA"));
        // The fill is 2dp thinner than the track, leaving a thin white rim around it.
        mPaint.setStrokeWidth(getHeight() - DisplayUtil.dip2px(getContext(), 2));
        // Below 0.01 the fill is skipped, since a round-capped line of near-zero length still
        // draws a dot.
        if (progress > 0.01) {
            // Width 300px, padding 24px and progress 0.5 give 24 + 252 × 0.5 = 150; progress is
            // used as given.
            float stopY = padding + (getWidth() - padding * 2) * progress;
            canvas.drawLine(padding,centerY,stopY,centerY,mPaint);
        }
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // 重画
        invalidate();
    }
}
