/*
 * Lets callers receive a built message and deliver it themselves.
 */
package com.netease.nim.uikit.mu.https.presenter

import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * desc ： 创建完消息后是否发送
 */
interface SendMessageCallback {
    fun onMessageSend(message: IMMessage, isLocal: Boolean)
}
