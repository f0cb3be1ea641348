/*
 * Hosts PrefectureChatListFragment in the shared fragment_container layout and passes it the JSON
 * string from the "extra_key_json" intent extra. A missing or empty extra closes the activity
 * before any fragment is created. initializeInjector builds the Dagger component from the
 * application's app component.
 */
package com.selmetix.component.home.activity

import android.os.Bundle
import com.selmetix.base.BaseApplication
import com.selmetix.base.BaseInjectActivity
import com.selmetix.component.home.R
import com.selmetix.component.home.di.DaggerPrefectureChatListComponent
import com.selmetix.component.home.di.PrefectureChatListComponent
import com.selmetix.component.home.fragment.PrefectureChatListFragment

class PrefectureChatListActivity : BaseInjectActivity<PrefectureChatListComponent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val json = intent.getStringExtra("extra_key_json")
        // isNullOrEmpty covers both an absent extra and "", and the return keeps replaceFragment
        // from running after finish().
        if (json.isNullOrEmpty()) {
            finish()
            return
        }

        replaceFragment(PrefectureChatListFragment.newInstance(json))
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_container
    }

    override fun initializeInjector() {
        // The application's app component is the only dependency handed to the builder.
        mComponent = DaggerPrefectureChatListComponent.builder()
                .appComponent(BaseApplication.getInstance().appComponent)
                .build()
    }

}
