/*
 * Draws a horizontally centered row of rounded-rectangle indicator bars near the bottom of the
 * view, filling the selected bar with one color and the rest with another. Each onDraw pass
 * computes the block width from the count, bar width, spacing and padding, then offsets the first
 * bar so the block is centered. setSelectedIndicator rejects out-of-range positions and requests a
 * redraw, while the count and color setters only store values that the next draw picks up.
 */
package com.selmetix.component.user.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView3 extends View {
    private Paint paint = new Paint();
    private int indicatorCount = 4;
    private int selectedIndicator = 0;
    private int indicatorWidth = 20;
    private int indicatorHeight = 6;
    private int borderRadius = 5;
    private int spacing = 10;
    private int horizontalPadding = 20; // 左右两侧的padding
    private int verticalPadding = 10; // 上下两侧的padding
    private int unColor = Color.GRAY; //未选中
    private int selectedColor = Color.WHITE; //选中

    public IndicatorView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndicatorView3(Context context, AttributeSet attrs, int defStyleAttr) {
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

        // The width of the whole block, padding included; with 4 bars it is 4*20 + 3*10 + 2*20 =
        // 150.
        int totalWidth = indicatorCount * indicatorWidth + (indicatorCount - 1) * spacing + 2 * horizontalPadding;
        // Centers the block, then skips its left padding; in a 300 px view the bars start at (300
        // - 150) / 2 + 20 = 95 and end at 205, leaving 95 px on each side.
        int startX = (getWidth() - totalWidth) / 2 + horizontalPadding; // 居中布局

        for (int i = 0; i < indicatorCount; i++) {
            // One Paint is shared by every bar, so its color is reset on each iteration before
            // drawing.
            paint.setColor(i == selectedIndicator ? selectedColor : unColor); // 选中的指示器使用选中颜色

            // The vertical placement matches the left-aligned variant: verticalPadding above the
            // bottom, indicatorHeight tall.
            RectF rect = new RectF(startX, getHeight() - indicatorHeight - verticalPadding, startX + indicatorWidth,
                    getHeight() - verticalPadding);
            canvas.drawRoundRect(rect, borderRadius, borderRadius, paint);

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
