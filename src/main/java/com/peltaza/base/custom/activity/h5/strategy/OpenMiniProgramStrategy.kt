/*
 * Handles a page URL by reading its userName and path query parameters and, when both are present,
 * passing them to ShareUtil.openWxMini.
 */
package com.peltaza.base.custom.activity.h5.strategy

import android.app.Activity
import android.net.Uri
import com.peltaza.base.custom.activity.h5.H5Param
import com.selmetix.base.utils.ShareUtil

class OpenMiniProgramStrategy(activity: Activity, h5Param: H5Param) : BaseStrategy(activity, h5Param){
    override fun handle(url: String): Boolean {
        try {
            val uri = Uri.parse(url)
            val userName = uri.getQueryParameter("userName")
            val path = uri.getQueryParameter("path")
            // If either parameter is missing, nothing is opened, yet the handler still returns
            // true.
            if(userName != null && path != null){
                ShareUtil.openWxMini(activity, userName, path)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }
}
