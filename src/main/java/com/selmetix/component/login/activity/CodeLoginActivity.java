/*
 * Hosts the code-login screen in a fragment container and finishes when a CloseActivityEvent
 * arrives on the RxBus. ARouter fills the phone and country code before the fragment is built,
 * because the fragment receives them as arguments. The bus subscription lasts until onDestroy ends
 * it.
 */
package com.selmetix.component.login.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.event.CloseActivityEvent;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.component.login.R;
import com.selmetix.component.login.fragment.CodeLoginFragment;

import rx.Subscription;

public class CodeLoginActivity extends BaseActivity {

    // Filled from intent extras by CodeLoginActivity$$ARouter$$Autowired
    String phone;

    String countryCode;

    Subscription mCloseSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_container);
        SystemUiUtil.enableStatusBarTranslucent(getActivity());
        // This must run before the fragment is created at the next step. Otherwise both values
        // reach the fragment with their unset defaults.
        ARouter.getInstance().inject(this);

        replaceFragment(CodeLoginFragment.newInstance(countryCode, phone));

        mCloseSubscription = RxBus.getInstance().toObservable(CloseActivityEvent.class).subscribe(closeActivityEvent -> {
            ActivityUtil.finish(getActivity());
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Ends the bus subscription so that later close events no longer try to finish this
        // destroyed activity.
        if (mCloseSubscription != null && !mCloseSubscription.isUnsubscribed()) {
            mCloseSubscription.unsubscribe();
        }
    }
}
