/*
 * Draws a text string as outlines that trace themselves on screen, one glyph contour after
 * another. setPercent turns the string into a path with the paint and points a PathMeasure at its
 * first contour. onDraw then grows the drawn part of the current contour each frame, stores each
 * finished contour and redraws all stored ones. The view's width follows the text bounds plus 30
 * dp.
 */
package com.mt.marryyou.module.match.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.selmetix.base.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class PercentAnimationView extends View {
    private Paint mPaint;
    private Path mTextPath;
    private String mPercent;
    PathMeasure mPathMeasure;
    private int height;
    private int width;
    private float percent;
    private Path mDstPath;
    private List<Path> mDrawPaths = new ArrayList<>();

    public PercentAnimationView(Context context) {
        this(context, null);
    }

    public PercentAnimationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mTextPath = new Path();
        mPaint = new Paint();
        mPaint.setTextSize(DisplayUtil.dip2px(getContext(), 60f));
        mPaint.setColor(0xffffffff);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(DisplayUtil.dip2px(getContext(), 1));
        mPathMeasure = new PathMeasure();
        mDstPath = new Path();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (TextUtils.isEmpty(mPercent)) {
            return;
        }
        canvas.translate(0, DisplayUtil.dip2px(getContext(), 10f));
        // percent rises by 0.2 per frame and is clamped so it lands on exactly 1, which the
        // equality check below relies on; about five frames trace one contour.
        if (percent < 1) {
            percent += 0.2;
        }
        if (percent > 1) {
            percent = 1;
        }
        mDstPath.reset();
        float stopD = 0;

        stopD = mPathMeasure.getLength() * percent;
        mPathMeasure.getSegment(0, stopD, mDstPath, true);
        canvas.drawPath(mDstPath, mPaint);
        // A finished contour is copied into mDrawPaths before nextContour moves on; when no
        // contour is left, percent stays at 1 and the last contour keeps being drawn whole.
        if (percent == 1) {
            boolean next = mPathMeasure.nextContour();
            mDrawPaths.add(new Path(mDstPath));
            if (next) {
                percent = 0;
            }
        }
        for (Path path : mDrawPaths) {
            canvas.drawPath(path, mPaint);
        }
        // Requests another frame right away, so drawing continues for as long as a non-empty
        // string is set.
        invalidate();
    }

    /**
     * The argument must not be null, because its length is read. This clears earlier finished
     * contours and restarts the percent field from 0.
     */
    public void setPercent(String percent) {
        mPercent = percent;
        this.percent = 0;
        mDrawPaths.clear();
        Rect bounds = new Rect();
        mPaint.getTextBounds(mPercent, 0, mPercent.length(), bounds);
        height = bounds.bottom - bounds.top;
        width = bounds.right - bounds.left + DisplayUtil.dip2px(getContext(), 30f);
        mPaint.getTextPath(mPercent, 0, mPercent.length(), 0, bounds.bottom - bounds.top, mTextPath);
        mPathMeasure.setPath(mTextPath, false);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is forced to the value computed in setPercent, which is 0 until that method is
        // first called; height follows the parent's constraints.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }
}
