/*
 * Hosts OfflineListFragment under a title bar, using the toolbar variant of the container layout,
 * with its Dagger component built on the application-wide AppComponent.
 */
package com.selmetix.component.trends.activity;

import android.os.Bundle;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.BaseInjectActivity;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.di.DaggerOfflineListComponent;
import com.selmetix.component.trends.di.OfflineListComponent;
import com.selmetix.component.trends.v.impl.OfflineListFragment;

public class OfflineListActivity extends BaseInjectActivity<OfflineListComponent> {

    @Override
    protected void setTitle() {
        // Sets a fixed title on mTitleBar; the toolbar layout below is what supplies a title bar
        // for it.
        mTitleBar.setTitle("活动列表");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_container_with_toolbar;
    }

    @Override
    protected void initializeInjector() {
        // Only the AppComponent from BaseApplication is passed; the built component is kept in
        // mComponent.
        mComponent = DaggerOfflineListComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is placed only after super.onCreate has run.
        replaceFragment(new OfflineListFragment());
    }
}
