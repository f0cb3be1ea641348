/*
 * Shows a notice dialog that a tap outside cannot dismiss. The read button closes it and stores
 * "read" under pref_key_safe_notice. The second button opens the notice URL in a titled H5 page
 * and leaves the dialog open.
 */
package com.netease.nim.uikit.mu.dialog;

import android.content.Context;

import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.base.custom.app.C;
import com.netease.nim.uikit.R;
import com.selmetix.app_dialog.BaseDialog;
import com.selmetix.base.utils.PrefsUtil;

public class SafeNoticeDialog extends BaseDialog {
    public SafeNoticeDialog(Context context) {
        super(context);
    }

    @Override
    protected int createLayoutRes() {
        return R.layout.mu_dialog_safe_notice;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected void initView() {
        findViewById(R.id.tv_read).setOnClickListener(v -> {
            dismiss();
            PrefsUtil.setString(getContext(), "pref_key_safe_notice", "read");
        });
        findViewById(R.id.tv_op).setOnClickListener(v -> {
            H5Param.by(C.Api.getNoticeUrl())
                    .title("防骗指南")
                    .jump();
        });
    }

    @Override
    protected boolean isShowBottom() {
        return false;
    }
}
