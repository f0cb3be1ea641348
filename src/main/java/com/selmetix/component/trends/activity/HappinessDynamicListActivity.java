/*
 * Hosts HappinessDynamicListFragment in the plain fragment_container layout, with its Dagger
 * component built on the application-wide AppComponent.
 */
package com.selmetix.component.trends.activity;

import android.os.Bundle;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.BaseInjectActivity;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.di.DaggerHappinessDynamicListComponent;
import com.selmetix.component.trends.di.HappinessDynamicListComponent;
import com.selmetix.component.trends.v.impl.HappinessDynamicListFragment;

public class HappinessDynamicListActivity extends BaseInjectActivity<HappinessDynamicListComponent> {

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_container;
    }

    @Override
    protected void initializeInjector() {
        // The generated builder needs only the AppComponent taken from BaseApplication; the result
        // is stored in mComponent for the base class.
        mComponent = DaggerHappinessDynamicListComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is placed only after super.onCreate has finished its own setup.
        replaceFragment(new HappinessDynamicListFragment());
    }
}
