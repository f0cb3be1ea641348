package com.selmetix.component.msg.https.response

import com.selmetix.base.response.BaseResponseT

/**
 * Property names must match the JSON keys listed in Items; like and liked are separate counts, not
 * duplicates.
 */
class GetNewActiveResponse : BaseResponseT<GetNewActiveResponse.Items>(){
    /*获取新动态
被喜欢	liked
喜欢我的	like
访问我的	visit
我的申请数量	my_apply_count
我的好友数量	count_friend
好友申请数量	friend_apply_count
是否有语音新动态红点	is_voice_red_point
     */
    data class Items(
        val like:Int = 0,
        val liked:Int = 0,
        val visit:Int = 0,
        val my_apply_count:Int = 0,
        val count_friend:Int = 0,
        val friend_apply_count:Int = 0,
        val is_voice_red_point:Int = 0
    )
}
