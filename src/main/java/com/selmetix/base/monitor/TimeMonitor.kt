/*
 * Measures elapsed milliseconds from a start call to each named tag, kept in the order the tags
 * were first recorded.
 */
package com.selmetix.base.monitor

import java.io.File

public class TimeMonitor(val monitorId: Int, val savedFile: File? = null) {

    private var mTagTimeMap:MutableMap<String, Long> = LinkedHashMap()

    private var mStartTime: Long = 0

    fun startMonitor() {
        mTagTimeMap.clear()
        mStartTime = System.currentTimeMillis()
    }

    /**
     * A repeated tag overwrites its time in place; before any start call, the stored value is the
     * raw clock reading.
     */
    fun record(tag: String) {
        val time = System.currentTimeMillis() - mStartTime
        mTagTimeMap.put(tag, time)
    }

    public fun end() {

    }

    companion object {
        val TAG = "TimeMonitor"
    }
}
