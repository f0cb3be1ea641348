/*
 * Typed response whose payload is an immutable data class of integer counts for friends and friend
 * requests, each with a default of zero.
 */
package com.selmetix.component.msg.https.response

import com.selmetix.base.response.BaseResponseT

class GetFriendsCountResponse : BaseResponseT<GetFriendsCountResponse.Items>(){
    data class Items(
        /*我的好友数量	count_friend*/
        val count_friend:Int = 0,
        /*好友申请数量	friend_apply_count*/
        val friend_apply_count:Int = 0,
        /*我的申请数量	my_apply_count*/
        val my_apply_count:Int = 0,
        val friend_ask_count:Int = 0
    )
}
