/*
 * Dialog fragment base with a lazily made, non-cancelable progress dialog and a toast helper;
 * showError hides the dialog first, so one call ends a wait and reports the failure.
 */
package com.mt.marryyou.app;

import androidx.fragment.app.DialogFragment;

import com.mt.marryyou.widget.CustomProgressDialog;

import io.github.fensatix.toastcompat.util.ToastUtil;

/**
 * Base of the old module's dialog fragments: a waiting dialog and error toasts.
 */
public class BaseDialogFragment extends DialogFragment {
    private CustomProgressDialog waitingProgressDialog;

    protected void showWaitingDialog() {
        // Without a host activity there is no context for the dialog, so the call is ignored.
        if (getActivity() == null) {
            return;
        }
        if (waitingProgressDialog == null) {
            waitingProgressDialog = new CustomProgressDialog(getActivity());
            waitingProgressDialog.setCancelable(false);
        }
        waitingProgressDialog.show();
    }

    protected void dismissWaitingDialog() {
        if (waitingProgressDialog != null && waitingProgressDialog.isShowing()) {
            waitingProgressDialog.dismiss();
        }
    }

    public void showError(String msg) {
        dismissWaitingDialog();
        ToastUtil.showToast(getActivity(), msg);
    }
}
