/*
 * Request extending BaseRequest with one non-null uid field.
 */
package com.selmetix.component.home.request

import com.selmetix.base.request.BaseRequest

class UserCacheLikeRequest(
    val uid: String
) : BaseRequest()
