/*
 * Wraps common Activity calls so that a null activity is ignored or counted as finished, and sizes
 * a dialog-style activity window as a fraction of the screen.
 */
package com.selmetix.base.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * Null-safe activity helpers.
 */
public class ActivityUtil {
    /**
     * A null activity counts as finished, so callers can bail out before touching it.
     */
    public static boolean isFinish(Activity activity) {
        return activity == null || activity.isFinishing();
    }

    /**
     * Stricter than isFinish: also true once the activity has been destroyed.
     */
    public static boolean isDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static void finish(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    public static void finishAfterTransition(Activity activity) {
        if (activity != null) {
            activity.finishAfterTransition();
        }
    }

    public static void onBackPressed(Activity activity) {
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * 设置dialog的镜框化窗口
     *
     * @param relW 相对宽度
     * @param relH 相对高度
     */
    public static void setDialogParams(Activity activity, float relW, float relH) {
        setDialogParams(activity, relW, relH, Gravity.CENTER);
    }

    /**
     * Unlike the helpers above, this needs a non-null activity with a window. Example: relW 0.8 on
     * a 1080-pixel-wide screen gives a width of 864.
     */
    public static void setDialogParams(Activity activity, float relW, float relH, int gravity) {
        WindowManager.LayoutParams p = activity.getWindow().getAttributes();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Only a fraction in (0, 1] scales the screen size; other values fall back to WRAP_CONTENT.
        p.width = relW > 0 && relW <= 1 ? (int) (dm.widthPixels * relW) : WindowManager.LayoutParams.WRAP_CONTENT;
        p.height = relH > 0 && relH <= 1 ? (int) (dm.heightPixels * relH) : WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = gravity;
        // Writing the changed attributes back is what applies them to the window.
        activity.getWindow().setAttributes(p);
    }
}
