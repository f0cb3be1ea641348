/*
 * Shares one one-second interval among registered listeners and calls each onTick on the Android
 * main thread. Registering starts the interval if it is not running. Removing the last listener
 * stops it and clears the list. pause ends the interval but keeps the listeners, so a later
 * register or startTick resumes them.
 */
package com.selmetix.base

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class Ticker {
    private var mSubscription: Subscription? = null
    private val listeners = CopyOnWriteArrayList<OnTickListener>()

    fun startTick() {
        // Keeps a single live subscription, so repeated calls don't stack intervals.
        if (mSubscription != null && !mSubscription!!.isUnsubscribed) {
            return
        }
        mSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
            .onBackpressureDrop()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                listeners.forEach { listener -> listener.onTick() }
            }
    }

    private fun unsubscribe() {
        if (mSubscription != null && !mSubscription!!.isUnsubscribed) {
            mSubscription?.unsubscribe()
        }
        mSubscription = null
    }

    fun stopTick() {
        unsubscribe()
        listeners.clear()
    }

    fun pause(){
        unsubscribe()
    }

    fun register(listener: OnTickListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
        if (listeners.isNotEmpty()){
            startTick()
        }
    }

    fun unregister(listener: OnTickListener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            stopTick()
        }
    }

    interface OnTickListener {
        fun onTick()
    }
}
