/*
 * Hosts OnlinePushListFragment inside the same container-with-toolbar layout, under a fixed screen
 * title. initializeInjector builds the Dagger component from the application's app component and
 * stores it in mComponent. onCreate lets the base class set up the screen first and then places
 * the fragment into the container.
 */
package com.selmetix.component.settings.activity;

import android.os.Bundle;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.BaseInjectActivity;
import com.selmetix.component.settings.R;
import com.selmetix.component.settings.di.DaggerOnlinePushListComponent;
import com.selmetix.component.settings.di.OnlinePushListComponent;
import com.selmetix.component.settings.v.impl.OnlinePushListFragment;

public class OnlinePushListActivity extends BaseInjectActivity<OnlinePushListComponent> {

	@Override
	protected void initializeInjector() {
		mComponent = DaggerOnlinePushListComponent.builder().appComponent(BaseApplication.getInstance().getAppComponent()).build();
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_container_with_toolbar;
	}

	@Override
	protected void setTitle() {
		mTitleBar.setTitle("上线提醒用户");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		replaceFragment(new OnlinePushListFragment());
	}
}
