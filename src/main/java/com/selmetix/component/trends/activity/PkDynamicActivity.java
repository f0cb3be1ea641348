/*
 * Hosts PkDynamicFragment in the plain fragment_container layout, with its Dagger component built
 * on the application-wide AppComponent.
 */
package com.selmetix.component.trends.activity;

import android.os.Bundle;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.BaseInjectActivity;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.di.DaggerPkDynamicComponent;
import com.selmetix.component.trends.di.PkDynamicComponent;
import com.selmetix.component.trends.v.impl.PkDynamicFragment;

public class PkDynamicActivity extends BaseInjectActivity<PkDynamicComponent> {

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_container;
    }

    @Override
    protected void initializeInjector() {
        // The generated builder needs only the AppComponent from BaseApplication; the result is
        // kept in mComponent.
        mComponent = DaggerPkDynamicComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is set after super.onCreate completes.
        replaceFragment(new PkDynamicFragment());
    }
}
