package com.peltaza.libs.startup

import java.util.concurrent.CountDownLatch

/**
 * Base of the startup tasks: runs off the main thread, in every process, and App.onCreate waits
 * for it, unless a subclass says otherwise.
 */
abstract class Task : ITask {

    private val depends: CountDownLatch by lazy { CountDownLatch(dependsOn()?.size ?: 0) }

    override fun dependsOn(): MutableList<Class<out ITask>>? = null

    override fun needWait(): Boolean = true

    override fun runOnMainThread(): Boolean = false

    override fun onlyRunOnMainProcess(): Boolean = false

    override fun waitToSatisfy() {
        depends.await()
    }

    override fun satisfy() {
        depends.countDown()
    }
}
