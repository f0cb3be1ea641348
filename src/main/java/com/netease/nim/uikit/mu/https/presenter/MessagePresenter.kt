/*
 * Asks the server for relation data between the current user and the given uids, and hands
 * non-null items to block.
 */
package com.netease.nim.uikit.mu.https.presenter

import cn.zhxu.okhttps.OkHttps
import com.peltaza.lib.https.RequestBasePresenter
import com.selmetix.base.response.MessageRelationResponse

class MessagePresenter(bound: Any) : RequestBasePresenter<Any>(bound) {

    fun askRelation(type: Int, ids: String?, block: (MessageRelationResponse.Item) -> Unit) {
        val target = weak.get() ?: return
        // A null ids sends nothing; is_play is 1 only for type 2.
        ids ?: return
        OkHttps
            .async("/msg/user/relation")
            .bind(target)
            .addBodyPara("type", type)
            .addBodyPara("to_uid", ids)
            .addBodyPara("is_play", if (type == 2) 1 else 0)
            .setOnResBean(MessageRelationResponse::class.java) {
                // block runs only while the target still exists and items is non-null.
                weak.get()?.let { _ ->
                    it.items?.let { items ->
                        block(items)
                    }
                }
            }
            .post()
    }

}
