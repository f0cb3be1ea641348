/*
 * Hosts the gift-record screen: a Dagger component built on the application's shared app component
 * is kept in mComponent, and onCreate then places a MyGiftRecordFragment into the generic fragment
 * container layout.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.BaseInjectActivity;
import com.selmetix.component.user.R;
import com.selmetix.component.user.di.DaggerMyGiftRecordComponent;
import com.selmetix.component.user.di.MyGiftRecordComponent;
import com.selmetix.component.user.v.impl.MyGiftRecordFragment;

public class MyGiftRecordActivity extends BaseInjectActivity<MyGiftRecordComponent> {
    
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_container;
    }
    
    @Override
    protected void initializeInjector() {
        // The per-screen component hangs off the app-wide component, so the fragment can take its
        // dependencies from mComponent.
        mComponent = DaggerMyGiftRecordComponent.builder().appComponent(BaseApplication.getInstance().getAppComponent()).build();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        replaceFragment(new MyGiftRecordFragment());
    }
    
    
}
