/*
 * Extends BaseUser with is_super and a nullable auth_2 of five Int fields. Auth is inner, so each
 * Auth needs an enclosing FansCommonUser.
 */
package com.selmetix.component.msg.bean

import com.selmetix.base.bean.BaseUser

class FansCommonUser : BaseUser() {
    var is_super: Int = 0
    var auth_2: Auth? = null

    inner class Auth {
        var real: Int = 0
        var house: Int = 0
        var identity: Int = 0
        var car: Int = 0
        var education: Int = 0
    }
}
