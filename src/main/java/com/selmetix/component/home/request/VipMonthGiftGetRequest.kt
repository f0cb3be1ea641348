/*
 * Data-class request; the generated equals and hashCode use only type.
 */
package com.selmetix.component.home.request

import com.selmetix.base.request.BaseRequest

data class VipMonthGiftGetRequest(
    val type: String
) : BaseRequest()
