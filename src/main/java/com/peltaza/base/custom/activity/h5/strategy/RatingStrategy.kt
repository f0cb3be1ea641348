/*
 * Opens this app's own market details link for any URL, ignoring the URL's content.
 */
package com.peltaza.base.custom.activity.h5.strategy

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.peltaza.base.custom.activity.h5.H5Param

class RatingStrategy(activity: Activity, h5Param: H5Param) : BaseStrategy(activity, h5Param) {

    override fun handle(url: String): Boolean {
        val packageName = activity.packageName
        // An empty market package means no store is forced, so the system picks whichever app
        // handles the market scheme.
        launchAppDetail(packageName, "")
        return true
    }

    private fun launchAppDetail(appPkg: String, marketPkg: String) {
        try {
            if (TextUtils.isEmpty(appPkg)) return
            val uri = Uri.parse("market://details?id=$appPkg")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If no app handles the link, startActivity throws and the catch only prints it.
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
