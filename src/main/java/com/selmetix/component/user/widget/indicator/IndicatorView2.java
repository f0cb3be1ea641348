/*
 * Draws a left-aligned row of rounded-rectangle indicator bars along the bottom of the view,
 * filling the selected bar with one color and every other bar with another. Each onDraw pass reads
 * the shared fields. setSelectedIndicator rejects out-of-range positions and requests a redraw,
 * while the count and color setters only store values that the next draw picks up.
 */
package com.selmetix.component.user.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView2 extends View {
    private Paint paint = new Paint();
    private int indicatorCount = 4;
    private int selectedIndicator = 0;
    /**
     * Sizes and gaps are raw pixel values used directly as canvas coordinates.
     */
    private int indicatorWidth = 20;
    private int indicatorHeight = 6;
    private int borderRadius = 5;
    private int spacing = 10;
    private int horizontalPadding = 0; // 左右两侧的padding
    private int verticalPadding = 10; // 上下两侧的padding
    private int unColor = Color.GRAY; //未选中
    private int selectedColor = Color.WHITE; //选中

    public IndicatorView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndicatorView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY); // 设置默认颜色为灰色
        paint.setAntiAlias(true); // 设置抗锯齿，使图形边缘更加平滑
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int startX = horizontalPadding; // 左边界加上左侧的padding

        for (int i = 0; i < indicatorCount; i++) {
            // One Paint is shared by every bar, so its color is reset on each iteration before
            // drawing.
            paint.setColor(i == selectedIndicator ? selectedColor : unColor); // 选中的指示器使用选中颜色

            // Bars sit verticalPadding above the bottom edge; with a view height of 100 a bar
            // spans y 84 to 90.
            RectF rect = new RectF(startX, getHeight() - indicatorHeight - verticalPadding, startX + indicatorWidth,
                    getHeight() - verticalPadding);
            canvas.drawRoundRect(rect, borderRadius, borderRadius, paint);

            // Each step moves right by width plus spacing (30 px), so bar i starts at x = i * 30.
            startX += indicatorWidth + spacing;
        }
    }

    public void setSelectedIndicator(int position) {
        // An out-of-range position leaves the current selection unchanged and triggers no redraw.
        if (position < 0 || position >= indicatorCount) {
            return;
        }
        selectedIndicator = position;
        invalidate(); // 重新绘制视图
    }

    /**
     * 要展示的点的个数
     */
    public void setIndicatorCount(int indicatorCount) {
        this.indicatorCount = indicatorCount;
    }

    /**
     * 未选中的点的颜色
     */
    public void setIndicatorColor(int unColor) {
        this.unColor = unColor;
    }

    /**
     * 选中的点的颜色
     */
    public void setIndicatorSelectorColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }
}
