/*
 * Untyped response that adds a mutable integer index to the BaseResponse fields.
 */
package com.selmetix.component.user.response

import com.selmetix.base.response.BaseResponse

data class VipBenefitsGetResponse(
    var index: Int
) : BaseResponse()
