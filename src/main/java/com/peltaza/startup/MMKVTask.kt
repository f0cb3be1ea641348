/*
 * Startup task that initializes the MMKV key-value store with the given Context.
 */
package com.peltaza.startup

import android.content.Context
import com.peltaza.libs.startup.Task
import com.tencent.mmkv.MMKV

class MMKVTask(val context: Context) : Task() {
    override fun run() {
        MMKV.initialize(context)
    }
}
