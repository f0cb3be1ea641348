/*
 * Full-screen loading dialog that centres an indeterminate progress bar with a custom spinner
 * drawable. It can show an upload percentage and tints the bar's container with a caller-given
 * colour. It closes itself as soon as its window loses focus.
 */
package com.mt.marryyou.widget.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peltaza.R;

public class CustomProgressDialog extends Dialog {

    private TextView tv_upload_percent;

    public CustomProgressDialog(Context context, int bgColor) {
        this(context, R.style.Dialog_Fullscreen, bgColor);
    }

    public CustomProgressDialog(Context context) {
        // A bgColor of 0 is a fully transparent ARGB value, so the container shows no background
        // colour.
        this(context, R.style.Dialog_Fullscreen, 0);
    }

    public CustomProgressDialog(Context context, int theme, int bgColor) {
        super(context, theme);
        setContentView(R.layout.view_loading);
        if (getContext() != null) {
            getWindow().getAttributes().gravity = Gravity.CENTER;
            ProgressBar loadingView = (ProgressBar) findViewById(R.id.loadingView);
            loadingView.setVisibility(View.VISIBLE);
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.loading_icon);
            // Bounds are set to the drawable's intrinsic size so it draws at its natural
            // dimensions inside the progress bar.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            loadingView.setIndeterminateDrawable(drawable);
            tv_upload_percent = (TextView) findViewById(R.id.tv_upload_percent);
            View pb = findViewById(R.id.ll_pb);
            if (pb != null) {
                pb.setBackgroundColor(bgColor);
            }
        }
    }

    /**
     * Reveals the percentage label on first use. The text is formatted from the upload_percent
     * string resource with the given value.
     */
    public void setUploadPercent(String percent) {
        tv_upload_percent.setVisibility(View.VISIBLE);
        tv_upload_percent.setText(getContext().getString(R.string.upload_percent, percent));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Any loss of focus, such as another window appearing above it, dismisses the dialog;
        // super is not called.
        if (!hasFocus) {
            dismiss();
        }
    }
}
