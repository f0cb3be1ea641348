/*
 * Lets a fragment fetch the user record without the loading tag, reporting failure to the same
 * callback as null.
 */
package com.selmetix.component.user.https.presenter

import androidx.fragment.app.Fragment
import com.selmetix.base.bean.UserInfo

class UserThreePresenter(fragment: Fragment) : UserPresenter<Fragment>(fragment) {

    fun getUserInfo(block: (UserInfo?) -> Unit) {
        super.getUserInfo(false, {
            block(it)
        }, {
            block(null)
        })
    }
}
