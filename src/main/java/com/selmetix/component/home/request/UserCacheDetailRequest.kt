/*
 * Request that extends BaseRequest with a required uid string.
 */
package com.selmetix.component.home.request

import com.selmetix.base.request.BaseRequest

class UserCacheDetailRequest(
    val uid: String
) : BaseRequest()
