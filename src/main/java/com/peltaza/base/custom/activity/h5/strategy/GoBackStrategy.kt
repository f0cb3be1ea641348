/*
 * Calls finish() only when the close query parameter is exactly "1"; any other value, or none,
 * goes through onBackPressed. Always returns true.
 */
package com.peltaza.base.custom.activity.h5.strategy

import android.app.Activity
import android.net.Uri
import com.peltaza.base.custom.activity.h5.H5Param

/**
 * 后退
 *
 */
class GoBackStrategy(activity: Activity, h5Param: H5Param) : BaseStrategy(activity, h5Param) {

    override fun handle(url: String): Boolean {
        val uri = Uri.parse(url)
        val close = "1" == uri.getQueryParameter("close")
        if (close) {
            activity.finish()
        } else {
            activity.onBackPressed()
        }
        return true
    }
}
