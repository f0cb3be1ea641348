package com.peltaza.libs.performance

import android.app.Activity

/**
 * Receives the activity involved in each switch between foreground and background.
 */
interface OnRunningStateCallback {

    /**
     * Called when activity gone background.
     */
    fun onBackground(activity: Activity)

    /**
     * Called when activity start-up.
     */
    fun onForeground(activity: Activity)
}
