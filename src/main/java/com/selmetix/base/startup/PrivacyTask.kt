/*
 * Base task whose run calls task() only when privacyAgreed() returns true; otherwise run does
 * nothing.
 */
package com.selmetix.base.startup

import com.peltaza.libs.startup.Task

/**
 * 隐私相关处理
 *
 * 隐私相关的任务：用户同意前不需要处理，同意后需要处理
 */
abstract class PrivacyTask : Task() {

    override fun run() {
        if (privacyAgreed()) {
            task()
        }
    }

    abstract fun task()

    abstract fun privacyAgreed(): Boolean
}
