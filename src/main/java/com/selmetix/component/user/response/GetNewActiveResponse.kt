package com.selmetix.component.user.response

import com.selmetix.base.response.BaseResponseT

class GetNewActiveResponse : BaseResponseT<GetNewActiveResponse.Items>() {

    /**
     * All counts default to 0; is_voice_red_point uses 1 to show the voice-apply red dot.
     */
    data class Items(
        val like: Int = 0,    //新的点赞
        val liked: Int = 0,   //新的被点赞
        val visit: Int = 0,   //新的访客
        val my_apply_count: Int = 0,   //新的语音申请 我的
        val count_friend: Int = 0,   //新的好友申请
        val friend_apply_count: Int = 0, //新的语音申请 好友的
        val is_voice_red_point: Int = 0 //是否显示语音语音申请红点(0 不显示，1显示)
    )

}
