package com.mt.marryyou.module.register.view.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The tip row above today's recommendations; the fragment only shows or hides it.
 */
public class RecommendTipLayout extends LinearLayout {

    public RecommendTipLayout(Context context) {
        super(context);
    }

    public RecommendTipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
