/*
 * A ScrollView whose height is capped by the maxHeight attribute or by setMaxHeight. A positive
 * cap replaces the parent's height spec with AT_MOST that value. For example, with a cap of 600
 * and an EXACTLY 1000 spec, the view can be at most 600.
 */
package com.selmetix.app_dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 限制最大高度的滚动视图
 */

public class MaxScrollView extends ScrollView {

    private int mMaxHeight;

    public MaxScrollView(Context context) {
        super(context);
    }

    public MaxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs){
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxScrollView);
        // If the attribute is absent, the current value 0 is kept, which means no cap. Negative
        // layout constants also disable the cap.
        mMaxHeight = array.getLayoutDimension(R.styleable.MaxScrollView_maxHeight, mMaxHeight);
        // 回收
        array.recycle();
    }

    public void setMaxHeight(int height){
        mMaxHeight = height;
        // postInvalidate only asks for a redraw; the new cap takes effect at the next measure
        // pass.
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, mMaxHeight > 0 ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) : heightSpec);
    }
}
