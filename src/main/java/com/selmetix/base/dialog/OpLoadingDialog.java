/*
 * Modal loading indicator: a Dialog that shows a fixed loading layout, by default under the
 * loading_dialog theme, and sets its window gravity to center through the window's layout
 * attributes.
 */
package com.selmetix.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.selmetix.base.R;

/**
 * 通用loading框
 */
public class OpLoadingDialog extends Dialog {

    public OpLoadingDialog(Context context) {
        // The single-argument form only supplies the default theme.
        this(context, R.style.loading_dialog);
    }

    public OpLoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.wd_layout_op_loading);
        Context context1 = getContext();
        if (context1 == null) {
            return;
        }
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
    }
}
