/*
 * Entry screen of the login component. It is built on BaseInjectActivity with a Dagger
 * StartComponent created from the application's AppComponent. The activity hosts a StartFragment
 * in the fragment_container layout and finishes when a CloseActivityEvent arrives on the RxBus.
 * That subscription is dropped in onDestroy.
 */
package com.selmetix.component.login.activity;

import android.os.Bundle;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.BaseInjectActivity;
import com.selmetix.base.event.CloseActivityEvent;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.login.R;
import com.selmetix.component.login.di.DaggerStartComponent;
import com.selmetix.component.login.di.StartComponent;
import com.selmetix.component.login.v.impl.StartFragment;

import rx.Subscription;

public class StartActivity extends BaseInjectActivity<StartComponent> {

    StartFragment fragment;

    Subscription mCloseSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is kept in a field as well, so the activity holds a reference to it after
        // the replace.
        replaceFragment(fragment = new StartFragment());
        mCloseSubscription = RxBus.getInstance().toObservable(CloseActivityEvent.class).subscribe(closeActivityEvent -> {
            ActivityUtil.finish(getActivity());
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_container;
    }

    @Override
    protected void initializeInjector() {
        // The application's AppComponent must already exist when this runs, because the
        // StartComponent is built on top of it.
        mComponent = DaggerStartComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops close events from trying to finish this activity after it is
        // destroyed.
        if (mCloseSubscription != null && !mCloseSubscription.isUnsubscribed()) {
            mCloseSubscription.unsubscribe();
        }
    }
}
