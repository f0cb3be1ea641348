/*
 * Holds message filter settings that fastjson fills, with four properties mapped from differently
 * named JSON keys. Flags start at "0", and the three range getters overwrite a stored "不限" with an
 * empty string when read.
 */
package com.selmetix.component.msg.https.response

import com.alibaba.fastjson.annotation.JSONField

class MsgSettingsResult {
    var has_avatar = "0"
    @JSONField(name = "is_auth")
    var auth = "0"
    @JSONField(name = "is_real")
    var real = "0"
    var education = "0"
    var car = "0"
    var house = "0"
    @JSONField(name = "is_greet")
    var greet = "0"
    var vip_intercept = "0"
    // "不限" means no restriction and is treated as empty
    var age = ""
        get() {
            if (field == "不限")
                field = ""
            return field
        }
    var abode = ""
        get() {
            if (field == "不限")
                field = ""
            return field
        }
    var annual_income = ""
        get() {
            if (field == "不限")
                field = ""
            return field
        }

    /**
     * True when any flag is exactly "1" or any range is non-empty, so a flag of "2" counts as
     * unset.
     */
    val hasSet: Boolean
        get() = !(has_avatar != "1" && auth != "1" && real != "1" && education != "1" && car != "1" && house != "1" && greet != "1" && vip_intercept != "1" && age.isEmpty() && abode.isEmpty() && annual_income.isEmpty())
}
