/*
 * Holds constant keys for time monitoring: one monitor id for application start and two event
 * tags.
 */
package com.selmetix.base.monitor

public class TimeMonitorKeys {
    public companion object {
        public val TIME_MONITOR_ID_APPLICATION_START = 1
        public val TIME_MONITOR_EVENT_APPLICATION_ONCREATE_END = "\$APPLICATION_ONCREATE_END"

        public val TIME_MONITOR_EVENT_STARTUPACTIVITY_ONCREATE_END =
            "\$STARTUPACTIVITY_ONCREATE_END"
    }
}
