/*
 * BaseResponse that adds only a nullable uid string.
 */
package com.selmetix.component.home.response

import com.selmetix.base.response.BaseResponse

class UserOnlineRemindDelResponse : BaseResponse() {
    var uid: String? = null
}
