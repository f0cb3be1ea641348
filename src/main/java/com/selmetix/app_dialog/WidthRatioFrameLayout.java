/*
 * A FrameLayout whose height is always its measured width times a ratio (height divided by width).
 * The ratio comes from the ratio attribute or from setmRatio. Children are then measured against
 * that exact size.
 */
package com.selmetix.app_dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 高度：根据宽度按比例调整
 */
public class WidthRatioFrameLayout extends FrameLayout {

    /**
     * The default of 1 makes the view square; it is also kept for instances made in code.
     */
    private float mRatio = 1;


    public WidthRatioFrameLayout(Context context) {
        super(context);
    }

    public WidthRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public WidthRatioFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }


    //提供对外方法来设置ratio值
    public void setmRatio(float ratio) {
        mRatio = ratio;
        // A new ratio changes the measured size, so a layout pass is needed, not just a redraw.
        requestLayout();
    }

    //读取xml中设置的ratio值
    private void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RatioLayout);
        mRatio = typedArray.getFloat(R.styleable.RatioLayout_ratio, 1);// mRatio=高/宽
        typedArray.recycle();// 与obtainStyledAttributes成对使用，释放内存
    }

    //重新测量
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //得到执行父视图得到的宽高值
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        //按宽度和比例计算高度
        int widthSize = getMeasuredWidth();
        // For example, width 300 with ratio 0.5625 gives 168.75, which rounds to 169. Under an
        // UNSPECIFIED width spec, getDefaultSize gives width 0, so the height is 0 too.
        int heightSize = Math.round(widthSize * mRatio);
        //以精确的宽高重新测量
        super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY));
    }
}
