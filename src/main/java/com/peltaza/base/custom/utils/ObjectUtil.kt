/*
 * Copies text to the clipboard through the current top activity, and does nothing when there is
 * none.
 */
package com.peltaza.base.custom.utils

import com.peltaza.libs.performance.Performance
import com.selmetix.base.utils.copyToClipboard

import kotlin.jvm.JvmStatic

/**
 * 对象工具
 */
object ObjectUtil {

    @JvmStatic
    fun copy(text: String?) {
        Performance.get().topActivity?.copyToClipboard(text)
    }

}
