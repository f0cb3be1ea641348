package com.selmetix.base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The "more" chip that ends a row of tag chips.
 */
public class CustomTextView2 extends CustomTextView {

    public CustomTextView2(Context context) {
        this(context, null);
    }

    public CustomTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("更多 >");
    }
}
