/*
 * Sends one stored event to MEventApi and, in finally, always reports to
 * MEventDispatcher.finished, so the batch completes even on an exception; mSuccess, set only after
 * the call returns, decides whether the event is deleted.
 */
package com.selmetix.base.analytics

import com.selmetix.base.di.ProviderModule
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MEventRunnable(val event: MEventEnvelope): Runnable {

    var mSuccess = false
        private set

    override fun run() {
        GlobalScope.launch {
            suspendRun()
        }
    }

    suspend fun execute() {
        suspendRun()
    }

    private suspend fun suspendRun() {
        try {
            val api = ProviderModule.getInstance().getRetrofit().create(MEventApi::class.java)

            api.event(event.uid, event.eventId)
            mSuccess = true
        }catch (e: Exception) {
            e.printStackTrace()
        }finally {
            MEventDispatcher.finished(this)
        }
    }
}
