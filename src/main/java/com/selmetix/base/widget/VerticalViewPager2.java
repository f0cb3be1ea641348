package com.selmetix.base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The vertical pager of the full-screen video detail; pages like VerticalViewPager.
 */
public class VerticalViewPager2 extends VerticalViewPager {

    public VerticalViewPager2(Context context) {
        super(context);
    }

    public VerticalViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
