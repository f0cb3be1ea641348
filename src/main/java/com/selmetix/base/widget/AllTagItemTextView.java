package com.selmetix.base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A tag chip of the "all tags" list.
 */
public class AllTagItemTextView extends CustomTextView {

    public AllTagItemTextView(Context context) {
        super(context);
    }

    public AllTagItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
