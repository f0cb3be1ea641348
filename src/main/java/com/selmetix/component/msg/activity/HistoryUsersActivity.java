/*
 * Toolbar screen with a fixed title that hosts HistoryUsersFragment, with its Dagger component
 * built on the application's AppComponent.
 */
package com.selmetix.component.msg.activity;

import android.os.Bundle;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.BaseInjectActivity;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.di.DaggerHistoryUsersComponent;
import com.selmetix.component.msg.di.HistoryUsersComponent;
import com.selmetix.component.msg.v.impl.HistoryUsersFragment;

public class HistoryUsersActivity extends BaseInjectActivity<HistoryUsersComponent> {
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_container_with_toolbar;
    }

    @Override
    protected void setTitle() {
        mTitleBar.setTitle("最近联系人");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No launch arguments are read; a new fragment is created on every onCreate.
        replaceFragment(new HistoryUsersFragment());
    }
    @Override
    protected void initializeInjector() {
        // Builds the history component on the app-wide AppComponent and keeps it in mComponent.
        mComponent = DaggerHistoryUsersComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent()).build();
    }
}
