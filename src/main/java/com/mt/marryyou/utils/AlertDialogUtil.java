package com.mt.marryyou.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Shows an alert dialog whose whole window is the given layout; callers then look its views up
 * on the returned dialog.
 */
public class AlertDialogUtil {

    public static AlertDialog showAlertDialog(Context context, int layoutId, boolean cancelable) {
        return showAlertDialog(context, layoutId, cancelable, false);
    }

    /**
     * With atBottom the layout spans the screen's width at its bottom edge; otherwise it is
     * centred.
     */
    public static AlertDialog showAlertDialog(Context context, int layoutId, boolean cancelable, boolean atBottom) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(layoutId);
        if (atBottom) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
