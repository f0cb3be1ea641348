/*
 * Tracks the app's activities through Application lifecycle callbacks. It keeps a newest-first
 * stack of created activities and a count of started ones, which reveals foreground and background
 * transitions. One lazily built shared instance is registered by install. Each lifecycle event is
 * then forwarded, in insertion order, to the callbacks added with addCallback. onForeground fires
 * when the started count rises from zero and onBackground when it drops back to zero. The stack
 * backs topActivity, isInStack and finishAll.
 */
package com.peltaza.libs.performance

import android.app.Activity
import android.app.Application
import android.os.Bundle

class Performance : ActivityLifecycleAdapter() {

    /**
     * Holds the created activities with the newest at index 0, and an entry leaves only in
     * onActivityDestroyed.
     */
    private val mActivities: MutableList<Activity>
    /**
     * Counts the activities between onStart and onStop, where zero or less means the app is in the
     * background.
     */
    @Volatile
    private var mCurrentCount: Int = 0
    /**
     * A LinkedHashSet keeps insertion order and drops duplicates, so a callback added twice is
     * still called once per event.
     */
    private val callbacks: MutableSet<ActivityLifecycleAdapter>

    init {
        mActivities = ArrayList()
        callbacks = LinkedHashSet()
    }

    companion object {
        /**
         * The instance is created on the first get() with no locking.
         */
        private val instance: Performance by lazy(LazyThreadSafetyMode.NONE) { Performance() }

        fun get(): Performance {
            return instance
        }
    }

    fun install(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        mActivities.add(0, activity)
        for (callback in callbacks) {
            callback.onActivityCreated(activity, savedInstanceState)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // Example: going from A to B starts B before A stops, so the count goes 1, 2, then 1, and
        // neither transition fires. Only a start from 0 counts as foreground.
        if (mCurrentCount <= 0) {
            onForeground(activity)
        }
        mCurrentCount++

        for (callback in callbacks) {
            callback.onActivityStarted(activity)
        }
    }

    override fun onForeground(activity: Activity) {
        // dispatch notify
        for (callback in callbacks) {
            callback.onForeground(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // dispatch notify
        for (callback in callbacks) {
            callback.onActivityResumed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // dispatch notify
        for (callback in callbacks) {
            callback.onActivityPaused(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // dispatch notify
        for (callback in callbacks) {
            callback.onActivityStopped(activity)
        }
        // The decrement comes after dispatch, so callbacks see onActivityStopped before any
        // onBackground.
        mCurrentCount--
        if (mCurrentCount == 0) {
            onBackground(activity)
        }
    }

    override fun onBackground(activity: Activity) {
        // dispatch notify
        for (callback in callbacks) {
            callback.onBackground(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // dispatch notify
        for (callback in callbacks) {
            callback.onActivitySaveInstanceState(activity, outState)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // dispatch notify
        for (callback in callbacks) {
            callback.onActivityDestroyed(activity)
        }
        // The activity is removed after dispatch, so callbacks can still find it in the stack
        // while it is being destroyed.
        mActivities.remove(activity)
    }

    /**
     * get top activity
     *
     * @return top activity
     */
    val topActivity: Activity?
        get() = if (mActivities.size > 0) mActivities[0] else null

    fun isInStack(clazz: Class<out Activity>): Boolean {
        // Matching is by exact runtime class, so an instance of a subclass does not match.
        return mActivities.firstOrNull { it.javaClass == clazz } != null
    }

    /**
     * detect running is at background
     *
     * @return `true`: yes, `false`: no
     */
    fun isInBackground(): Boolean {
        return mCurrentCount <= 0
    }

    fun finishAll(vararg ignores: Class<out Activity>) {
        // finish() only requests destruction, and the entries leave later in onActivityDestroyed,
        // so the list is not shortened during this loop.
        for (act in mActivities) {
            // Ignores match by exact class, so subclasses of an ignored class are still finished.
            if (ignores.none { act.javaClass == it }) {
                act.finish()
            }
        }
    }

    /**
     * add dispatch callback
     *
     * @param callback {@link ActivityLifecycleAdapter}
     */
    fun addCallback(callback: ActivityLifecycleAdapter) {
        callbacks.add(callback)
    }
}
