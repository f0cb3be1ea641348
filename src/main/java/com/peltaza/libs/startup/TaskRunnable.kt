/*
 * Wraps one startup task as a Runnable: it waits in waitToSatisfy, runs the body unless the task
 * is main-process-only outside the main process, and hands any Throwable to the dispatcher's error
 * action.
 */
package com.peltaza.libs.startup

import android.util.Log

class TaskRunnable(private val task: ITask, private val dispatcher: TaskDispatcher) : Runnable {
    override fun run() {
        //等着依赖的Task全部通知finish为止
        task.waitToSatisfy()
        if (task.onlyRunOnMainProcess() && !TaskDispatcher.isMainProcess()) {
            if(TaskDispatcher.isDebug())
            Log.d("TaskDispatcher", "skip ${task::class.java.simpleName} task because of it's not in main process")
        } else  {
            if(TaskDispatcher.isDebug())
            Log.d("TaskDispatcher", "run ${task::class.java.simpleName}")
            // wrap try-catch here to customize the exception handle
            try {
                task.run()
            } catch (e: Throwable) {
                dispatcher.errorAction().invoke(e)
            }
        }
        // Reached after a skip, a success or a caught failure alike.
        dispatcher.satisfy(task)
        dispatcher.markTaskDone(task)
    }

}
