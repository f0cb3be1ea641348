/*
 * Hosts the blacklist screen. The activity builds its injection component from the
 * application-wide component, uses a layout that has a toolbar and a fragment container, and on
 * creation places a new BlackListFragment in that container.
 */
package com.selmetix.component.settings.activity;

import android.os.Bundle;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.BaseInjectActivity;
import com.selmetix.component.settings.R;
import com.selmetix.component.settings.di.BlackListComponent;
import com.selmetix.component.settings.di.DaggerBlackListComponent;
import com.selmetix.component.settings.v.impl.BlackListFragment;

public class BlackListActivity extends BaseInjectActivity<BlackListComponent> {

    @Override
    protected void initializeInjector() {
        mComponent = DaggerBlackListComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_container_with_toolbar;
    }

    @Override
    protected void setTitle() {
        mTitleBar.setTitle("黑名单");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new fragment is added on every onCreate call, including after recreation with a saved
        // state.
        replaceFragment(new BlackListFragment());
    }


}
