/*
 * Keeps one shared TimeMonitor per id, so separate call sites record into the same timer.
 */
package com.selmetix.base.monitor

public object TimeMonitorManager {
    private val mTimeMonitors: MutableMap<Int, TimeMonitor> = LinkedHashMap()

    fun startMonitor(monitorId: Int) {
        getTimeMonitor(monitorId).startMonitor()
    }

    /**
     * Creates and caches a monitor on the first request for an id; later calls with that id return
     * the same instance.
     */
    fun getTimeMonitor(monitorId: Int): TimeMonitor {
        var monitor: TimeMonitor? = mTimeMonitors.get(monitorId)
        if (monitor == null) {
            monitor = TimeMonitor(monitorId)
            mTimeMonitors.put(monitorId, monitor)
        }
        return monitor
    }
}
