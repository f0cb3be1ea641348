package com.peltaza.libs.startup

/**
 * A startup job that TaskDispatcher runs once, after the tasks it depends on.
 */
interface ITask {

    fun run()

    /** Classes of the tasks that must finish before this one starts; null or empty for none. */
    fun dependsOn(): MutableList<Class<out ITask>>?

    /** True when TaskDispatcher.await() must wait for this task. */
    fun needWait(): Boolean

    /** True when the task runs on the thread that calls TaskDispatcher.start(). */
    fun runOnMainThread(): Boolean

    fun onlyRunOnMainProcess(): Boolean

    /** Blocks until every task in dependsOn() has finished. */
    fun waitToSatisfy()

    /** Called once for each finished dependency. */
    fun satisfy()
}
