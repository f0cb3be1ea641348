package com.selmetix.base.utils;

import android.app.Activity;

/**
 * "Press back again to exit": the first back press only warns, a second one within two seconds
 * leaves the app.
 */
public class Exiter {
    private static final long INTERVAL = 2000L;
    private static long sLastPress;

    public static void doubleClickToExit(Activity activity) {
        long now = System.currentTimeMillis();
        if (now - sLastPress > INTERVAL) {
            sLastPress = now;
            ToastUtil2.showToast(activity, "再按一次退出程序");
        } else {
            sLastPress = 0;
            activity.moveTaskToBack(true);
        }
    }
}
