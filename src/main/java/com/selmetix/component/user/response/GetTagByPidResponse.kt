/*
 * Response whose payload is a possibly null list of picture strings.
 */
package com.selmetix.component.user.response

import com.selmetix.base.response.BaseResponseT

class GetTagByPidResponse : BaseResponseT<GetTagByPidResponse.Item>() {
    data class Item(
        val pic: List<String>?
    )
}
