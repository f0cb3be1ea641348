/*
 * Shows FensiListFragment in a toolbar container titled 喜欢我 and logs analytics event bp_59 on
 * creation. Its Dagger component is built in initializeInjector from the application's
 * AppComponent and kept in the inherited mComponent.
 */
package com.selmetix.component.msg.activity;

import android.os.Bundle;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.BaseInjectActivity;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.di.DaggerFensiListComponent;
import com.selmetix.component.msg.di.FensiListComponent;
import com.selmetix.component.msg.v.impl.FensiListFragment;

public class FensiActivity extends BaseInjectActivity<FensiListComponent> {

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_container_with_toolbar;
    }

    @Override
    protected void setTitle() {
        mTitleBar.setTitle("喜欢我");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        replaceFragment(new FensiListFragment());
        // FanActivity logs this same id, so the two screens are not told apart in analytics.
        MEvent.onEvent(this,"bp_59");
    }

    @Override
    protected void initializeInjector() {
        mComponent = DaggerFensiListComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent()).build();
    }
}
