/*
 * A plain FrameLayout whose three constructors all call an empty init hook, so it lays out and
 * draws its children exactly as FrameLayout does.
 */
package com.mt.marryyou.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HeaderViewGroup extends FrameLayout {


    public HeaderViewGroup(Context context) {
        super(context);
        init();
    }

    private void init() {
    }


    public HeaderViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HeaderViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


}
