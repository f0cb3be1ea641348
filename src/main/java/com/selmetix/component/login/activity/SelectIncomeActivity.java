/*
 * Hosts the income step of profile setup and finishes when a CloseLoginPageEvent is posted. A back
 * press while SelectEducationActivity is not in the stack abandons the flow: the stored user is
 * cleared, NIM is logged out and the start route is opened. The normal back handling then closes
 * this page.
 */
package com.selmetix.component.login.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.libs.performance.Performance;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.component.login.R;
import com.selmetix.component.login.event.CloseLoginPageEvent;
import com.selmetix.component.login.fragment.SelectIncomeFragment;

public class SelectIncomeActivity extends LifecycleActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_container);

        replaceFragment(SelectIncomeFragment.Companion.newFragment());

        handleRxBus();
    }

    private void handleRxBus() {
        // Any CloseLoginPageEvent finishes the page, so one post can close every setup page
        // subscribed like this one.
        createDestroySubscription(CloseLoginPageEvent.class, event -> {
            ActivityUtil.finish(getActivity());
        });
    }

    @Override
    public void onBackPressed() {
        // If SelectEducationActivity is still in the stack, back only closes this page and leaves
        // the session intact.
        if (!Performance.Companion.get().isInStack(SelectEducationActivity.class)) {
            UserRepo.getInstance().clear(getActivity());
            NIMClient.getService(AuthService.class).logout();
            ARouter.getInstance().build("/login/start_activity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
        }
        super.onBackPressed();
    }
}
