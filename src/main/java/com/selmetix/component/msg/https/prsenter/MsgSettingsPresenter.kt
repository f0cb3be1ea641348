/*
 * Reads and writes chat-limit settings through the same /user/chat/limit path, told apart by GET
 * and POST. The bound object can be anything from which BoundUtil can obtain a context. get
 * delivers the settings only while that context exists, and submit closes the screen after a
 * successful save.
 */
package com.selmetix.component.msg.https.prsenter

import android.app.Activity
import cn.zhxu.okhttps.OkHttps
import com.peltaza.lib.https.RequestBasePresenter
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.peltaza.lib.https.utils.BoundUtil
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.JsonParser
import com.selmetix.component.msg.https.response.MsgSettingsResponse
import com.selmetix.component.msg.https.response.MsgSettingsResult

class MsgSettingsPresenter(bound: Any): RequestBasePresenter<Any>(bound) {


    /**
     * 获取消息设置
     */
    fun get(block: ((MsgSettingsResult) -> Unit)?)
    {
        weak.get()?.let {
            OkHttps.async("/user/chat/limit")
                    .bind(it)
                    .tag("L1.L2.L3")
                    .setOnResBean(MsgSettingsResponse::class.java){ response ->
                        weak.get()?.let {
                            // The block runs only when a context can still be resolved, and the
                            // block itself may be null.
                            BoundUtil.getContext(it)?.apply {
                                block?.invoke(response.items)
                            }
                        }
                    }
            .get()
        }
    }

    /**
     * 提交消息设置
     */
    fun submit(params: MsgSettingsResult)
    {
        weak.get()?.let {
            OkHttps.async("/user/chat/limit")
                    .bind(it)
                    .tag("L1.L2.L3")
                    .addBodyPara(JsonParser.object2JsonObject(params) as Map<String, *>?)
                    .setOnResBean(EmptyResponse::class.java) {

                        weak.get()?.let {
                            BoundUtil.getContext(it)?.let {
                                // Only an Activity context is finished; any other context gets no
                                // visible response on success.
                                if (it is Activity)
                                {
                                    ActivityUtil.finish(it)
                                }
                            }

                        }
                    }.setOnException(RequestErrorCallback()).post()
        }
    }
}
