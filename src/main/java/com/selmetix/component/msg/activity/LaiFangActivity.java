/*
 * Hosts LaiFangListFragment in a layout that has a toolbar, under the same title and the same
 * Dagger setup as the other viewed-me screen. It also records an analytics event.
 * initializeInjector builds this screen's Dagger component from the application's shared component
 * and keeps it in mComponent.
 */
package com.selmetix.component.msg.activity;

import android.os.Bundle;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.BaseInjectActivity;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.di.DaggerLaiFangListComponent;
import com.selmetix.component.msg.di.LaiFangListComponent;
import com.selmetix.component.msg.v.impl.LaiFangListFragment;

/**
 * 最近看过我的
 */
public class LaiFangActivity extends BaseInjectActivity<LaiFangListComponent> {

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_container_with_toolbar;
    }

    @Override
    protected void setTitle() {
        mTitleBar.setTitle("看过我");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        replaceFragment(new LaiFangListFragment());
        // The event is logged on every onCreate, so it is logged again when the activity is
        // re-created, for example after a rotation.
        MEvent.onEvent(this,"bp_62");
    }

    @Override
    protected void initializeInjector() {
        mComponent = DaggerLaiFangListComponent.builder().appComponent(BaseApplication.getInstance().getAppComponent())
                .build();
    }

}
