package com.peltaza.startup

import android.os.StrictMode
import com.peltaza.libs.startup.MainTask

/**
 * Turns on StrictMode (every check, logged) on the main thread when enabled; does nothing
 * otherwise.
 */
class StrictModeTask(private val enabled: Boolean) : MainTask() {
    override fun run() {
        if (!enabled) return
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build())
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build())
    }
}
