/*
 * Shows the nickname step of registration and inherits NIM online-status observation from
 * UserStatusObserverActivity. A back press while SelectIncomeActivity is not in the activity stack
 * counts as leaving registration. The stored user is cleared, NIM is logged out and the start
 * route is opened before the normal back handling closes this page.
 */
package com.selmetix.component.login.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.libs.performance.Performance;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.component.login.R;
import com.selmetix.component.login.fragment.EditNicknameFragment;

public class EditNicknameActivity extends UserStatusObserverActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_container);

        replaceFragment(EditNicknameFragment.Companion.newFragment());
    }

    @Override
    public void onBackPressed() {
        // If SelectIncomeActivity is still in the stack, back only closes this page and returns to
        // it.
        if (!Performance.Companion.get().isInStack(SelectIncomeActivity.class)) {
            UserRepo.getInstance().clear(getActivity());
            NIMClient.getService(AuthService.class).logout();
            ARouter.getInstance().build("/login/start_activity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
        }
        super.onBackPressed();
    }
}
