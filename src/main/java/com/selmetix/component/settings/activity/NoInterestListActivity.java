/*
 * Hosts NoInterestListFragment inside a shared container layout that has a toolbar, under a fixed
 * screen title. initializeInjector builds the Dagger component from the application's app
 * component and keeps it in mComponent. onCreate runs the base setup first and then places the
 * fragment into the container.
 */
package com.selmetix.component.settings.activity;

import android.os.Bundle;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.BaseInjectActivity;
import com.selmetix.component.settings.R;
import com.selmetix.component.settings.di.DaggerNoInterestListComponent;
import com.selmetix.component.settings.di.NoInterestListComponent;
import com.selmetix.component.settings.v.impl.NoInterestListFragment;

public class NoInterestListActivity extends BaseInjectActivity<NoInterestListComponent> {

	@Override
	protected void initializeInjector() {
		mComponent = DaggerNoInterestListComponent.builder()
												  .appComponent(BaseApplication.getInstance().getAppComponent())
												  .build();
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_container_with_toolbar;
	}

	@Override
	protected void setTitle() {
		mTitleBar.setTitle("不感兴趣的人");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		replaceFragment(new NoInterestListFragment());
	}
}
