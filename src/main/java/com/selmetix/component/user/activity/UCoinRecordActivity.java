/*
 * Shows the U-coin record screen. initializeInjector builds UCoinRecordComponent from the
 * application's app component and stores it in mComponent. getLayoutResource supplies the
 * container layout. onCreate places a new UCoinRecordFragment in it once super.onCreate returns.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.BaseInjectActivity;
import com.selmetix.component.user.R;
import com.selmetix.component.user.di.DaggerUCoinRecordComponent;
import com.selmetix.component.user.di.UCoinRecordComponent;
import com.selmetix.component.user.v.impl.UCoinRecordFragment;

public class UCoinRecordActivity extends BaseInjectActivity<UCoinRecordComponent> {

  @Override protected int getLayoutResource() {
    return R.layout.fragment_container;
  }

  @Override protected void initializeInjector() {
    mComponent = DaggerUCoinRecordComponent.builder()
        .appComponent(BaseApplication.getInstance().getAppComponent())
        .build();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A fresh fragment is created on every onCreate, including when the activity is recreated.
    replaceFragment(new UCoinRecordFragment());
  }
}
