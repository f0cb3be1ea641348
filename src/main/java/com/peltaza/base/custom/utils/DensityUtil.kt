package com.peltaza.base.custom.utils

import android.content.Context

/**
 * dp and px conversions, rounded to the nearest pixel (or dp).
 */
object DensityUtil {

    @JvmStatic
    fun dip2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun px2dip(context: Context, px: Float): Int = (px / context.resources.displayMetrics.density + 0.5f).toInt()
}
