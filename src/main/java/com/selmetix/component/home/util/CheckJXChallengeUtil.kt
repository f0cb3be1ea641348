/*
 * Stores a timestamp in preferences under a fixed key and reports whether a full day has passed
 * since it, where the default 0 means nothing was ever stored.
 */
package com.selmetix.component.home.util

import android.content.Context
import com.selmetix.base.utils.PrefsUtil

class CheckJXChallengeUtil(val context: Context) {
    var jxtzLastTime: Long
        get() {
            return PrefsUtil.getLong(context, "jxtz_lasttime", 0L)
        }
        set(time: Long) {
            PrefsUtil.setLong(context, "jxtz_lasttime", time)
        }

    fun shouldShowToday(context: Context): Boolean {
        val checkJXChallengeUtil = CheckJXChallengeUtil(context)
        val jxtzLastTime = checkJXChallengeUtil.jxtzLastTime
        val curTime = System.currentTimeMillis()
        // True when no time is stored or at least 86,400,000 ms (24 hours) have passed, e.g.
        // stored 1,000 and now 86,401,000 gives true; the value is read through a new instance
        // built from the argument context.
        return jxtzLastTime == 0L || curTime - jxtzLastTime >= (24 * 60 * 60 * 1000)
    }
}
