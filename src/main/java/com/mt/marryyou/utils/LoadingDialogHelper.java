/*
 * Keeps at most one loading dialog in a static field: showing a new one first dismisses any
 * earlier one, and hiding clears the field so isShowing reports false afterwards.
 */
package com.mt.marryyou.utils;

import android.app.Activity;
import android.content.Context;

import com.mt.marryyou.widget.CustomProgressDialog;

/**
 * One shared loading dialog for operations: shown over the given screen, hidden when the
 * operation ends.
 */
public class LoadingDialogHelper {
    private static CustomProgressDialog sDialog;

    public static void showOpLoading(Context context) {
        // A null or finishing screen gets no dialog, and the call returns before touching any
        // dialog already open.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        hideOpLoading();
        sDialog = new CustomProgressDialog(context);
        sDialog.setCancelable(true);
        sDialog.setCanceledOnTouchOutside(false);
        sDialog.show();
    }

    public static void hideOpLoading() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        sDialog = null;
    }

    public static boolean isShowing() {
        return sDialog != null && sDialog.isShowing();
    }
}
