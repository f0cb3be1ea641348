/*
 * Startup task that installs performance monitoring on the application. It then hooks app
 * background and foreground transitions to stop and restart online tracking in MEvent, and logs
 * each switch under the appInfo tag.
 */
package com.selmetix.base.startup

import android.app.Activity
import android.app.Application

import com.peltaza.libs.performance.ActivityLifecycleAdapter
import com.peltaza.libs.performance.Performance
import com.peltaza.libs.startup.Task
import com.peltaza.libs.log.MLog
import com.selmetix.base.analytics.MEvent

class ActivityLifecycleTask(private val app: Application) : Task() {

    override fun run() {
        /**
         * 基础必要埋点
         */
        Performance.get().install(app)
        // Registered after install so the callback attaches to the installed monitor.
        Performance.get().addCallback(object : ActivityLifecycleAdapter() {
            override fun onBackground(activity: Activity) {
                MLog.t("appInfo").i("app to background.")
                MEvent.onlineStop()
            }

            override fun onForeground(activity: Activity) {
                MLog.t("appInfo").i("app to foreground.")
                MEvent.onlineStart(activity)
            }
        })
    }

    override fun needWait() = true

}
