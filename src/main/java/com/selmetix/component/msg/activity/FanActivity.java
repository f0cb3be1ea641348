/*
 * Shows FanListFragment in a toolbar container titled 粉丝 and logs analytics event bp_59 on
 * creation. getLayoutResource supplies the container, so onCreate sets no content view itself.
 * initializeInjector builds FanListComponent from the application's AppComponent and stores it in
 * the inherited mComponent.
 */
package com.selmetix.component.msg.activity;

import android.os.Bundle;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.BaseInjectActivity;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.di.DaggerFanListComponent;
import com.selmetix.component.msg.di.FanListComponent;
import com.selmetix.component.msg.v.impl.FanListFragment;

public class FanActivity extends BaseInjectActivity<FanListComponent> {

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_container_with_toolbar;
    }

    @Override
    protected void setTitle() {
        mTitleBar.setTitle("粉丝");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        replaceFragment(new FanListFragment());
        // FensiActivity logs the same id, so the two screens are counted under one event.
        MEvent.onEvent(this,"bp_59");
    }

    @Override
    protected void initializeInjector() {
        mComponent = DaggerFanListComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent()).build();
    }
}
