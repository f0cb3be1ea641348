package com.peltaza.libs.performance

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Activity lifecycle callbacks plus foreground/background switches, all with empty bodies, so a
 * subclass overrides only what it needs.
 */
abstract class ActivityLifecycleAdapter : Application.ActivityLifecycleCallbacks, OnRunningStateCallback {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onBackground(activity: Activity) {}

    override fun onForeground(activity: Activity) {}
}
