/*
 * A RecyclerView whose height is capped by the maxRlvHeight attribute. When the cap is positive,
 * measuring uses AT_MOST that height in place of the parent's height spec; otherwise the parent's
 * spec is used unchanged.
 */
package com.selmetix.app_dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 高度：限制最大高度
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private int mMaxHeight;

    /**
     * Instances made in code never read attributes, so mMaxHeight stays 0 and there is no cap.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs){
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // If the attribute is absent, the current value 0 is kept. match_parent or wrap_content
        // give negative values, which also mean no cap.
        mMaxHeight = array.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxRlvHeight, mMaxHeight);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, mMaxHeight > 0 ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) : heightSpec);
    }
}
