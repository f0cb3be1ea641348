package com.mt.marryyou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list view that is as tall as all its rows, for lists placed inside a scrolling parent.
 */
public class NoFlexibleLstView extends ListView {

    public NoFlexibleLstView(Context context) {
        super(context);
    }

    public NoFlexibleLstView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoFlexibleLstView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
