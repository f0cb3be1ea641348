/*
 * Binds the shared login flow to a Dialog. It builds phone, verify-code and country-code
 * parameters from a LoginShowUser and logs in with type 1. Closing the page dismisses the dialog
 * if it is still showing.
 */
package com.selmetix.component.login.presenter

import android.app.Dialog
import com.selmetix.component.login.bean.LoginShowUser

class OneClickLoginPresenter(dialog: Dialog) : LoginPresenter(dialog) {

    /**
     * 一键登录
     */
    fun oneClick(user: LoginShowUser) {
        val params: MutableMap<String, Any> = mutableMapOf()
        params["phone"] = user.phone
        params["ifa_check_code"] = user.verify_code
        params["country_code"] = user.country_code
        login(params, user.phone, 1)
    }

    override fun closePage() {
        val dialog = (weak.get() ?: return) as Dialog
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

}
