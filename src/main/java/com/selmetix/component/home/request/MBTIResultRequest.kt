/*
 * Request that adds a single to_uid string to BaseRequest.
 */
package com.selmetix.component.home.request

import com.selmetix.base.request.BaseRequest

class MBTIResultRequest(
    val to_uid: String
) : BaseRequest()
