/*
 * Hosts TruenessScoreFragment in a plain container layout. The screen's Dagger component is built
 * on top of the application-wide component.
 */
package com.selmetix.component.user.activity

import android.os.Bundle
import com.selmetix.base.BaseApplication
import com.selmetix.base.BaseInjectActivity
import com.selmetix.base.di.DaggerComponent
import com.selmetix.component.user.R
import com.selmetix.component.user.di.DaggerTruenessScoreComponent
import com.selmetix.component.user.di.TruenessScoreComponent
import com.selmetix.component.user.fragment.TruenessScoreFragment

class TruenessScoreActivity : BaseInjectActivity<TruenessScoreComponent>() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        replaceFragment(TruenessScoreFragment())
    }

    override fun getLayoutResource() = R.layout.fragment_container

    override fun initializeInjector() {

        // The component is stored in mComponent for the base class, with its app component taken
        // from the application singleton.
        mComponent = DaggerTruenessScoreComponent.builder()
                .appComponent(BaseApplication.getInstance().appComponent).build()
    }
}
