/*
 * Typed response whose payload holds a single required integer type, without a default.
 */
package com.selmetix.component.msg.https.response

import com.selmetix.base.response.BaseResponseT

//首页悬浮图标   1  转盘翻倍入口    否则隐藏
class MsgFloatingResponse : BaseResponseT<MsgFloatingResponse.Items>(){
    data class Items(
        val type:Int
    )
}
