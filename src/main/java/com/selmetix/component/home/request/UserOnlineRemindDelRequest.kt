/*
 * Request whose only added parameter is a non-null uid.
 */
package com.selmetix.component.home.request

import com.selmetix.base.request.BaseRequest

class UserOnlineRemindDelRequest(
    val uid: String
) : BaseRequest()
