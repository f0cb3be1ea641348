/*
 * Data-class request that adds an integer service type to the BaseRequest fields.
 */
package com.selmetix.component.user.request

import com.selmetix.base.request.BaseRequest

data class VipBenefitsRequest(
    val service_type: Int,  // 服务类型
) : BaseRequest()
