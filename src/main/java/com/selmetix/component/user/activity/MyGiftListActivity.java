/*
 * Hosts MyGiftListFragment in the container layout that getLayoutResource returns, and builds the
 * Dagger MyGiftListComponent that BaseInjectActivity asks for through initializeInjector.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.BaseInjectActivity;
import com.selmetix.component.user.R;
import com.selmetix.component.user.di.DaggerMyGiftListComponent;
import com.selmetix.component.user.di.MyGiftListComponent;
import com.selmetix.component.user.v.impl.MyGiftListFragment;

public class MyGiftListActivity extends BaseInjectActivity<MyGiftListComponent> {
    @Override
    protected void initializeInjector() {
        // Builds from the application's AppComponent, so BaseApplication must have created it
        // before this screen opens; the result goes into the inherited mComponent.
        mComponent = DaggerMyGiftListComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        replaceFragment(new MyGiftListFragment());
    }
}
