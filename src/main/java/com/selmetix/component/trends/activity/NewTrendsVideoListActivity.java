/*
 * Hosts NewTrendsVideoListFragment in the plain fragment_container layout, with its Dagger
 * component built on the application-wide AppComponent.
 */
package com.selmetix.component.trends.activity;

import android.os.Bundle;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.BaseInjectActivity;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.di.DaggerNewTrendsVideoListComponent;
import com.selmetix.component.trends.di.NewTrendsVideoListComponent;
import com.selmetix.component.trends.v.impl.NewTrendsVideoListFragment;

public class NewTrendsVideoListActivity extends BaseInjectActivity<NewTrendsVideoListComponent> {

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_container;
    }

    @Override
    protected void initializeInjector() {
        // The generated builder takes just the AppComponent from BaseApplication; the result is
        // stored in mComponent for the base class.
        mComponent = DaggerNewTrendsVideoListComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is placed after super.onCreate completes.
        replaceFragment(new NewTrendsVideoListFragment());
    }
}
