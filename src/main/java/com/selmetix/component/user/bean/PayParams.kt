/*
 * Mutable holder for pay request values, which callers fill in field by field.
 */
package com.selmetix.component.user.bean

class PayParams {
    var pkg_id: String? = null
    var price: String? = null
    var to_uid: String? = null
    var contract_pay = false
    /**
     * rid and ext_id start as the string "0" rather than null, and addMember starts as "1".
     */
    var rid: String? = "0"
    var ext_id: String? = "0"
    var addMember: String = "1"

    var mark_code: String? = null
    var hideSuccessToast = false
}
