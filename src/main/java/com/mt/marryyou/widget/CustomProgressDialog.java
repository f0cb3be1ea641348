/*
 * A dialog with a full-screen theme that shows view_loading centred, using loading_icon as the
 * spinner drawable. It sets a background colour on ll_pb and can show an upload percentage. It
 * dismisses itself whenever its window loses focus.
 */
package com.mt.marryyou.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peltaza.R;

public class CustomProgressDialog extends Dialog {

    private TextView tv_upload_percent;

    public CustomProgressDialog(Context context, int loadingbackgroundRes) {
        // The int goes to setBackgroundColor, so it is read as an ARGB colour value.
        this(context, R.style.Dialog_Fullscreen, loadingbackgroundRes);
    }

    public CustomProgressDialog(Context context) {
        // A colour of 0 is fully transparent, so ll_pb gets no visible background.
        this(context, R.style.Dialog_Fullscreen, 0);
    }

    public CustomProgressDialog(Context context, int theme, int loadingbackgroundRes) {
        super(context, theme);
        this.setContentView(R.layout.view_loading);
        if(null==getContext()) return;
        Window window = getWindow();
        window.getAttributes().gravity = Gravity.CENTER;
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.loadingView);
        progressBar.setVisibility(View.VISIBLE);
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.loading_icon);
        // Setting the bounds to the drawable's intrinsic width and height makes the spinner draw
        // at its natural size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        progressBar.setIndeterminateDrawable(drawable);
        tv_upload_percent = (TextView) findViewById(R.id.tv_upload_percent);
        View ll_pb = findViewById(R.id.ll_pb);
        // The layout might have no ll_pb view, so the colour is applied only if it is found.
        if (ll_pb != null) {
            ll_pb.setBackgroundColor(loadingbackgroundRes);
        }
    }

    /**
     * This makes the label visible and puts the given string into the upload_percent format, so it
     * can be called repeatedly as progress changes.
     */
    public void setUploadPercent(String percent){
        this.tv_upload_percent.setVisibility(View.VISIBLE);
        this.tv_upload_percent.setText(getContext().getString(R.string.upload_percent,percent));
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Any loss of focus closes the dialog, so it never stays open behind another window.
        if(!hasFocus){
            dismiss();
        }
    }
}
