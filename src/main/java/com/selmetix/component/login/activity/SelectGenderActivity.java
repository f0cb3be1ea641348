/*
 * Hosts the gender step of profile setup and finishes when a CloseLoginPageEvent is posted. Back
 * never closes the page directly. It shows a dialog that asks whether to give up. The cancel
 * action clears the stored user, logs out of NIM, opens the start route and finishes this page.
 * The confirm action has no listener set here.
 */
package com.selmetix.component.login.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.selmetix.app_dialog.AlertDialog;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.component.login.R;
import com.selmetix.component.login.event.CloseLoginPageEvent;
import com.selmetix.component.login.fragment.SelectGenderFragment;

public class SelectGenderActivity extends LifecycleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_container);

        replaceFragment(SelectGenderFragment.Companion.newFragment());

        handleRxBus();
    }

    private void handleRxBus() {
        createDestroySubscription(CloseLoginPageEvent.class, event -> {
            ActivityUtil.finish(getActivity());
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so only the dialog's cancel action can close the
        // page.
        new AlertDialog.Builder(getActivity()).setContent("填写基本资料匹配用户更精准，确定要放弃?")
                .setCancelLabel("狠心放弃")
                .setCancelClickListener(v -> {
                    // The stored user is cleared before logout and navigation, so the start route
                    // opens with no signed-in user.
                    UserRepo.getInstance().clear(getActivity());
                    NIMClient.getService(AuthService.class).logout();
                    ARouter.getInstance().build("/login/start_activity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
                    // The finish is explicit because the normal back handling was skipped.
                    ActivityUtil.finish(getActivity());
                })
                .setConfirmLabel("继续填写")
                .create()
                .show();
    }
}
