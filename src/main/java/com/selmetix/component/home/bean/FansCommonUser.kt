/*
 * Extends BaseUser with an is_super integer and a nullable Auth holding five integer values, all 0
 * by default.
 */
package com.selmetix.component.home.bean

import com.selmetix.base.bean.BaseUser

class FansCommonUser : BaseUser() {
    var is_super: Int = 0
    var auth: Auth? = null

    inner class Auth {
        var identity: Int = 0
        var house: Int = 0
        var car: Int = 0
        var real: Int = 0
        var education: Int = 0
    }
}
