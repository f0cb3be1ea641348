/*
 * Minimal BaseVideoController: showNetWarning always returns false, and getLayoutId returns 0, so
 * this controller supplies no layout resource of its own.
 */
package com.selmetix.component.trends.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * 视频控制器
 */
public class TrendsVideoController extends BaseVideoController {

    public TrendsVideoController(Context context) {
        super(context);
    }

    public TrendsVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrendsVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
