/*
 * Startup task that installs the analytics MEvent SDK. Its config is built from the app channel, a
 * user info provider and an event uploader, and the stored remote config decides whether the SDK
 * is enabled.
 */
package com.selmetix.base.startup

import android.app.Application
import android.content.Context

import com.peltaza.libs.analytics.Config
import com.peltaza.libs.analytics.MEvent
import com.peltaza.libs.startup.Task
import com.selmetix.base.analytics.EventUploader
import com.selmetix.base.analytics.UserInfoProvider
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.utils.AppUtil

class MEventTask(private val app: Application) : Task() {

    override fun run() {
        initMEvent()
    }

    private fun initMEvent() {
        val context: Context = app.applicationContext
        val config = ConfigRepo.getInstance().get(context)
        // When ConfigRepo returns null or the flag is null, the SDK starts enabled.
        val bpSdkEnabled = config?.isBp_sdk_enabled ?: true
        val eConfig = Config.newBuilder()
            .saveCompletedEvent(false) // 不保存组装好的埋点事件
            .channel(AppUtil.getChannelName(context))
            .userProvider(UserInfoProvider(context))
            .uploader(EventUploader())   // 数据上报
            .enabled(bpSdkEnabled)
            .debug(false)
            .build()

        MEvent.install(app, eConfig)
    }

    override fun needWait() = true

    override fun onlyRunOnMainProcess() = true
}
