/*
 * Subclass of com.selmetix.view.EaseImageView that adds nothing; each constructor passes its
 * arguments to the matching super constructor, so layouts can name the view by this package.
 */
package com.easemob.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The old module's name for {@link com.selmetix.view.EaseImageView}.
 */
public class EaseImageView extends com.selmetix.view.EaseImageView {

    public EaseImageView(Context context) {
        super(context);
    }

    public EaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
