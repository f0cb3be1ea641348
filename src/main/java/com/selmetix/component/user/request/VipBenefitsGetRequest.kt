/*
 * Request that adds the benefit's type string to the BaseRequest fields.
 */
package com.selmetix.component.user.request

import com.selmetix.base.request.BaseRequest

class VipBenefitsGetRequest(
    val type: String,  // 权益的type
) : BaseRequest()
