/*
 * Keeps the last location time in preferences and decides whether a full day has passed since
 * then. shouldLocateToday reads through a new instance built on the context it is given, not
 * through this instance.
 */
package com.peltaza.utils

import android.content.Context
import com.selmetix.base.utils.PrefsUtil

class LocationManager(val context: Context) {

    var lastLocationTime: Long
        get() = PrefsUtil.getLong(context, k_last_location_time, 0L)
        set(time) = PrefsUtil.setLong(context, k_last_location_time, time)

    fun shouldLocateToday(context: Context): Boolean {
        val lastTime = LocationManager(context).lastLocationTime
        val curTime = System.currentTimeMillis()
        // A stored 0 means no time was ever saved. Example: last 1,000 ms and now 86,401,000 ms
        // differ by 86,400,000, exactly one day, so this returns true.
        return lastTime == 0L || curTime - lastTime >= k_one_day
    }

    companion object {
        private const val k_one_day = 24 * 3600 * 1000L

        private const val k_last_location_time = "location_lasttime"
    }
}
