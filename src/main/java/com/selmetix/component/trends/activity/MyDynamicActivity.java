/*
 * Hosts MyDynamicFragment in the plain fragment_container layout, with its Dagger component built
 * on the application-wide AppComponent.
 */
package com.selmetix.component.trends.activity;

import android.os.Bundle;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.BaseInjectActivity;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.di.DaggerMyDynamicComponent;
import com.selmetix.component.trends.di.MyDynamicComponent;
import com.selmetix.component.trends.v.impl.MyDynamicFragment;

public class MyDynamicActivity extends BaseInjectActivity<MyDynamicComponent> {

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_container;
    }

    @Override
    protected void initializeInjector() {
        // Only the AppComponent from BaseApplication is supplied to the generated builder; the
        // result is kept in mComponent.
        mComponent = DaggerMyDynamicComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is set only after super.onCreate has run.
        replaceFragment(new MyDynamicFragment());
    }
}
