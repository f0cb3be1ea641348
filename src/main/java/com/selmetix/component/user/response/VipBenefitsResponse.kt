/*
 * Response whose payload groups two nullable VipBenefitsItem lists, max and small, with liked and
 * visit counts that default to zero.
 */
package com.selmetix.component.user.response

import com.selmetix.base.response.BaseResponseT
import com.selmetix.component.user.bean.VipBenefitsItem

class VipBenefitsResponse : BaseResponseT<VipBenefitsResponse.Items>() {
    class Items {
        var max: MutableList<VipBenefitsItem>? = null
        var small: MutableList<VipBenefitsItem>? = null
        var liked: Int = 0
        var visit: Int = 0
    }
}
