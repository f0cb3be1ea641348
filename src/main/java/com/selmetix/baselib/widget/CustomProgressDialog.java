/*
 * Dialog with a full-screen theme that shows a loading spinner drawn with loading_icon, centered
 * on an optionally colored background. It closes itself as soon as its window loses focus.
 */
package com.selmetix.baselib.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selmetix.baselib.R;

public class CustomProgressDialog extends Dialog {

    private TextView tv_upload_percent;

    /**
     * Both short constructors use the Dialog_Fullscreen style. When no color is given they pass 0,
     * which as an ARGB value is fully transparent.
     */
    public CustomProgressDialog(Context context, int bgColor) {
        this(context, R.style.Dialog_Fullscreen, bgColor);
    }

    public CustomProgressDialog(Context context) {
        this(context, R.style.Dialog_Fullscreen, 0);
    }

    public CustomProgressDialog(Context context, int theme, int bgColor) {
        super(context, theme);
        setContentView(R.layout.view_loading);
        if (getContext() != null) {
            getWindow().getAttributes().gravity = Gravity.CENTER;
            ProgressBar progressBar = (ProgressBar) findViewById(R.id.loadingView);
            progressBar.setVisibility(View.VISIBLE);
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.loading_icon);
            // The bounds are set to the drawable's own size, so the spinner draws at its intrinsic
            // dimensions.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            progressBar.setIndeterminateDrawable(drawable);
            tv_upload_percent = (TextView) findViewById(R.id.tv_upload_percent);
            View ll_pb = findViewById(R.id.ll_pb);
            if (ll_pb != null) {
                ll_pb.setBackgroundColor(bgColor);
            }
        }
    }

    /**
     * Because the dialog dismisses when it loses focus, any window placed on top of it, such as
     * another dialog, closes the loading view.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            dismiss();
        }
    }
}
