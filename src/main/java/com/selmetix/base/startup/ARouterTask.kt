/*
 * Startup task that configures the route adapter and then initialises ARouter for the application,
 * running only after DomainTask has set up domains.
 */
package com.selmetix.base.startup

import android.app.Application

import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.helper.DomainHelper
import com.peltaza.libs.startup.ITask
import com.peltaza.libs.startup.Task
import com.selmetix.base.Globe
import com.selmetix.router.RouteAdapter

class ARouterTask(private val app: Application) : Task() {

    override fun run() {
        // Passes the debug flag and the default h5 domain taken from DomainHelper.
        RouteAdapter.init(Globe.sDebug, DomainHelper.getDefault().h5)

        // Logging and debug mode must be switched on before init to take effect.
        if (Globe.sDebug) {
            ARouter.openLog()     // 打开日志
            ARouter.openDebug()   // 开启调试模式
        }
        ARouter.init(app)
    }

    /**
     * The h5 domain read in run() is only known once DomainTask has run.
     */
    override fun dependsOn(): MutableList<Class<out ITask>> {
        return mutableListOf(DomainTask::class.java)
    }

    override fun needWait(): Boolean {
        return true
    }
}
