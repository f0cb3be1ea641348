/*
 * Fetches two header values for the message list and hands each straight to the caller's block.
 * Neither request sets an error handler, and the blocks run only from the success callback.
 */
package com.selmetix.component.msg.https.prsenter

import android.content.Context
import cn.zhxu.okhttps.OkHttps
import com.peltaza.lib.https.RequestBasePresenter
import com.selmetix.component.msg.https.response.ILikeAvatarResponse
import com.selmetix.component.msg.https.response.SubscribeResponse

class MsgListHeaderPresenter(context: Context): RequestBasePresenter<Context>(context) {

    // 获取我赞过的
    fun get(block: (List<String>) -> Unit) {
        weak.get()?.let {
            OkHttps.async("/user/liked_avatar")
                .bind(it)
                .setOnResBean(ILikeAvatarResponse::class.java) { response ->
                    block(response.items)
                }
                .get()
        }
    }

    /**
     * 获取官方通知
     */
    fun getOfficial(block: (String) -> Unit){
        weak.get()?.let {
            OkHttps.async("/user/get_official")
                .bind(it)
                .setOnResBean(SubscribeResponse::class.java){

                    // Only the is_subscribe string of the response is passed on.
                    block(it.items.`is_subscribe`)
                }.get()
        }
    }

}
