package com.selmetix.base.utils;

import android.app.Activity;

import com.selmetix.view.TitleBar;

/**
 * Lets a screen draw under the status bar with its title bar kept below it.
 */
public class TitleBarHelper {

    /**
     * @param lightIcons white status bar icons (for a dark title bar)
     */
    public static boolean enableStatusBarTranslucent(Activity activity, TitleBar titleBar, boolean lightIcons) {
        boolean done = SystemUiUtil.enableStatusBarTranslucent(activity);
        if (done && titleBar != null) {
            titleBar.inflateStatusBar();
        }
        SystemUiUtil.adjustStatusBarIcon(activity, lightIcons);
        return done;
    }
}
