/*
 * Shows a dialog with a title, a description and two buttons. Close only dismisses it; update
 * dismisses it and then passes the click to the given listener.
 */
package com.selmetix.app_dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class AppUpdateDialog extends BaseDialog {
    private String title;
    private String desc;
    private View.OnClickListener callback;

    public AppUpdateDialog(Context context, String title, String desc, View.OnClickListener callback) {
        super(context);
        this.title = title;
        this.desc = desc;
        this.callback = callback;
    }

    @Override
    protected int createLayoutRes() {
        return R.layout.dialog_update;
    }

    @Override
    protected void initView() {
        TextView tv = findViewById(R.id.tv_update_title);
        TextView tvMsg = findViewById(R.id.tv_update_desc);
        tv.setText(title);
        tvMsg.setText(desc);
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_update).setOnClickListener(v -> {
            dismiss();
            // The listener runs after dismiss and receives the update button view.
            callback.onClick(v);
        });
    }

    @Override
    protected boolean isShowBottom() {
        return false;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    /**
     * With this and the outside-touch setting both false, only the two buttons close the dialog.
     */
    @Override
    protected boolean isCancelable() {
        return false;
    }
}
