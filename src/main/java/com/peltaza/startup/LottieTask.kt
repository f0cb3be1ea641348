/*
 * Startup task that stores a Context and has an empty run body.
 */
package com.peltaza.startup

import android.content.Context
import com.peltaza.libs.startup.Task

class LottieTask(val context: Context) : Task() {
    override fun run() {

    }
}
