/*
 * Gives the base WidthRatioFrameLayout a name in the view package, so layouts can refer to it
 * there; each constructor passes its arguments straight to the superclass.
 */
package com.selmetix.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The views' name for {@link com.selmetix.base.widget.WidthRatioFrameLayout}.
 */
public class WidthRatioFrameLayout extends com.selmetix.base.widget.WidthRatioFrameLayout {

    public WidthRatioFrameLayout(Context context) {
        super(context);
    }

    public WidthRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WidthRatioFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
