/*
 * Response whose payload bundles integer counters for likes, visits, applications and friends,
 * plus a red-point flag.
 */
package com.selmetix.component.home.response

import com.selmetix.base.response.BaseResponseT

class GetNewActiveResponse : BaseResponseT<GetNewActiveResponse.Items>() {

    /**
     * Every field defaults to 0, so an omitted counter reads as zero.
     */
    data class Items(
        val like: Int = 0,
        val liked: Int = 0,
        val visit: Int = 0,
        val my_apply_count: Int = 0,
        val count_friend: Int = 0,//加好友个数
        val friend_apply_count: Int = 0,
        val is_voice_red_point: Int = 0,//是否显示语音红点

    )

}
