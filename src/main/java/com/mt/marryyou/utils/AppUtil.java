package com.mt.marryyou.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * App and screen helpers of the old module, on top of the shared ones.
 */
public class AppUtil extends com.selmetix.base.utils.AppUtil {

    /**
     * Fades the title bar's colour in as the content scrolls: transparent at scrollY 0, opaque
     * once the content has scrolled by the bar's own height.
     */
    public static void transparentTitleBarWhenScroll(Activity activity, View titleBar, int scrollY, int color) {
        int height = titleBar.getHeight();
        float ratio = height <= 0 ? 1f : Math.min(1f, Math.max(0f, (float) scrollY / height));
        titleBar.setBackgroundColor(Color.argb((int) (ratio * 255), Color.red(color), Color.green(color), Color.blue(color)));
    }
}
