package com.selmetix.component.user.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.selmetix.base.utils.DisplayUtil;

/**
 * Draws a horizontal progress strip. A white round-capped track runs across the view, inset by 8
 * dp at each end, and a beige fill 2 dp thinner is drawn over it from the left inset. setProgress
 * stores the fraction and invalidates, so the next onDraw shows the new length.
 */
public class StripExpBar extends View {
    private float progress;
    private Paint mPaint;

    private int padding;

    public StripExpBar(Context context) {
        this(context, null);
    }

    public StripExpBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StripExpBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        padding = DisplayUtil.dip2px(getContext(), 8);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(getHeight());
        // This is the vertical centre. With the stroke width equal to the view height, the track
        // fills the view from top to bottom.
        float height = getHeight() / 2f;
        canvas.drawLine(padding, height, getWidth() - padding, height, mPaint);

        mPaint.setColor(Color.parseColor("#E8D3BA"));
        mPaint.setStrokeWidth(getHeight() - DisplayUtil.dip2px(getContext(), 2));
        // Below 0.01, no fill is drawn, because a round-capped line of near-zero length would
        // still paint a dot.
        if (progress > 0.01) {
            // Worked example: width 300 and padding 24 at progress 0.5 end at 0.5 × 252 + 24 =
            // 150. progress is not clamped, so values above 1 run past the track.
            canvas.drawLine(padding, height, progress * (getWidth() - padding * 2) + padding, height, mPaint);
        }
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
