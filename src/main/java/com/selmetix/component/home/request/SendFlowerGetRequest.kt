/*
 * Request adding one field, to_uid, to the BaseRequest fields.
 */
package com.selmetix.component.home.request

import com.selmetix.base.request.BaseRequest

class SendFlowerGetRequest(
    val to_uid: String
) : BaseRequest()
