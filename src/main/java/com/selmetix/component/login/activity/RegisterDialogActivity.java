/*
 * Shows a dialog-styled activity that asks the user to register and reports the answer to RxBus
 * subscribers as a RegisterDialogEvent before finishing. Cancel posts false. Confirm first runs
 * the LoginCheckHelper check and then posts true.
 */
package com.selmetix.component.login.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.selmetix.base.BaseActivity;
import com.selmetix.base.event.RegisterDialogEvent;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.login.R;
import com.selmetix.component.login.utils.LoginCheckHelper;

public class RegisterDialogActivity extends BaseActivity {

    /**
     * Built during field initialization, so it exists before onCreate runs.
     */
    private LoginCheckHelper loginCheckHelper = new LoginCheckHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_common);
        ActivityUtil.setDialogParams(getActivity(), 0.9f, -1.0f);
        ((TextView) $(R.id.mContentView)).setText("缘分是很奇妙的事情，这一秒的注册也许你会在MarryU遇见对的人，快去登录/注册吧！");

        $(R.id.mCancelButton).setOnClickListener(v -> {
            RxBus.getInstance().post(new RegisterDialogEvent(false));
            ActivityUtil.finish(getActivity());
        });
        $(R.id.mConfirmButton).setOnClickListener(v -> {
            // The check starts before the event is posted and the activity finishes, so it runs
            // while this activity is still alive.
            loginCheckHelper.check();
            RxBus.getInstance().post(new RegisterDialogEvent(true));
            ActivityUtil.finish(getActivity());
        });
    }
}
