package com.peltaza.libs.startup

/**
 * A task that runs on the thread that starts the dispatcher (the main thread in App.onCreate).
 */
abstract class MainTask : Task() {
    override fun runOnMainThread(): Boolean = true
}
