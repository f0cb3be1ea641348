/*
 * Hosts a DynamicNotifycationFragment in a fragment container. The fragment's type comes from the
 * fromType int extra, and the Dagger component is built from the application's app component.
 */
package com.selmetix.component.trends.activity;

import android.os.Bundle;

import com.peltaza.base.custom.utils.IntentParser;
import com.selmetix.base.BaseApplication;
import com.selmetix.base.BaseInjectActivity;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.di.DaggerDynamicNotifycationComponent;
import com.selmetix.component.trends.di.DynamicNotifycationComponent;
import com.selmetix.component.trends.v.impl.DynamicNotifycationFragment;

public class DynamicNotifycationActivity extends BaseInjectActivity<DynamicNotifycationComponent> {

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_container;
    }

    @Override
    protected void initializeInjector() {
        // The component depends only on the app-wide component taken from BaseApplication.
        mComponent = DaggerDynamicNotifycationComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing fromType extra yields 0, which goes straight to the fragment's factory.
        int type = IntentParser.getIntValue(getIntent(), "fromType", 0);
        replaceFragment(DynamicNotifycationFragment.getInstance(type));
    }
}
