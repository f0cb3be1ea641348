/*
 * Startup task that runs ShanYanUtil.init on the main process only, and reports privacy as agreed
 * only when the constructor flag says so.
 */
package com.selmetix.component.login.startup

import android.content.Context
import com.selmetix.base.startup.PrivacyTask
import com.selmetix.shanyan.ShanYanUtil

class ShanYanTask(private val context: Context, private val privacyAgreed: Boolean) : PrivacyTask() {
    override fun privacyAgreed(): Boolean {
        return privacyAgreed
    }

    override fun task() {
        ShanYanUtil.init(context)
    }

    override fun onlyRunOnMainProcess(): Boolean = true
}
