/*
 * Hosts DoJobAuthFragment as the only content of a plain activity, using the shared
 * fragment_container layout and BaseActivity's replaceFragment.
 */
package com.selmetix.component.user.activity

import android.os.Bundle
import com.selmetix.base.BaseActivity
import com.selmetix.component.user.R
import com.selmetix.component.user.v.impl.DoJobAuthFragment

class DoJobAuthActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_container)
        replaceFragment(DoJobAuthFragment())
    }
}
