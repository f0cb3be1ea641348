/*
 * Toolbar screen with a fixed title that hosts GuanZhuListFragment, with its Dagger component
 * built on the application's AppComponent.
 */
package com.selmetix.component.msg.activity;

import android.os.Bundle;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.BaseInjectActivity;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.di.DaggerGuanZhuListComponent;
import com.selmetix.component.msg.di.GuanZhuListComponent;
import com.selmetix.component.msg.v.impl.GuanZhuListFragment;

public class GuanZhuActivity extends BaseInjectActivity<GuanZhuListComponent> {
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_container_with_toolbar;
    }

    @Override
    protected void setTitle() {
        mTitleBar.setTitle("我喜欢");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No launch arguments are read; a new fragment is created on every onCreate.
        replaceFragment(new GuanZhuListFragment());
    }
    @Override
    protected void initializeInjector() {
        // Builds the list component on the app-wide AppComponent and keeps it in mComponent.
        mComponent = DaggerGuanZhuListComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent()).build();
    }
}
