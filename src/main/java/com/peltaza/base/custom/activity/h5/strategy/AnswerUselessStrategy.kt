/*
 * Answers an H5 request by posting a fixed text-message event on RxBus, with the event class
 * loaded by name at run time.
 */
package com.peltaza.base.custom.activity.h5.strategy

import android.annotation.SuppressLint
import android.app.Activity
import com.peltaza.base.custom.activity.h5.H5Param
import com.selmetix.base.utils.RxBus

/**
 * 发送无用的消息
 *
 */
class AnswerUselessStrategy(activity: Activity, h5Param: H5Param) : BaseStrategy(activity, h5Param) {

    @SuppressLint("CheckResult")
    override fun handle(url: String): Boolean {
        try {
            // The class is looked up by reflection. If it is absent, ClassNotFoundException lands
            // in the catch and nothing is posted, but handle still returns true.
            val clazz = Class.forName("com.netease.nim.uikit.mu.event.SendTextMessageEvent")
            val constructor = clazz.getConstructor(String::class.java)
            val event = constructor.newInstance("没用")
            RxBus.getInstance().post(event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }
}
