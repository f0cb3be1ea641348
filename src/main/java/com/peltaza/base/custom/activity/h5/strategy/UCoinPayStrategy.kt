/*
 * Reads price and pkg_id from the URL and starts UcoinPayDialogActivity with them, always
 * reporting the URL as handled.
 */
package com.peltaza.base.custom.activity.h5.strategy

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.peltaza.base.custom.activity.h5.H5Param
import com.selmetix.base.activity.UcoinPayDialogActivity

class UCoinPayStrategy(activity: Activity, h5Param: H5Param) : BaseStrategy(activity, h5Param) {
    override fun handle(url: String): Boolean {
        try {
            val price = Uri.parse(url).getQueryParameter("price")
            val pkgId = Uri.parse(url).getQueryParameter("pkg_id")
            // A missing parameter reaches start as null, unchanged.
            UcoinPayDialogActivity.start(activity as Context, price, pkgId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }
}
