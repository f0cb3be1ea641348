/*
 * Response type for the /user/count request; its Items payload holds counters, each declared with
 * a Kotlin default of zero.
 */
package com.peltaza.component.like.response

import com.selmetix.base.response.BaseResponseT

class GetNewActiveResponse : BaseResponseT<GetNewActiveResponse.Items>() {
    data class Items(
        val like: Int = 0,
        val liked: Int = 0,
        val visit: Int = 0,
        val my_apply_count: Int = 0,
        val count_friend: Int =0,
        val friend_apply_count: Int = 0,
        val is_voice_red_point:Int= 0
    )
}
