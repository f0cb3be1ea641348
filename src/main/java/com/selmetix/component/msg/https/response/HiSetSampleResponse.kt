/*
 * Typed response whose payload holds one required list of example strings.
 */
package com.selmetix.component.msg.https.response

import com.selmetix.base.response.BaseResponseT

class HiSetSampleResponse : BaseResponseT<HiSetSampleResponse.Items>(){
    data class Items(
        val example:List<String>
    )
}
