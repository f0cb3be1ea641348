/*
 * Null-tolerant helpers for checking and ending an Activity, plus a routine that centres an
 * activity's window and sizes it as a fraction of the screen.
 */
package com.mt.marryyou.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.WindowManager;

public class ActivityUtil {
    /**
     * A null activity counts as finished, so callers can skip UI work without a separate null
     * check.
     */
    public static boolean isFinish(Activity activity) {
        return activity == null || activity.isFinishing();
    }

    public static void finish(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * 设置dialog的镜框化窗口
     *
     * @param activity
     * @param relW     相对宽度
     * @param relH     相对高度
     */
    public static void setDialogParams(Activity activity, float relW, float relH) {
        WindowManager.LayoutParams p = activity.getWindow().getAttributes();  //获取对话框当前的参数值
        // Only fractions in (0, 1] scale the screen size, e.g. 0.8 on a 1080 px wide screen gives
        // 864; 0, negatives or values above 1 fall back to WRAP_CONTENT.
        if (relW > 0 && relW <= 1) {
            p.width = (int) (AppUtil.getScreenWidth(activity) * relW);
        } else {
            p.width = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        if (relH > 0 && relH <= 1) {
            p.height = (int) (AppUtil.getScreenHeight(activity) * relH);
        } else {
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        p.gravity = Gravity.CENTER;
        activity.getWindow().setAttributes(p);

    }
}
