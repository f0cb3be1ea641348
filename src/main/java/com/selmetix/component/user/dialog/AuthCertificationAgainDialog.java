/*
 * Shows a dialog with an icon, a method label, a description and a time, all fixed at construction
 * and written into the views in loadData. The close icon only dismisses it, while the again button
 * dismisses it and then hands the click to the caller's listener. The three boolean hooks at the
 * end all return false.
 */
package com.selmetix.component.user.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmetix.app_dialog.BaseDialog;
import com.selmetix.component.user.R;

public class AuthCertificationAgainDialog extends BaseDialog {

    /**
     * Drawable resource id, passed straight to setImageResource in loadData.
     */
    private int img;
    private String type;
    private String desc;
    private String time;

    /**
     * Must not be null: the again button calls it without a check.
     */
    private View.OnClickListener callback;

    public AuthCertificationAgainDialog(Context context, int img, String type, String desc, String time, View.OnClickListener callback) {
        super(context);
        this.img = img;
        this.type = type;
        this.desc = desc;
        this.time = time;
        this.callback = callback;
    }

    @Override
    protected int createLayoutRes() {
        return R.layout.user_dialog_auth_again;
    }

    @Override
    protected void initView() {

        findViewById(R.id.iv_close).setOnClickListener(view -> {
            dismiss();
        });

        findViewById(R.id.tv_again).setOnClickListener(view -> {
            // Dismisses first, so the dialog is already closing when the listener runs with the
            // clicked view.
            dismiss();
            callback.onClick(view);
        });
    }

    @Override
    protected void loadData(boolean reloading) {

        ImageView imgIcon = findViewById(R.id.iv_auth_icon);
        TextView tvType = findViewById(R.id.tv_auth_method);
        TextView tvDesc = findViewById(R.id.tv_auth_desc);
        TextView tvTime = findViewById(R.id.tv_auth_passtime);
        TextView tvAgain = findViewById(R.id.tv_again);

        imgIcon.setImageResource(img);
        tvType.setText(type);
        tvDesc.setText(desc);
        tvTime.setText(time);

        // Set explicitly, so the again button shows whatever visibility the layout gives it.
        tvAgain.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean isShowBottom() {
        return false;
    }

    @Override
    protected boolean isCancelable() {
        return false;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }
}
