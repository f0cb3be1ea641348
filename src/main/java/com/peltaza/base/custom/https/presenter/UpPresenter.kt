/*
 * Reports device identifiers to the server as fire-and-forget posts with no response handling.
 * upAds posts to /ifa. upApp reads AppUtil's device id and passes it to upApp2, which posts to
 * /idfv. Blank ids and a null context send nothing.
 */
package com.peltaza.base.custom.https.presenter

import android.content.Context

import cn.zhxu.okhttps.OkHttps

import com.selmetix.base.utils.AppUtil

object UpPresenter {

    /**
     * 上报广告标识
     */
    fun upAds(id: String) {
        if (id.isBlank()) return

        OkHttps.async("/ifa")
            .tag("NLife")
            .tag("E1")
            .addBodyPara("ifa", id)
            .post()
    }

    fun upApp(context: Context?) {
        if (context == null) return

        val deviceId = AppUtil.getDeviceId(context)
        upApp2(deviceId)
    }

    /**
     * 上报设备标识
     */
    fun upApp2(id: String) {
        if (id.isBlank()) return

        OkHttps.async("/idfv")
            .tag("NLife")
            .tag("E1")
            .addBodyPara("idfv", id)
            .post()
    }

}
