/*
 * Keeps one static OpLoadingDialog for the whole process. showOpLoading dismisses a dialog still
 * showing for another context before it creates one for the new context, and hideOpLoading
 * dismisses the dialog and forgets it. Both methods use the shared field without locking, so they
 * belong on the main thread.
 */
package com.selmetix.base.dialog;

import android.app.Activity;
import android.content.Context;

/**
 * The one operation-loading dialog of the app: showing it for a new screen replaces the one shown
 * for an older screen.
 */
public class LoadingDialogHelper {
    private static OpLoadingDialog sDialog;

    public static void showOpLoading(Context context) {
        // A null context or a finishing Activity gets no dialog, because a window shown over it
        // could not attach.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        if (sDialog != null && sDialog.isShowing()) {
            // The dialog already showing for this screen, matched by its context or its owner
            // activity, is kept as it is.
            if (sDialog.getContext() == context || sDialog.getOwnerActivity() == context) {
                return;
            }
            hideOpLoading();
        }
        sDialog = new OpLoadingDialog(context);
        if (context instanceof Activity) {
            sDialog.setOwnerActivity((Activity) context);
        }
        sDialog.setCancelable(true);
        sDialog.setCanceledOnTouchOutside(false);
        try {
            sDialog.show();
        } catch (Exception e) {
            // After a failed show no reference is kept, so hideOpLoading has nothing to dismiss.
            sDialog = null;
        }
    }

    public static void hideOpLoading() {
        if (sDialog != null) {
            try {
                if (sDialog.isShowing()) {
                    sDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared even when dismiss throws, so the next show starts from nothing.
            sDialog = null;
        }
    }
}
