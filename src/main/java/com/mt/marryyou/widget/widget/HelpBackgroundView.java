/*
 * Paints its whole area with translucent black and consumes every touch, so views beneath it
 * receive none. On each touch-down it notifies the listener through the nested callback interface,
 * if one is set; other actions are swallowed without a callback.
 */
package com.mt.marryyou.widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class HelpBackgroundView extends View {

    private Paint paint;

    /**
     * 画图的效率以及图片流光滑度的一些处理
     */
    private PaintFlagsDrawFilter pfd = null;

    private OnHelpBGTouchListener onBgTouchListener;


    public OnHelpBGTouchListener getOnBgTouchListener() {
        return onBgTouchListener;
    }

    public void setOnBgTouchListener(OnHelpBGTouchListener onBgTouchListener) {
        this.onBgTouchListener = onBgTouchListener;
    }

    public HelpBackgroundView(Context context) {
        super(context);
        init();
    }

    public HelpBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HelpBackgroundView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        paint = new Paint();
        // parseColor reads this as #AARRGGBB, so the leading byte is the alpha and the black fill
        // is partly see-through.
        paint.setColor(Color.parseColor("#cc000000"));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true); // 设置画笔的锯齿效果
        /**
         * 设置画图的效率以及图片流光滑度的一些处理
         */
        pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.setDrawFilter(pfd);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (onBgTouchListener != null) {
                    onBgTouchListener.onHelpBgTouch();
                }
                break;

            default:
                break;
        }
        // Returning true for every action keeps this view as the target of the whole gesture,
        // which is also what stops touches from reaching views behind it.
        return true;
    }

    public interface OnHelpBGTouchListener {
        void onHelpBgTouch();
    }

}
