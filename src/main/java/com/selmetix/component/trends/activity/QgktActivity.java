/*
 * Shows QgktFragment inside the shared fragment_container layout. Its Dagger component is built on
 * the application-wide component, so the fragment's dependencies come from app-level bindings.
 */
package com.selmetix.component.trends.activity;

import android.os.Bundle;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.BaseInjectActivity;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.di.DaggerQgktComponent;
import com.selmetix.component.trends.di.QgktComponent;
import com.selmetix.component.trends.v.impl.QgktFragment;

public class QgktActivity extends BaseInjectActivity<QgktComponent> {

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_container;
    }

    @Override
    protected void initializeInjector() {
        // Builds the screen's component from the application component; this is done during
        // initialization, before onCreate adds the fragment.
        mComponent = DaggerQgktComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs only on first creation; after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            replaceFragment(new QgktFragment());
        }
    }
}
