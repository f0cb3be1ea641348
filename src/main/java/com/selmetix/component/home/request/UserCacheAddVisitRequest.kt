/*
 * Request with uid and is_feel; is_feel defaults to "0".
 */
package com.selmetix.component.home.request

import com.selmetix.base.request.BaseRequest

class UserCacheAddVisitRequest(
    val uid: String,
    val is_feel: String? = "0"
) : BaseRequest()
