/*
 * Response adding a nullable uid to the base response fields.
 */
package com.selmetix.base.response

class UserOnlineRemindResponse: BaseResponse() {
    var uid: String? = null
}
