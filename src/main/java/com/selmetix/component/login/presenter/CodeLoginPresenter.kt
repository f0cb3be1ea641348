/*
 * Builds a verification-code login request from the entered code and phone details and passes it
 * to the inherited login flow.
 */
package com.selmetix.component.login.presenter

import androidx.fragment.app.Fragment
import com.selmetix.component.login.fragment.CodeLoginFragment

/**
 * 验证码登录相关
 */
class CodeLoginPresenter(fragment: Fragment) : LoginPresenter(fragment) {

    fun login(code: String, phone: CodeLoginFragment.PhoneInfo) {
        val map = mutableMapOf<String, Any>().apply {
            put("phone", phone.phone)
            put("country_code", phone.countryCode)
            put("code", code)
        }
        // The phone number is also passed separately, along with the map and the literal 1.
        login(map, phone.phone, 1)
    }

    override fun closePage() {
        (weak.get() as? Fragment)?.requireActivity()?.finish()
    }
}
