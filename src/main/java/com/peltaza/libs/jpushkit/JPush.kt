package com.peltaza.libs.jpushkit

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.NotificationMessage
import com.alibaba.fastjson.JSON
import com.peltaza.libs.jpushkit.callback.OnJPushMessageCallback

/**
 * JPush helpers: the app's message callback, and the notification clicks that reach an activity
 * through a phone maker's push channel (the click intent carries the message as JSON in
 * "JMessageExtra").
 */
object JPush {

    private const val EXTRA_MESSAGE = "JMessageExtra"

    private var callback: OnJPushMessageCallback? = null

    @JvmStatic
    fun setCallback(callback: OnJPushMessageCallback?) {
        this.callback = callback
    }

    /** True when the intent is a notification click from a phone maker's push channel. */
    @JvmStatic
    fun fromManufacturerChannelPush(intent: Intent?): Boolean {
        return !intent?.getStringExtra(EXTRA_MESSAGE).isNullOrEmpty()
    }

    /** Hands a maker-channel notification click to the callback, as a JPush click would be. */
    @JvmStatic
    fun handleOpenClick(intent: Intent?, context: Context?) {
        val json = intent?.getStringExtra(EXTRA_MESSAGE)
        if (context == null || json.isNullOrEmpty()) return
        val message = NotificationMessage()
        message.notificationExtras = try {
            JSON.parseObject(json)?.getString("n_extras")
        } catch (e: Exception) {
            null
        }
        callback?.onNotifyMessageOpened(context, message)
    }
}
