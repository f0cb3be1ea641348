package com.selmetix.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The carousel used for round-cornered banner cards; it turns and starts over like
 * CarouselViewPager and keeps a small gap to the neighbouring pages.
 */
public class CarouselCircleViewPager extends CarouselViewPager {

    public CarouselCircleViewPager(Context context) {
        this(context, null);
    }

    public CarouselCircleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageMargin(DisplayUtil.dip2px(context, 8));
    }
}
