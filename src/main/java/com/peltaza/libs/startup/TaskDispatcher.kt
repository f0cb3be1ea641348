/*
 * Runs startup tasks in dependency order. start() sorts the added tasks and records which tasks
 * list each class in dependsOn(). It then queues background tasks on a shared daemon thread pool
 * and runs main-thread tasks on the caller, each in a TaskRunnable given this dispatcher.
 * satisfy() releases a finished task's dependents, markTaskDone() counts down waitLatch, and
 * await() blocks on that latch.
 */
package com.peltaza.libs.startup

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs startup tasks in dependency order: background tasks on a thread pool, main-thread tasks
 * on the caller's thread. await() returns once every task with needWait() has finished.
 */
class TaskDispatcher private constructor() {

    private val tasks = mutableListOf<ITask>()
    /**
     * If B and C both list A.class, dependents[A] is [B, C] and satisfy on an A calls satisfy() on
     * both.
     */
    private val dependents = HashMap<Class<out ITask>, MutableList<ITask>>()
    /**
     * Zero until start(), so await() before start() returns at once.
     */
    private var waitLatch = CountDownLatch(0)

    fun add(task: ITask): TaskDispatcher {
        tasks.add(task)
        return this
    }

    fun start(): TaskDispatcher {
        val sorted = sort(tasks)
        for (task in sorted) {
            task.dependsOn()?.forEach { dependents.getOrPut(it) { mutableListOf() }.add(task) }
        }
        waitLatch = CountDownLatch(sorted.count { it.needWait() })
        // Background tasks are queued first, so a main-thread task that waits for one of them
        // does not block them.
        sorted.filter { !it.runOnMainThread() }.forEach { executor.execute(TaskRunnable(it, this)) }
        // Main-thread tasks run in sorted order, one at a time, on the thread calling start().
        sorted.filter { it.runOnMainThread() }.forEach { TaskRunnable(it, this).run() }
        return this
    }

    fun await() {
        try {
            waitLatch.await()
        } catch (e: InterruptedException) {
            // Keeps the interrupt flag set; await() then returns without waiting.
            Thread.currentThread().interrupt()
        }
    }

    /** Tells every task that depends on the finished one. */
    fun satisfy(task: ITask) {
        // Lookup is by exact runtime class, so a subclass of a listed class does not count.
        dependents[task.javaClass]?.forEach { it.satisfy() }
    }

    fun markTaskDone(task: ITask) {
        if (task.needWait()) {
            waitLatch.countDown()
        }
    }

    fun errorAction(): (Throwable) -> Unit = { e -> Log.e(TAG, "startup task failed", e) }

    /** Dependencies before dependents; otherwise the order tasks were added in. */
    private fun sort(input: List<ITask>): List<ITask> {
        val byClass = input.associateBy { it.javaClass }
        val result = LinkedHashSet<ITask>()
        fun visit(task: ITask) {
            if (task in result) return
            // Dependencies not added to this dispatcher are skipped. Adding [C (needs A), A, B]
            // gives [A, C, B].
            task.dependsOn()?.forEach { dep -> byClass[dep]?.let { visit(it) } }
            result.add(task)
        }
        input.forEach { visit(it) }
        return result.toList()
    }

    companion object {
        private const val TAG = "TaskDispatcher"
        /**
         * Shared by every dispatcher: one thread per processor but at least two, as daemons.
         */
        private val executor: ExecutorService =
            Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors().coerceAtLeast(2)) { r ->
                Thread(r, "TaskDispatcher").apply { isDaemon = true }
            }
        private var context: Context? = null
        private var debug = false
        private var mainProcess: Boolean? = null

        @JvmStatic
        fun initialize(context: Context, debug: Boolean) {
            this.context = context.applicationContext ?: context
            this.debug = debug
            mainProcess = null
        }

        @JvmStatic
        fun newInstance(): TaskDispatcher = TaskDispatcher()

        @JvmStatic
        fun isDebug(): Boolean = debug

        @JvmStatic
        fun isMainProcess(): Boolean {
            // The main process is the one named after the package; no context or an unknown name
            // counts as main, and a computed answer is cached until initialize().
            val ctx = context ?: return true
            return mainProcess ?: (processName(ctx)?.let { it == ctx.packageName } ?: true).also { mainProcess = it }
        }

        private fun processName(ctx: Context): String? {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Application.getProcessName()?.let { return it }
            }
            val am = ctx.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            return am?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        }
    }
}
