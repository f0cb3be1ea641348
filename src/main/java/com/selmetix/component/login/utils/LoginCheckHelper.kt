package com.selmetix.component.login.utils

import androidx.fragment.app.FragmentActivity
import com.peltaza.base.custom.helper.AbstractHolderHelper
import com.selmetix.component.login.fragment.LoginHolderFragment

/**
 * Starts login through a LoginHolderFragment attached to the host's fragment manager: one-click
 * login when it is available, otherwise the SMS code login.
 */
class LoginCheckHelper(activity: FragmentActivity) :
    AbstractHolderHelper<LoginHolderFragment>(activity.supportFragmentManager) {

    fun check() {
        lazyHolderFragment.get().check()
    }

    override fun getHolderTag(): String = "LoginHolderFragment"

    override fun createHolderFragment(): LoginHolderFragment = LoginHolderFragment()
}
