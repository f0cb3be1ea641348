/*
 * Typed response whose payload holds one required is_subscribe string, without a default.
 */
package com.selmetix.component.msg.https.response

import com.selmetix.base.response.BaseResponseT

/**
 * 查询是否关注相关消息
 */
class SubscribeResponse : BaseResponseT<SubscribeResponse.Items>(){
    data class Items(
        val is_subscribe:String
    )
}
