/*
 * Hosts LaiFangHnListFragment in a layout that has a toolbar, and titles the screen as a list of
 * people who viewed the user. initializeInjector builds this screen's Dagger component on top of
 * the application's shared component and stores it in mComponent.
 */
package com.selmetix.component.msg.activity;

import android.os.Bundle;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.BaseInjectActivity;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.di.DaggerLaiFangHnListComponent;
import com.selmetix.component.msg.di.LaiFangHnListComponent;
import com.selmetix.component.msg.v.impl.LaiFangHnListFragment;

/**
 * 最近看过我的
 */
public class LaiFanHnActivity extends BaseInjectActivity<LaiFangHnListComponent> {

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
        // The fragment is placed only after super.onCreate returns, so the base activity finishes
        // its own creation steps first.
        replaceFragment(new LaiFangHnListFragment());
    }

    @Override
    protected void initializeInjector() {
        mComponent = DaggerLaiFangHnListComponent.builder().appComponent(BaseApplication.getInstance().getAppComponent())
                .build();
    }

}
