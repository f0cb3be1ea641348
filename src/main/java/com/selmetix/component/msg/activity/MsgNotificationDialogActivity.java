/*
 * Shows a dialog-style prompt about message notifications. Tapping the spacer view or the close
 * icon just closes it. The open button first navigates to the /settings/msg_notification route and
 * then closes. The prompt keeps no state.
 */
package com.selmetix.component.msg.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.component.msg.R;

public class MsgNotificationDialogActivity extends BaseActivity {
    public MsgNotificationDialogActivity() {
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.msg_dialog_notification);
        ActivityUtil.setDialogParams(this.getActivity(), 0.9F, 1.0F, 48);
        this.$(R.id.view_space).setOnClickListener((v) -> {
            ActivityUtil.finish(this.getActivity());
        });
        this.$(R.id.iv_close).setOnClickListener((v) -> {
            ActivityUtil.finish(this.getActivity());
        });
        this.$(R.id.tv_open).setOnClickListener((v) -> {
            ARouter.getInstance().build("/settings/msg_notification").navigation();
            ActivityUtil.finish(this.getActivity());
        });
    }
}
