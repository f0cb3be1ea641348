/*
 * Shows the activity list screen. It builds its dependency component from the one BaseApplication
 * holds and keeps it in mComponent, then puts a HuoDongListFragment into a single container
 * layout.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;
import com.selmetix.base.BaseApplication;
import com.selmetix.base.BaseInjectActivity;
import com.selmetix.component.user.R;
import com.selmetix.component.user.di.DaggerHuoDongListComponent;
import com.selmetix.component.user.di.HuoDongListComponent;
import com.selmetix.component.user.v.impl.HuoDongListFragment;

/**
 * 活动列表 (/user/huo_dong_list_activity): hosts HuoDongListFragment in the shared fragment container.
 */
public class HuoDongListActivity extends BaseInjectActivity<HuoDongListComponent> {

  @Override protected int getLayoutResource() {
    return R.layout.fragment_container;
  }

  @Override protected void initializeInjector() {
    mComponent = DaggerHuoDongListComponent.builder()
        .appComponent(BaseApplication.getInstance().getAppComponent())
        .build();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs on every onCreate without checking savedInstanceState, so a recreated screen also
    // builds a new HuoDongListFragment.
    replaceFragment(new HuoDongListFragment());
  }
}
