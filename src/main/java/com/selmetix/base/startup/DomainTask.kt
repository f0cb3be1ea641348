/*
 * Startup task that initialises the default DomainHelper with the context and the debug flag;
 * ARouterTask depends on it.
 */
package com.selmetix.base.startup

import android.content.Context

import com.peltaza.base.custom.helper.DomainHelper
import com.peltaza.libs.startup.Task
import com.selmetix.base.Globe

class DomainTask(private val context: Context) : Task() {

    override fun run() {
        DomainHelper.getDefault().init(context, Globe.sDebug)
    }

    override fun needWait() = true
}
