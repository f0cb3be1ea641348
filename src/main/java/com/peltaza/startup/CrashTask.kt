/*
 * Startup task whose body calls PrivacyCenter.initCrash; it reports the constructor's privacy flag
 * through privacyAgreed and asks to run only in the main process.
 */
package com.peltaza.startup

import android.content.Context
import com.peltaza.utils.PrivacyCenter
import com.selmetix.base.startup.PrivacyTask

class CrashTask(private val context: Context, private val privacyAgreed: Boolean) : PrivacyTask() {

    override fun privacyAgreed(): Boolean {
        return privacyAgreed
    }

    override fun task() {
        PrivacyCenter.initCrash(context)
    }

    override fun onlyRunOnMainProcess(): Boolean {
        return true
    }
}
