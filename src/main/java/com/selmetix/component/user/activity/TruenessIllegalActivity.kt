/*
 * Hosts a single fragment in a container layout and builds its Dagger component from the
 * application-wide app component.
 */
package com.selmetix.component.user.activity

import android.os.Bundle
import com.selmetix.base.BaseApplication
import com.selmetix.base.BaseInjectActivity
import com.selmetix.component.user.R
import com.selmetix.component.user.di.DaggerTruenessIllegalComponent
import com.selmetix.component.user.di.TruenessIllegalComponent
import com.selmetix.component.user.fragment.TruenessIllegalFragment

class TruenessIllegalActivity : BaseInjectActivity<TruenessIllegalComponent>() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called on every onCreate, including after the activity is recreated, so a new fragment
        // instance is passed in each time.
        replaceFragment(TruenessIllegalFragment())
    }

    override fun getLayoutResource() = R.layout.fragment_container

    override fun initializeInjector() {
        mComponent =
            DaggerTruenessIllegalComponent.builder().appComponent(BaseApplication.getInstance().getAppComponent()).build()
    }

}
