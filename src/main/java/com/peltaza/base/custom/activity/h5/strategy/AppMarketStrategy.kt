/*
 * Opens the app market through AppUtil, ignoring the URL and always returning true.
 */
package com.peltaza.base.custom.activity.h5.strategy

import android.app.Activity
import com.peltaza.base.custom.activity.h5.H5Param
import com.selmetix.base.utils.AppUtil

class AppMarketStrategy(activity: Activity, h5Param: H5Param) : BaseStrategy(activity, h5Param) {

    override fun handle(url: String): Boolean {
        AppUtil.startAppMarket(activity)
        return true
    }
}
