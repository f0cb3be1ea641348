/*
 * Describes one danmaku track and hands out its texts in turn.
 */
package com.selmetix.base.utils

import androidx.annotation.DrawableRes

data class DanmakuItem(
    val contents: List<String>,
    val marginTopPercent: Float,
    val delay: Long,
    val interval: Long,
    @DrawableRes val bgResource: Int
) {
    private var mIndex: Int = 0

    fun nextContent(): String {
        // Wraps back to 0 after the last text, so contents a, b yield a, b, a.
        if (mIndex > contents.size - 1) {
            mIndex = 0
        }
        val content = contents[mIndex]
        mIndex++
        return content
    }
}
